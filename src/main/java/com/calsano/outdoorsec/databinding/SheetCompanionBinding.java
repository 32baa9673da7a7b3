/*
 * Wraps the sheet_companion layout so that callers get typed references to its child views instead
 * of looking each one up by id. The inflate overloads build the view tree and then pass it to
 * bind, and bind is the only way to get an instance. bind looks up every required child in a fixed
 * order and builds the object only when all of them are found. Otherwise it stops at the first
 * missing id and throws with that id's resource name. Once built, an instance only holds its
 * references and never changes.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

/**
 * Holds thirty-six child views plus the root. The class only exposes the views and adds no
 * listeners or state of its own.
 */
public final class SheetCompanionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnConfirmEquipment;

  /**
   * The nine cb ImageViews, from here to cbSunscreenLotion, share their name suffixes with the
   * nine row LinearLayouts declared further down. This binding stores both sets but does not link
   * them to each other.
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
   * divEquipment0 through divEquipment8 are typed only as View, so callers must cast them to use
   * any subclass method.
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
   * The four ivPerson ImageViews share suffixes with the four person LinearLayouts that follow
   * them.
   */
  @NonNull
  public final ImageView ivPersonChild;

  @NonNull
  public final ImageView ivPersonElder;

  @NonNull
  public final ImageView ivPersonSelf;

  @NonNull
  public final ImageView ivPersonSensitive;

  @NonNull
  public final LinearLayout personChild;

  @NonNull
  public final LinearLayout personElder;

  @NonNull
  public final LinearLayout personSelf;

  @NonNull
  public final LinearLayout personSensitive;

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
   * Private, so bind is the only caller. The constructor does no null checks of its own, because
   * bind passes a value here only after every lookup has returned non-null.
   */
  private SheetCompanionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnConfirmEquipment, @NonNull ImageView cbElderUmbrella,
      @NonNull ImageView cbElderWater, @NonNull ImageView cbFaceTissue,
      @NonNull ImageView cbKidHat, @NonNull ImageView cbKidSunscreen,
      @NonNull ImageView cbSensitiveCream, @NonNull ImageView cbSensitiveSunscreen,
      @NonNull ImageView cbSunglasses, @NonNull ImageView cbSunscreenLotion,
      @NonNull View divEquipment0, @NonNull View divEquipment1, @NonNull View divEquipment2,
      @NonNull View divEquipment3, @NonNull View divEquipment4, @NonNull View divEquipment5,
      @NonNull View divEquipment6, @NonNull View divEquipment7, @NonNull View divEquipment8,
      @NonNull ImageView ivPersonChild, @NonNull ImageView ivPersonElder,
      @NonNull ImageView ivPersonSelf, @NonNull ImageView ivPersonSensitive,
      @NonNull LinearLayout personChild, @NonNull LinearLayout personElder,
      @NonNull LinearLayout personSelf, @NonNull LinearLayout personSensitive,
      @NonNull LinearLayout rowElderUmbrella, @NonNull LinearLayout rowElderWater,
      @NonNull LinearLayout rowFaceTissue, @NonNull LinearLayout rowKidHat,
      @NonNull LinearLayout rowKidSunscreen, @NonNull LinearLayout rowSensitiveCream,
      @NonNull LinearLayout rowSensitiveSunscreen, @NonNull LinearLayout rowSunglasses,
      @NonNull LinearLayout rowSunscreenLotion) {
    this.rootView = rootView;
    this.btnConfirmEquipment = btnConfirmEquipment;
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
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that was passed to bind, so repeated calls always give the same
    // root.
    return rootView;
  }

  @NonNull
  public static SheetCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build layout params for
    // the root. Any layout_* attributes on the root are therefore not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment on, inflate would return the
    // parent rather than the new root, and bind would then search the parent. The parent is still
    // passed so that the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.sheet_companion, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws here after attaching, the root stays added to the parent even though no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static SheetCompanionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error code below with id still set to the view that failed. For example, if
    // cb_kid_hat is missing, the first four lookups succeed, id is set to R.id.cb_kid_hat, the
    // null check breaks, and the message names cb_kid_hat.
    missingId: {
      id = R.id.btn_confirm_equipment;
      // findChildViewById returns null when no matching child is found. Its generic result is cast
      // to the declared type on assignment, so a view of an unrelated class throws
      // ClassCastException here instead of taking the missing-view path.
      AppCompatButton btnConfirmEquipment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmEquipment == null) {
        break missingId;
      }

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

      // The order of these lookups changes only which id is reported when more than one is
      // missing. The first one missing is always the one named.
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

      // The person LinearLayouts are looked up separately from the ivPerson ImageViews above them.
      // Finding one of these does not show that its matching image view exists.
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

      // This is the last check. Reaching the return below means all thirty-six lookups returned
      // non-null views.
      id = R.id.row_sunscreen_lotion;
      LinearLayout rowSunscreenLotion = ViewBindings.findChildViewById(rootView, id);
      if (rowSunscreenLotion == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A layout root of any other class
      // passes the lookups and then fails here with ClassCastException.
      return new SheetCompanionBinding((NestedScrollView) rootView, btnConfirmEquipment,
          cbElderUmbrella, cbElderWater, cbFaceTissue, cbKidHat, cbKidSunscreen, cbSensitiveCream,
          cbSensitiveSunscreen, cbSunglasses, cbSunscreenLotion, divEquipment0, divEquipment1,
          divEquipment2, divEquipment3, divEquipment4, divEquipment5, divEquipment6, divEquipment7,
          divEquipment8, ivPersonChild, ivPersonElder, ivPersonSelf, ivPersonSensitive, personChild,
          personElder, personSelf, personSensitive, rowElderUmbrella, rowElderWater, rowFaceTissue,
          rowKidHat, rowKidSunscreen, rowSensitiveCream, rowSensitiveSunscreen, rowSunglasses,
          rowSunscreenLotion);
    }
    // Reached only by a break, so id holds the failing lookup's id. getResourceName turns it into
    // the full "package:type/entry" name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, which matches the @NonNull promise on
    // bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
