/*
 * Holds direct references to every id-bearing view of the fragment_profile layout, so callers can
 * reach them without repeated lookups. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and pass its root to bind. They can also call bind directly on a root
 * that is already inflated. bind looks up all thirty required ids in a fixed order and builds the
 * binding only once every one is found; the first absent id stops it with an exception naming that
 * id. The result never changes: every view reference and the NestedScrollView root are final
 * fields, set once by the private constructor.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing this layout's fields.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView, because bind casts the passed root to this type;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every view field here, the seven AppCompatButton fields are non-null after construction,
   * because bind refuses to construct while any lookup is missing.
   */
  @NonNull
  public final AppCompatButton btnClearRecords;

  @NonNull
  public final AppCompatButton btnFontLarge;

  @NonNull
  public final AppCompatButton btnFontNormal;

  @NonNull
  public final AppCompatButton btnFontSmall;

  @NonNull
  public final AppCompatButton btnSkinDark;

  @NonNull
  public final AppCompatButton btnSkinFair;

  @NonNull
  public final AppCompatButton btnSkinNatural;

  /**
   * Despite the btn prefix, the three theme fields are held as TextView. Only TextView methods are
   * therefore available on them without a cast.
   */
  @NonNull
  public final TextView btnThemeDark;

  @NonNull
  public final TextView btnThemeLight;

  @NonNull
  public final TextView btnThemeSystem;

  /**
   * The ten LinearLayout fields are typed only as containers. Any children they hold are not bound
   * here and must be reached through the layout itself.
   */
  @NonNull
  public final LinearLayout heroBlock;

  @NonNull
  public final LinearLayout layoutRecordList;

  @NonNull
  public final LinearLayout rowClearCache;

  @NonNull
  public final LinearLayout rowFeedback;

  @NonNull
  public final LinearLayout rowPrivacy;

  @NonNull
  public final LinearLayout rowProtectionProfile;

  @NonNull
  public final LinearLayout rowReGuide;

  @NonNull
  public final LinearLayout themeSlotDark;

  @NonNull
  public final LinearLayout themeSlotLight;

  @NonNull
  public final LinearLayout themeSlotSystem;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvHeroSubtitle;

  @NonNull
  public final TextView tvHeroTitle;

  @NonNull
  public final TextView tvProfileStatus;

  @NonNull
  public final TextView tvRecordEmpty;

  @NonNull
  public final TextView tvStatWeeklyChecklist;

  @NonNull
  public final TextView tvStatWeeklyHighuv;

  @NonNull
  public final TextView tvStatWeeklyMinutes;

  @NonNull
  public final TextView tvStatWeeklyTrips;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees every argument
   * was found. The parameter order matches the field declarations and the call at the end of bind,
   * so adding a view means changing all three together.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnClearRecords, @NonNull AppCompatButton btnFontLarge,
      @NonNull AppCompatButton btnFontNormal, @NonNull AppCompatButton btnFontSmall,
      @NonNull AppCompatButton btnSkinDark, @NonNull AppCompatButton btnSkinFair,
      @NonNull AppCompatButton btnSkinNatural, @NonNull TextView btnThemeDark,
      @NonNull TextView btnThemeLight, @NonNull TextView btnThemeSystem,
      @NonNull LinearLayout heroBlock, @NonNull LinearLayout layoutRecordList,
      @NonNull LinearLayout rowClearCache, @NonNull LinearLayout rowFeedback,
      @NonNull LinearLayout rowPrivacy, @NonNull LinearLayout rowProtectionProfile,
      @NonNull LinearLayout rowReGuide, @NonNull LinearLayout themeSlotDark,
      @NonNull LinearLayout themeSlotLight, @NonNull LinearLayout themeSlotSystem,
      @NonNull TextView tvAppVersion, @NonNull TextView tvCacheSize,
      @NonNull TextView tvHeroSubtitle, @NonNull TextView tvHeroTitle,
      @NonNull TextView tvProfileStatus, @NonNull TextView tvRecordEmpty,
      @NonNull TextView tvStatWeeklyChecklist, @NonNull TextView tvStatWeeklyHighuv,
      @NonNull TextView tvStatWeeklyMinutes, @NonNull TextView tvStatWeeklyTrips) {
    // Plain assignment with no checks; the non-null rule is upheld by bind, the sole caller.
    this.rootView = rootView;
    this.btnClearRecords = btnClearRecords;
    this.btnFontLarge = btnFontLarge;
    this.btnFontNormal = btnFontNormal;
    this.btnFontSmall = btnFontSmall;
    this.btnSkinDark = btnSkinDark;
    this.btnSkinFair = btnSkinFair;
    this.btnSkinNatural = btnSkinNatural;
    this.btnThemeDark = btnThemeDark;
    this.btnThemeLight = btnThemeLight;
    this.btnThemeSystem = btnThemeSystem;
    this.heroBlock = heroBlock;
    this.layoutRecordList = layoutRecordList;
    this.rowClearCache = rowClearCache;
    this.rowFeedback = rowFeedback;
    this.rowPrivacy = rowPrivacy;
    this.rowProtectionProfile = rowProtectionProfile;
    this.rowReGuide = rowReGuide;
    this.themeSlotDark = themeSlotDark;
    this.themeSlotLight = themeSlotLight;
    this.themeSlotSystem = themeSlotSystem;
    this.tvAppVersion = tvAppVersion;
    this.tvCacheSize = tvCacheSize;
    this.tvHeroSubtitle = tvHeroSubtitle;
    this.tvHeroTitle = tvHeroTitle;
    this.tvProfileStatus = tvProfileStatus;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvStatWeeklyChecklist = tvStatWeeklyChecklist;
    this.tvStatWeeklyHighuv = tvStatWeeklyHighuv;
    this.tvStatWeeklyMinutes = tvStatWeeklyMinutes;
    this.tvStatWeeklyTrips = tvStatWeeklyTrips;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers can
   * use the root as a scroll view without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params built from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If it attached, LayoutInflater would return the
    // parent instead of the inflated root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from fragment_profile, whether it came from inflate or elsewhere.
   * Each id is looked up under rootView with ViewBindings.findChildViewById, and the result is
   * declared with the matching field's type.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets every failed lookup jump to the same error path with one break.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in field order, so the reported id is always the first missing one. For
      // example, if tv_cache_size were absent, the twenty-one earlier lookups succeed and id still
      // holds R.id.tv_cache_size at the break. The exception names that entry even if later views
      // are also missing.
      id = R.id.btn_clear_records;
      AppCompatButton btnClearRecords = ViewBindings.findChildViewById(rootView, id);
      if (btnClearRecords == null) {
        break missingId;
      }

      id = R.id.btn_font_large;
      AppCompatButton btnFontLarge = ViewBindings.findChildViewById(rootView, id);
      if (btnFontLarge == null) {
        break missingId;
      }

      id = R.id.btn_font_normal;
      AppCompatButton btnFontNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnFontNormal == null) {
        break missingId;
      }

      id = R.id.btn_font_small;
      AppCompatButton btnFontSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnFontSmall == null) {
        break missingId;
      }

      id = R.id.btn_skin_dark;
      AppCompatButton btnSkinDark = ViewBindings.findChildViewById(rootView, id);
      if (btnSkinDark == null) {
        break missingId;
      }

      id = R.id.btn_skin_fair;
      AppCompatButton btnSkinFair = ViewBindings.findChildViewById(rootView, id);
      if (btnSkinFair == null) {
        break missingId;
      }

      id = R.id.btn_skin_natural;
      AppCompatButton btnSkinNatural = ViewBindings.findChildViewById(rootView, id);
      if (btnSkinNatural == null) {
        break missingId;
      }

      id = R.id.btn_theme_dark;
      // The generic lookup returns whatever view carries this id. Storing it in a TextView
      // variable casts it, so a view of an unrelated class would throw ClassCastException here
      // rather than yield null.
      TextView btnThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeDark == null) {
        break missingId;
      }

      id = R.id.btn_theme_light;
      TextView btnThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeLight == null) {
        break missingId;
      }

      id = R.id.btn_theme_system;
      TextView btnThemeSystem = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeSystem == null) {
        break missingId;
      }

      id = R.id.hero_block;
      LinearLayout heroBlock = ViewBindings.findChildViewById(rootView, id);
      if (heroBlock == null) {
        break missingId;
      }

      id = R.id.layout_record_list;
      LinearLayout layoutRecordList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordList == null) {
        break missingId;
      }

      id = R.id.row_clear_cache;
      LinearLayout rowClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rowClearCache == null) {
        break missingId;
      }

      id = R.id.row_feedback;
      LinearLayout rowFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rowFeedback == null) {
        break missingId;
      }

      id = R.id.row_privacy;
      LinearLayout rowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacy == null) {
        break missingId;
      }

      id = R.id.row_protection_profile;
      LinearLayout rowProtectionProfile = ViewBindings.findChildViewById(rootView, id);
      if (rowProtectionProfile == null) {
        break missingId;
      }

      id = R.id.row_re_guide;
      LinearLayout rowReGuide = ViewBindings.findChildViewById(rootView, id);
      if (rowReGuide == null) {
        break missingId;
      }

      // The three theme slots are looked up separately from the three theme TextViews above. All
      // six must be present for the binding to build.
      id = R.id.theme_slot_dark;
      LinearLayout themeSlotDark = ViewBindings.findChildViewById(rootView, id);
      if (themeSlotDark == null) {
        break missingId;
      }

      id = R.id.theme_slot_light;
      LinearLayout themeSlotLight = ViewBindings.findChildViewById(rootView, id);
      if (themeSlotLight == null) {
        break missingId;
      }

      id = R.id.theme_slot_system;
      LinearLayout themeSlotSystem = ViewBindings.findChildViewById(rootView, id);
      if (themeSlotSystem == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_hero_subtitle;
      TextView tvHeroSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_hero_title;
      TextView tvHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_status;
      TextView tvProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStatus == null) {
        break missingId;
      }

      id = R.id.tv_record_empty;
      TextView tvRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordEmpty == null) {
        break missingId;
      }

      // The four weekly stat TextViews come last in the lookup order. A missing one is reported
      // only when everything before it was found.
      id = R.id.tv_stat_weekly_checklist;
      TextView tvStatWeeklyChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvStatWeeklyChecklist == null) {
        break missingId;
      }

      id = R.id.tv_stat_weekly_highuv;
      TextView tvStatWeeklyHighuv = ViewBindings.findChildViewById(rootView, id);
      if (tvStatWeeklyHighuv == null) {
        break missingId;
      }

      id = R.id.tv_stat_weekly_minutes;
      TextView tvStatWeeklyMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvStatWeeklyMinutes == null) {
        break missingId;
      }

      id = R.id.tv_stat_weekly_trips;
      TextView tvStatWeeklyTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatWeeklyTrips == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast requires the layout root itself
      // to be a NestedScrollView; any other root type fails with ClassCastException rather than
      // the missing-view error.
      return new FragmentProfileBinding((NestedScrollView) rootView, btnClearRecords, btnFontLarge,
          btnFontNormal, btnFontSmall, btnSkinDark, btnSkinFair, btnSkinNatural, btnThemeDark,
          btnThemeLight, btnThemeSystem, heroBlock, layoutRecordList, rowClearCache, rowFeedback,
          rowPrivacy, rowProtectionProfile, rowReGuide, themeSlotDark, themeSlotLight,
          themeSlotSystem, tvAppVersion, tvCacheSize, tvHeroSubtitle, tvHeroTitle, tvProfileStatus,
          tvRecordEmpty, tvStatWeeklyChecklist, tvStatWeeklyHighuv, tvStatWeeklyMinutes,
          tvStatWeeklyTrips);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example
    // com.calsano.outdoorsec:id/tv_cache_size, so the message names the view readably. id holds
    // whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
