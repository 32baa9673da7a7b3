/*
 * Holds typed references to the views that the fragment_plan layout gives ids, so callers reach
 * them as fields instead of looking each one up again. Either inflate method builds the view tree
 * from R.layout.fragment_plan and passes its root to bind. bind looks up 58 child views in a fixed
 * order and stops at the first one it cannot find. If every lookup succeeds, the private
 * constructor stores the root, cast to NestedScrollView, and each child in a final field;
 * otherwise bind throws a NullPointerException naming the missing id. Instances share no state,
 * and a binding never swaps its views after construction.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

public final class FragmentPlanBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the view it
   * receives to this type, so the layout's root must be a NestedScrollView or a subclass.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First view bind looks up, because the fields go in name order. If this id is absent, the error
   * names btn_confirm_equipment and no later view is checked.
   */
  @NonNull
  public final AppCompatButton btnConfirmEquipment;

  /**
   * btnMed0 to btnMed3 are four separate fields rather than an array, so code that picks one by
   * number has to choose the field itself.
   */
  @NonNull
  public final AppCompatButton btnMed0;

  @NonNull
  public final AppCompatButton btnMed1;

  @NonNull
  public final AppCompatButton btnMed2;

  @NonNull
  public final AppCompatButton btnMed3;

  @NonNull
  public final AppCompatButton btnStartSunburnFlow;

  /**
   * The nine cb fields are typed ImageView, not a checkable widget, so they carry no checked state
   * of their own and only ImageView methods are available on them. Each shares its suffix with one
   * of the nine rowX layouts declared below.
   */
  @NonNull
  public final ImageView cbElderUmbrella;

  @NonNull
  public final ImageView cbElderWater;

  @NonNull
  public final ImageView cbFaceTissue;

  @NonNull
  public final ImageView cbKidHat;

  @NonNull
  public final ImageView cbKidSunscreen;

  @NonNull
  public final ImageView cbSensitiveCream;

  @NonNull
  public final ImageView cbSensitiveSunscreen;

  @NonNull
  public final ImageView cbSunglasses;

  @NonNull
  public final ImageView cbSunscreenLotion;

  /**
   * divEquipment0 through divEquipment8 are nine views typed only as View. Nothing narrower can be
   * assumed about them without a cast.
   */
  @NonNull
  public final View divEquipment0;

  @NonNull
  public final View divEquipment1;

  @NonNull
  public final View divEquipment2;

  @NonNull
  public final View divEquipment3;

  @NonNull
  public final View divEquipment4;

  @NonNull
  public final View divEquipment5;

  @NonNull
  public final View divEquipment6;

  @NonNull
  public final View divEquipment7;

  @NonNull
  public final View divEquipment8;

  /**
   * Four person images, matched by suffix (Child, Elder, Self, Sensitive) with the four personX
   * LinearLayouts declared below.
   */
  @NonNull
  public final ImageView ivPersonChild;

  @NonNull
  public final ImageView ivPersonElder;

  @NonNull
  public final ImageView ivPersonSelf;

  @NonNull
  public final ImageView ivPersonSensitive;

  /**
   * Six suit images whose suffixes (Gloves, Hat, LongPants, LongSleeves, Sunglasses, Umbrella)
   * each match one suitX LinearLayout below.
   */
  @NonNull
  public final ImageView ivSuitGloves;

  @NonNull
  public final ImageView ivSuitHat;

  @NonNull
  public final ImageView ivSuitLongPants;

  @NonNull
  public final ImageView ivSuitLongSleeves;

  @NonNull
  public final ImageView ivSuitSunglasses;

  @NonNull
  public final ImageView ivSuitUmbrella;

  /**
   * The four person containers are typed LinearLayout, so bind fails with a ClassCastException if
   * the layout declares these ids on another view class.
   */
  @NonNull
  public final LinearLayout personChild;

  @NonNull
  public final LinearLayout personElder;

  @NonNull
  public final LinearLayout personSelf;

  @NonNull
  public final LinearLayout personSensitive;

  /**
   * Nine row layouts, one for each cb image with the same suffix. Like every field here, each is
   * found once in bind and never reassigned.
   */
  @NonNull
  public final LinearLayout rowElderUmbrella;

  @NonNull
  public final LinearLayout rowElderWater;

  @NonNull
  public final LinearLayout rowFaceTissue;

  @NonNull
  public final LinearLayout rowKidHat;

  @NonNull
  public final LinearLayout rowKidSunscreen;

  @NonNull
  public final LinearLayout rowSensitiveCream;

  @NonNull
  public final LinearLayout rowSensitiveSunscreen;

  @NonNull
  public final LinearLayout rowSunglasses;

  @NonNull
  public final LinearLayout rowSunscreenLotion;

  /**
   * Six suit containers, matched by suffix with the ivSuit images above.
   */
  @NonNull
  public final LinearLayout suitGloves;

  @NonNull
  public final LinearLayout suitHat;

  @NonNull
  public final LinearLayout suitLongPants;

  @NonNull
  public final LinearLayout suitLongSleeves;

  @NonNull
  public final LinearLayout suitSunglasses;

  @NonNull
  public final LinearLayout suitUmbrella;

  /**
   * Five text views that bind looks up last. A missing text view is reported only when every
   * earlier id exists.
   */
  @NonNull
  public final TextView tvEquipmentSubtitle;

  @NonNull
  public final TextView tvMedTip;

  @NonNull
  public final TextView tvSuitAdvice;

  @NonNull
  public final TextView tvSuitPercent;

  @NonNull
  public final TextView tvSuitSubtitle;

  /**
   * Private, so bind is the only way to get an instance, and it guarantees that every argument is
   * non-null. It takes 59 views: the root, then the 58 children in the same name order bind finds
   * them in. Swapping two arguments of the same type would still compile but would store the wrong
   * views.
   */
  private FragmentPlanBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnConfirmEquipment, @NonNull AppCompatButton btnMed0,
      @NonNull AppCompatButton btnMed1, @NonNull AppCompatButton btnMed2,
      @NonNull AppCompatButton btnMed3, @NonNull AppCompatButton btnStartSunburnFlow,
      @NonNull ImageView cbElderUmbrella, @NonNull ImageView cbElderWater,
      @NonNull ImageView cbFaceTissue, @NonNull ImageView cbKidHat,
      @NonNull ImageView cbKidSunscreen, @NonNull ImageView cbSensitiveCream,
      @NonNull ImageView cbSensitiveSunscreen, @NonNull ImageView cbSunglasses,
      @NonNull ImageView cbSunscreenLotion, @NonNull View divEquipment0,
      @NonNull View divEquipment1, @NonNull View divEquipment2, @NonNull View divEquipment3,
      @NonNull View divEquipment4, @NonNull View divEquipment5, @NonNull View divEquipment6,
      @NonNull View divEquipment7, @NonNull View divEquipment8, @NonNull ImageView ivPersonChild,
      @NonNull ImageView ivPersonElder, @NonNull ImageView ivPersonSelf,
      @NonNull ImageView ivPersonSensitive, @NonNull ImageView ivSuitGloves,
      @NonNull ImageView ivSuitHat, @NonNull ImageView ivSuitLongPants,
      @NonNull ImageView ivSuitLongSleeves, @NonNull ImageView ivSuitSunglasses,
      @NonNull ImageView ivSuitUmbrella, @NonNull LinearLayout personChild,
      @NonNull LinearLayout personElder, @NonNull LinearLayout personSelf,
      @NonNull LinearLayout personSensitive, @NonNull LinearLayout rowElderUmbrella,
      @NonNull LinearLayout rowElderWater, @NonNull LinearLayout rowFaceTissue,
      @NonNull LinearLayout rowKidHat, @NonNull LinearLayout rowKidSunscreen,
      @NonNull LinearLayout rowSensitiveCream, @NonNull LinearLayout rowSensitiveSunscreen,
      @NonNull LinearLayout rowSunglasses, @NonNull LinearLayout rowSunscreenLotion,
      @NonNull LinearLayout suitGloves, @NonNull LinearLayout suitHat,
      @NonNull LinearLayout suitLongPants, @NonNull LinearLayout suitLongSleeves,
      @NonNull LinearLayout suitSunglasses, @NonNull LinearLayout suitUmbrella,
      @NonNull TextView tvEquipmentSubtitle, @NonNull TextView tvMedTip,
      @NonNull TextView tvSuitAdvice, @NonNull TextView tvSuitPercent,
      @NonNull TextView tvSuitSubtitle) {
    // Plain field assignments with no checks. The non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.btnConfirmEquipment = btnConfirmEquipment;
    this.btnMed0 = btnMed0;
    this.btnMed1 = btnMed1;
    this.btnMed2 = btnMed2;
    this.btnMed3 = btnMed3;
    this.btnStartSunburnFlow = btnStartSunburnFlow;
    this.cbElderUmbrella = cbElderUmbrella;
    this.cbElderWater = cbElderWater;
    this.cbFaceTissue = cbFaceTissue;
    this.cbKidHat = cbKidHat;
    this.cbKidSunscreen = cbKidSunscreen;
    this.cbSensitiveCream = cbSensitiveCream;
    this.cbSensitiveSunscreen = cbSensitiveSunscreen;
    this.cbSunglasses = cbSunglasses;
    this.cbSunscreenLotion = cbSunscreenLotion;
    this.divEquipment0 = divEquipment0;
    this.divEquipment1 = divEquipment1;
    this.divEquipment2 = divEquipment2;
    this.divEquipment3 = divEquipment3;
    this.divEquipment4 = divEquipment4;
    this.divEquipment5 = divEquipment5;
    this.divEquipment6 = divEquipment6;
    this.divEquipment7 = divEquipment7;
    this.divEquipment8 = divEquipment8;
    this.ivPersonChild = ivPersonChild;
    this.ivPersonElder = ivPersonElder;
    this.ivPersonSelf = ivPersonSelf;
    this.ivPersonSensitive = ivPersonSensitive;
    this.ivSuitGloves = ivSuitGloves;
    this.ivSuitHat = ivSuitHat;
    this.ivSuitLongPants = ivSuitLongPants;
    this.ivSuitLongSleeves = ivSuitLongSleeves;
    this.ivSuitSunglasses = ivSuitSunglasses;
    this.ivSuitUmbrella = ivSuitUmbrella;
    this.personChild = personChild;
    this.personElder = personElder;
    this.personSelf = personSelf;
    this.personSensitive = personSensitive;
    this.rowElderUmbrella = rowElderUmbrella;
    this.rowElderWater = rowElderWater;
    this.rowFaceTissue = rowFaceTissue;
    this.rowKidHat = rowKidHat;
    this.rowKidSunscreen = rowKidSunscreen;
    this.rowSensitiveCream = rowSensitiveCream;
    this.rowSensitiveSunscreen = rowSensitiveSunscreen;
    this.rowSunglasses = rowSunglasses;
    this.rowSunscreenLotion = rowSunscreenLotion;
    this.suitGloves = suitGloves;
    this.suitHat = suitHat;
    this.suitLongPants = suitLongPants;
    this.suitLongSleeves = suitLongSleeves;
    this.suitSunglasses = suitSunglasses;
    this.suitUmbrella = suitUmbrella;
    this.tvEquipmentSubtitle = tvEquipmentSubtitle;
    this.tvMedTip = tvMedTip;
    this.tvSuitAdvice = tvSuitAdvice;
    this.tvSuitPercent = tvSuitPercent;
    this.tvSuitSubtitle = tvSuitSubtitle;
  }

  /**
   * Returns the NestedScrollView itself, narrowing ViewBinding's View return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: it passes a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no ViewGroup to build layout params from. The root
    // therefore gets no layout params from the XML, and a later addView supplies the parent's
    // defaults.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent. A non-null parent still lets the inflater create layout params of the
    // parent's type for that root.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    // Attaching here, after inflation, keeps root as the view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown with root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere, as long as its root is a
   * NestedScrollView holding all 58 ids. Example: if btn_med_2 is the first absent id, then
   * btn_confirm_equipment, btn_med_0 and btn_med_1 are found. id holds R.id.btn_med_2 when the
   * break happens, and the exception message ends with that resource's full name.
   */
  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump straight past it to the error code. The
    // block's only normal exit is the return at its end, so reaching the code after the block
    // always means a view was missing.
    missingId: {
      id = R.id.btn_confirm_equipment;
      // findChildViewById is generic, so the declared variable type decides the cast. A view with
      // this id but of an unrelated class fails here with ClassCastException instead of returning
      // null.
      AppCompatButton btnConfirmEquipment = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the search at once and no later view is looked up, so a call reports
      // only one missing id, the first in field order.
      if (btnConfirmEquipment == null) {
        break missingId;
      }

      id = R.id.btn_med_0;
      AppCompatButton btnMed0 = ViewBindings.findChildViewById(rootView, id);
      if (btnMed0 == null) {
        break missingId;
      }

      id = R.id.btn_med_1;
      AppCompatButton btnMed1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMed1 == null) {
        break missingId;
      }

      id = R.id.btn_med_2;
      AppCompatButton btnMed2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMed2 == null) {
        break missingId;
      }

      id = R.id.btn_med_3;
      AppCompatButton btnMed3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMed3 == null) {
        break missingId;
      }

      id = R.id.btn_start_sunburn_flow;
      AppCompatButton btnStartSunburnFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSunburnFlow == null) {
        break missingId;
      }

      // The cb ids are requested as ImageView, so the layout must declare them as ImageView or a
      // subclass.
      id = R.id.cb_elder_umbrella;
      ImageView cbElderUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (cbElderUmbrella == null) {
        break missingId;
      }

      id = R.id.cb_elder_water;
      ImageView cbElderWater = ViewBindings.findChildViewById(rootView, id);
      if (cbElderWater == null) {
        break missingId;
      }

      id = R.id.cb_face_tissue;
      ImageView cbFaceTissue = ViewBindings.findChildViewById(rootView, id);
      if (cbFaceTissue == null) {
        break missingId;
      }

      id = R.id.cb_kid_hat;
      ImageView cbKidHat = ViewBindings.findChildViewById(rootView, id);
      if (cbKidHat == null) {
        break missingId;
      }

      id = R.id.cb_kid_sunscreen;
      ImageView cbKidSunscreen = ViewBindings.findChildViewById(rootView, id);
      if (cbKidSunscreen == null) {
        break missingId;
      }

      id = R.id.cb_sensitive_cream;
      ImageView cbSensitiveCream = ViewBindings.findChildViewById(rootView, id);
      if (cbSensitiveCream == null) {
        break missingId;
      }

      id = R.id.cb_sensitive_sunscreen;
      ImageView cbSensitiveSunscreen = ViewBindings.findChildViewById(rootView, id);
      if (cbSensitiveSunscreen == null) {
        break missingId;
      }

      id = R.id.cb_sunglasses;
      ImageView cbSunglasses = ViewBindings.findChildViewById(rootView, id);
      if (cbSunglasses == null) {
        break missingId;
      }

      id = R.id.cb_sunscreen_lotion;
      ImageView cbSunscreenLotion = ViewBindings.findChildViewById(rootView, id);
      if (cbSunscreenLotion == null) {
        break missingId;
      }

      // The div ids are requested as plain View, so any view class at these ids passes the type
      // check.
      id = R.id.div_equipment_0;
      View divEquipment0 = ViewBindings.findChildViewById(rootView, id);
      if (divEquipment0 == null) {
        break missingId;
      }

      id = R.id.div_equipment_1;
      View divEquipment1 = ViewBindings.findChildViewById(rootView, id);
      if (divEquipment1 == null) {
        break missingId;
      }

      id = R.id.div_equipment_2;
      View divEquipment2 = ViewBindings.findChildViewById(rootView, id);
      if (divEquipment2 == null) {
        break missingId;
      }

      id = R.id.div_equipment_3;
      View divEquipment3 = ViewBindings.findChildViewById(rootView, id);
      if (divEquipment3 == null) {
        break missingId;
      }

      id = R.id.div_equipment_4;
      View divEquipment4 = ViewBindings.findChildViewById(rootView, id);
      if (divEquipment4 == null) {
        break missingId;
      }

      id = R.id.div_equipment_5;
      View divEquipment5 = ViewBindings.findChildViewById(rootView, id);
      if (divEquipment5 == null) {
        break missingId;
      }

      id = R.id.div_equipment_6;
      View divEquipment6 = ViewBindings.findChildViewById(rootView, id);
      if (divEquipment6 == null) {
        break missingId;
      }

      id = R.id.div_equipment_7;
      View divEquipment7 = ViewBindings.findChildViewById(rootView, id);
      if (divEquipment7 == null) {
        break missingId;
      }

      id = R.id.div_equipment_8;
      View divEquipment8 = ViewBindings.findChildViewById(rootView, id);
      if (divEquipment8 == null) {
        break missingId;
      }

      id = R.id.iv_person_child;
      ImageView ivPersonChild = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonChild == null) {
        break missingId;
      }

      id = R.id.iv_person_elder;
      ImageView ivPersonElder = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonElder == null) {
        break missingId;
      }

      id = R.id.iv_person_self;
      ImageView ivPersonSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonSelf == null) {
        break missingId;
      }

      id = R.id.iv_person_sensitive;
      ImageView ivPersonSensitive = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonSensitive == null) {
        break missingId;
      }

      id = R.id.iv_suit_gloves;
      ImageView ivSuitGloves = ViewBindings.findChildViewById(rootView, id);
      if (ivSuitGloves == null) {
        break missingId;
      }

      id = R.id.iv_suit_hat;
      ImageView ivSuitHat = ViewBindings.findChildViewById(rootView, id);
      if (ivSuitHat == null) {
        break missingId;
      }

      id = R.id.iv_suit_long_pants;
      ImageView ivSuitLongPants = ViewBindings.findChildViewById(rootView, id);
      if (ivSuitLongPants == null) {
        break missingId;
      }

      id = R.id.iv_suit_long_sleeves;
      ImageView ivSuitLongSleeves = ViewBindings.findChildViewById(rootView, id);
      if (ivSuitLongSleeves == null) {
        break missingId;
      }

      id = R.id.iv_suit_sunglasses;
      ImageView ivSuitSunglasses = ViewBindings.findChildViewById(rootView, id);
      if (ivSuitSunglasses == null) {
        break missingId;
      }

      id = R.id.iv_suit_umbrella;
      ImageView ivSuitUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (ivSuitUmbrella == null) {
        break missingId;
      }

      id = R.id.person_child;
      LinearLayout personChild = ViewBindings.findChildViewById(rootView, id);
      if (personChild == null) {
        break missingId;
      }

      id = R.id.person_elder;
      LinearLayout personElder = ViewBindings.findChildViewById(rootView, id);
      if (personElder == null) {
        break missingId;
      }

      id = R.id.person_self;
      LinearLayout personSelf = ViewBindings.findChildViewById(rootView, id);
      if (personSelf == null) {
        break missingId;
      }

      id = R.id.person_sensitive;
      LinearLayout personSensitive = ViewBindings.findChildViewById(rootView, id);
      if (personSensitive == null) {
        break missingId;
      }

      id = R.id.row_elder_umbrella;
      LinearLayout rowElderUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (rowElderUmbrella == null) {
        break missingId;
      }

      id = R.id.row_elder_water;
      LinearLayout rowElderWater = ViewBindings.findChildViewById(rootView, id);
      if (rowElderWater == null) {
        break missingId;
      }

      id = R.id.row_face_tissue;
      LinearLayout rowFaceTissue = ViewBindings.findChildViewById(rootView, id);
      if (rowFaceTissue == null) {
        break missingId;
      }

      id = R.id.row_kid_hat;
      LinearLayout rowKidHat = ViewBindings.findChildViewById(rootView, id);
      if (rowKidHat == null) {
        break missingId;
      }

      id = R.id.row_kid_sunscreen;
      LinearLayout rowKidSunscreen = ViewBindings.findChildViewById(rootView, id);
      if (rowKidSunscreen == null) {
        break missingId;
      }

      id = R.id.row_sensitive_cream;
      LinearLayout rowSensitiveCream = ViewBindings.findChildViewById(rootView, id);
      if (rowSensitiveCream == null) {
        break missingId;
      }

      id = R.id.row_sensitive_sunscreen;
      LinearLayout rowSensitiveSunscreen = ViewBindings.findChildViewById(rootView, id);
      if (rowSensitiveSunscreen == null) {
        break missingId;
      }

      id = R.id.row_sunglasses;
      LinearLayout rowSunglasses = ViewBindings.findChildViewById(rootView, id);
      if (rowSunglasses == null) {
        break missingId;
      }

      id = R.id.row_sunscreen_lotion;
      LinearLayout rowSunscreenLotion = ViewBindings.findChildViewById(rootView, id);
      if (rowSunscreenLotion == null) {
        break missingId;
      }

      id = R.id.suit_gloves;
      LinearLayout suitGloves = ViewBindings.findChildViewById(rootView, id);
      if (suitGloves == null) {
        break missingId;
      }

      id = R.id.suit_hat;
      LinearLayout suitHat = ViewBindings.findChildViewById(rootView, id);
      if (suitHat == null) {
        break missingId;
      }

      id = R.id.suit_long_pants;
      LinearLayout suitLongPants = ViewBindings.findChildViewById(rootView, id);
      if (suitLongPants == null) {
        break missingId;
      }

      id = R.id.suit_long_sleeves;
      LinearLayout suitLongSleeves = ViewBindings.findChildViewById(rootView, id);
      if (suitLongSleeves == null) {
        break missingId;
      }

      id = R.id.suit_sunglasses;
      LinearLayout suitSunglasses = ViewBindings.findChildViewById(rootView, id);
      if (suitSunglasses == null) {
        break missingId;
      }

      id = R.id.suit_umbrella;
      LinearLayout suitUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (suitUmbrella == null) {
        break missingId;
      }

      id = R.id.tv_equipment_subtitle;
      TextView tvEquipmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_med_tip;
      TextView tvMedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMedTip == null) {
        break missingId;
      }

      id = R.id.tv_suit_advice;
      TextView tvSuitAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitAdvice == null) {
        break missingId;
      }

      id = R.id.tv_suit_percent;
      TextView tvSuitPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitPercent == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local in the block is non-null.
      id = R.id.tv_suit_subtitle;
      TextView tvSuitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitSubtitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all 58 lookups succeed. A root of another
      // type still reports a missing id first if one is absent, and throws ClassCastException
      // otherwise.
      return new FragmentPlanBinding((NestedScrollView) rootView, btnConfirmEquipment, btnMed0,
          btnMed1, btnMed2, btnMed3, btnStartSunburnFlow, cbElderUmbrella, cbElderWater,
          cbFaceTissue, cbKidHat, cbKidSunscreen, cbSensitiveCream, cbSensitiveSunscreen,
          cbSunglasses, cbSunscreenLotion, divEquipment0, divEquipment1, divEquipment2,
          divEquipment3, divEquipment4, divEquipment5, divEquipment6, divEquipment7, divEquipment8,
          ivPersonChild, ivPersonElder, ivPersonSelf, ivPersonSensitive, ivSuitGloves, ivSuitHat,
          ivSuitLongPants, ivSuitLongSleeves, ivSuitSunglasses, ivSuitUmbrella, personChild,
          personElder, personSelf, personSensitive, rowElderUmbrella, rowElderWater, rowFaceTissue,
          rowKidHat, rowKidSunscreen, rowSensitiveCream, rowSensitiveSunscreen, rowSunglasses,
          rowSunscreenLotion, suitGloves, suitHat, suitLongPants, suitLongSleeves, suitSunglasses,
          suitUmbrella, tvEquipmentSubtitle, tvMedTip, tvSuitAdvice, tvSuitPercent,
          tvSuitSubtitle);
    }
    // Reached only through a break, with id still holding the id of the failing lookup.
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause. The message
    // carries the resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
