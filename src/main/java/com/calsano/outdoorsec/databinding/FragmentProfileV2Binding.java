/*
 * Binds the views of the fragment_profile_v2 layout to typed final fields, so callers read them
 * without repeated lookups. An instance comes only from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on an already inflated root; the private
 * constructor allows no other path. bind resolves all forty-three child ids in a fixed order and
 * either returns a binding with every view present or throws, so no public field is ever null. The
 * binding holds view references only and keeps neither the inflater nor the parent.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

/**
 * Implementing ViewBinding requires getRoot, which lets generic code reach the root view without
 * knowing the concrete binding type.
 */
public final class FragmentProfileV2Binding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; bind casts it to FrameLayout, so
   * the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a non-null lookup in bind, so
   * callers can use it without null checks for the binding's lifetime.
   */
  @NonNull
  public final TextView btnClearRecords;

  @NonNull
  public final TextView btnFontLarge;

  @NonNull
  public final TextView btnFontNormal;

  @NonNull
  public final TextView btnFontSmall;

  @NonNull
  public final TextView btnSkinDark;

  @NonNull
  public final TextView btnSkinFair;

  @NonNull
  public final TextView btnSkinNatural;

  /**
   * Containers are declared as LinearLayout; if the layout element with this id is another type,
   * bind fails with ClassCastException at the lookup instead of reporting a missing view.
   */
  @NonNull
  public final LinearLayout cardProfileHeatReport;

  @NonNull
  public final LinearLayout groupData;

  @NonNull
  public final LinearLayout groupLegal;

  @NonNull
  public final LinearLayout groupPreference;

  @NonNull
  public final LinearLayout groupProfile;

  @NonNull
  public final LinearLayout groupRecords;

  @NonNull
  public final LinearLayout heroBlock;

  /**
   * The only ImageView in the binding, resolved like the others from its id in bind.
   */
  @NonNull
  public final ImageView ivRecordsExpand;

  @NonNull
  public final LinearLayout layoutRecordList;

  @NonNull
  public final LinearLayout layoutRecordsContent;

  @NonNull
  public final LinearLayout rowClearCache;

  @NonNull
  public final LinearLayout rowFeedback;

  @NonNull
  public final LinearLayout rowFont;

  @NonNull
  public final LinearLayout rowPrivacy;

  @NonNull
  public final LinearLayout rowProtectionProfile;

  @NonNull
  public final LinearLayout rowReGuide;

  @NonNull
  public final LinearLayout rowRecordsToggle;

  @NonNull
  public final LinearLayout rowSkin;

  @NonNull
  public final LinearLayout rowTheme;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvGroupTitleData;

  @NonNull
  public final TextView tvGroupTitleLegal;

  @NonNull
  public final TextView tvGroupTitlePreference;

  @NonNull
  public final TextView tvGroupTitleProfile;

  @NonNull
  public final TextView tvGroupTitleRecords;

  @NonNull
  public final TextView tvHeroSubtitle;

  @NonNull
  public final TextView tvHeroTitle;

  @NonNull
  public final TextView tvProfileHeatSummary;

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

  @NonNull
  public final TextView tvThemeValue;

  /**
   * Parameters follow the same alphabetical order as the fields and as bind's lookups; many
   * neighbouring arguments share the type TextView or LinearLayout, so swapping two of them still
   * compiles and silently wires the wrong view.
   */
  private FragmentProfileV2Binding(@NonNull FrameLayout rootView, @NonNull TextView btnClearRecords,
      @NonNull TextView btnFontLarge, @NonNull TextView btnFontNormal,
      @NonNull TextView btnFontSmall, @NonNull TextView btnSkinDark, @NonNull TextView btnSkinFair,
      @NonNull TextView btnSkinNatural, @NonNull LinearLayout cardProfileHeatReport,
      @NonNull LinearLayout groupData, @NonNull LinearLayout groupLegal,
      @NonNull LinearLayout groupPreference, @NonNull LinearLayout groupProfile,
      @NonNull LinearLayout groupRecords, @NonNull LinearLayout heroBlock,
      @NonNull ImageView ivRecordsExpand, @NonNull LinearLayout layoutRecordList,
      @NonNull LinearLayout layoutRecordsContent, @NonNull LinearLayout rowClearCache,
      @NonNull LinearLayout rowFeedback, @NonNull LinearLayout rowFont,
      @NonNull LinearLayout rowPrivacy, @NonNull LinearLayout rowProtectionProfile,
      @NonNull LinearLayout rowReGuide, @NonNull LinearLayout rowRecordsToggle,
      @NonNull LinearLayout rowSkin, @NonNull LinearLayout rowTheme, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCacheSize, @NonNull TextView tvGroupTitleData,
      @NonNull TextView tvGroupTitleLegal, @NonNull TextView tvGroupTitlePreference,
      @NonNull TextView tvGroupTitleProfile, @NonNull TextView tvGroupTitleRecords,
      @NonNull TextView tvHeroSubtitle, @NonNull TextView tvHeroTitle,
      @NonNull TextView tvProfileHeatSummary, @NonNull TextView tvProfileStatus,
      @NonNull TextView tvRecordEmpty, @NonNull TextView tvStatWeeklyChecklist,
      @NonNull TextView tvStatWeeklyHighuv, @NonNull TextView tvStatWeeklyMinutes,
      @NonNull TextView tvStatWeeklyTrips, @NonNull TextView tvThemeValue) {
    // Plain assignments with no checks; non-nullness is guaranteed only because bind is the sole
    // caller and stops before reaching here if any view is absent.
    this.rootView = rootView;
    this.btnClearRecords = btnClearRecords;
    this.btnFontLarge = btnFontLarge;
    this.btnFontNormal = btnFontNormal;
    this.btnFontSmall = btnFontSmall;
    this.btnSkinDark = btnSkinDark;
    this.btnSkinFair = btnSkinFair;
    this.btnSkinNatural = btnSkinNatural;
    this.cardProfileHeatReport = cardProfileHeatReport;
    this.groupData = groupData;
    this.groupLegal = groupLegal;
    this.groupPreference = groupPreference;
    this.groupProfile = groupProfile;
    this.groupRecords = groupRecords;
    this.heroBlock = heroBlock;
    this.ivRecordsExpand = ivRecordsExpand;
    this.layoutRecordList = layoutRecordList;
    this.layoutRecordsContent = layoutRecordsContent;
    this.rowClearCache = rowClearCache;
    this.rowFeedback = rowFeedback;
    this.rowFont = rowFont;
    this.rowPrivacy = rowPrivacy;
    this.rowProtectionProfile = rowProtectionProfile;
    this.rowReGuide = rowReGuide;
    this.rowRecordsToggle = rowRecordsToggle;
    this.rowSkin = rowSkin;
    this.rowTheme = rowTheme;
    this.tvAppVersion = tvAppVersion;
    this.tvCacheSize = tvCacheSize;
    this.tvGroupTitleData = tvGroupTitleData;
    this.tvGroupTitleLegal = tvGroupTitleLegal;
    this.tvGroupTitlePreference = tvGroupTitlePreference;
    this.tvGroupTitleProfile = tvGroupTitleProfile;
    this.tvGroupTitleRecords = tvGroupTitleRecords;
    this.tvHeroSubtitle = tvHeroSubtitle;
    this.tvHeroTitle = tvHeroTitle;
    this.tvProfileHeatSummary = tvProfileHeatSummary;
    this.tvProfileStatus = tvProfileStatus;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvStatWeeklyChecklist = tvStatWeeklyChecklist;
    this.tvStatWeeklyHighuv = tvStatWeeklyHighuv;
    this.tvStatWeeklyMinutes = tvStatWeeklyMinutes;
    this.tvStatWeeklyTrips = tvStatWeeklyTrips;
    this.tvThemeValue = tvThemeValue;
  }

  /**
   * Returns the same object bind received, typed as FrameLayout, so callers can hand it to a
   * fragment or container directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from, so
   * the root's layout_ attributes from the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; the parent is used for layout parameters and,
   * only when attachToParent is true, as the view's new container.
   */
  @NonNull
  public static FragmentProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent rather
    // than the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile_v2, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and builds the binding, throwing with the first
   * absent id's resource name if any lookup fails.
   */
  @NonNull
  public static FragmentProfileV2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // A labelled block replaces a long nested if chain: any break jumps straight to the error path
    // below with id still holding the failed lookup.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that was
      // not found.
      id = R.id.btn_clear_records;
      // findChildViewById returns null when no matching child exists; its generic return is cast
      // at this assignment, so a view of the wrong type throws here rather than breaking out.
      TextView btnClearRecords = ViewBindings.findChildViewById(rootView, id);
      if (btnClearRecords == null) {
        break missingId;
      }

      id = R.id.btn_font_large;
      TextView btnFontLarge = ViewBindings.findChildViewById(rootView, id);
      if (btnFontLarge == null) {
        break missingId;
      }

      id = R.id.btn_font_normal;
      TextView btnFontNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnFontNormal == null) {
        break missingId;
      }

      id = R.id.btn_font_small;
      TextView btnFontSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnFontSmall == null) {
        break missingId;
      }

      id = R.id.btn_skin_dark;
      TextView btnSkinDark = ViewBindings.findChildViewById(rootView, id);
      if (btnSkinDark == null) {
        break missingId;
      }

      id = R.id.btn_skin_fair;
      TextView btnSkinFair = ViewBindings.findChildViewById(rootView, id);
      if (btnSkinFair == null) {
        break missingId;
      }

      id = R.id.btn_skin_natural;
      TextView btnSkinNatural = ViewBindings.findChildViewById(rootView, id);
      if (btnSkinNatural == null) {
        break missingId;
      }

      // The lookup order is the field order, so it decides which id is reported when several are
      // absent.
      id = R.id.card_profile_heat_report;
      LinearLayout cardProfileHeatReport = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileHeatReport == null) {
        break missingId;
      }

      id = R.id.group_data;
      LinearLayout groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.group_legal;
      LinearLayout groupLegal = ViewBindings.findChildViewById(rootView, id);
      if (groupLegal == null) {
        break missingId;
      }

      id = R.id.group_preference;
      LinearLayout groupPreference = ViewBindings.findChildViewById(rootView, id);
      if (groupPreference == null) {
        break missingId;
      }

      id = R.id.group_profile;
      LinearLayout groupProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupProfile == null) {
        break missingId;
      }

      id = R.id.group_records;
      LinearLayout groupRecords = ViewBindings.findChildViewById(rootView, id);
      if (groupRecords == null) {
        break missingId;
      }

      id = R.id.hero_block;
      LinearLayout heroBlock = ViewBindings.findChildViewById(rootView, id);
      if (heroBlock == null) {
        break missingId;
      }

      id = R.id.iv_records_expand;
      ImageView ivRecordsExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordsExpand == null) {
        break missingId;
      }

      id = R.id.layout_record_list;
      LinearLayout layoutRecordList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordList == null) {
        break missingId;
      }

      id = R.id.layout_records_content;
      LinearLayout layoutRecordsContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordsContent == null) {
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

      // If both row_font and tv_theme_value are absent, the block breaks here at row_font and
      // tv_theme_value is never looked up, so the message names only row_font.
      id = R.id.row_font;
      LinearLayout rowFont = ViewBindings.findChildViewById(rootView, id);
      if (rowFont == null) {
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

      id = R.id.row_records_toggle;
      LinearLayout rowRecordsToggle = ViewBindings.findChildViewById(rootView, id);
      if (rowRecordsToggle == null) {
        break missingId;
      }

      id = R.id.row_skin;
      LinearLayout rowSkin = ViewBindings.findChildViewById(rootView, id);
      if (rowSkin == null) {
        break missingId;
      }

      id = R.id.row_theme;
      LinearLayout rowTheme = ViewBindings.findChildViewById(rootView, id);
      if (rowTheme == null) {
        break missingId;
      }

      // The remaining lookups resolve TextView fields; any one of them failing still goes to the
      // same error path.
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

      id = R.id.tv_group_title_data;
      TextView tvGroupTitleData = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitleData == null) {
        break missingId;
      }

      id = R.id.tv_group_title_legal;
      TextView tvGroupTitleLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitleLegal == null) {
        break missingId;
      }

      id = R.id.tv_group_title_preference;
      TextView tvGroupTitlePreference = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitlePreference == null) {
        break missingId;
      }

      id = R.id.tv_group_title_profile;
      TextView tvGroupTitleProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitleProfile == null) {
        break missingId;
      }

      id = R.id.tv_group_title_records;
      TextView tvGroupTitleRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitleRecords == null) {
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

      id = R.id.tv_profile_heat_summary;
      TextView tvProfileHeatSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileHeatSummary == null) {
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

      // Last lookup; getting past it means all forty-three views were found.
      id = R.id.tv_theme_value;
      TextView tvThemeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeValue == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a FrameLayout; passing the root of another layout
      // whose top element differs throws ClassCastException, not the missing-view error.
      return new FragmentProfileV2Binding((FrameLayout) rootView, btnClearRecords, btnFontLarge,
          btnFontNormal, btnFontSmall, btnSkinDark, btnSkinFair, btnSkinNatural,
          cardProfileHeatReport, groupData, groupLegal, groupPreference, groupProfile, groupRecords,
          heroBlock, ivRecordsExpand, layoutRecordList, layoutRecordsContent, rowClearCache,
          rowFeedback, rowFont, rowPrivacy, rowProtectionProfile, rowReGuide, rowRecordsToggle,
          rowSkin, rowTheme, tvAppVersion, tvCacheSize, tvGroupTitleData, tvGroupTitleLegal,
          tvGroupTitlePreference, tvGroupTitleProfile, tvGroupTitleRecords, tvHeroSubtitle,
          tvHeroTitle, tvProfileHeatSummary, tvProfileStatus, tvRecordEmpty, tvStatWeeklyChecklist,
          tvStatWeeklyHighuv, tvStatWeeklyMinutes, tvStatWeeklyTrips, tvThemeValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name, for
    // example com.calsano.outdoorsec:id/row_font, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch it see the
    // same type as an ordinary null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
