/*
 * Wraps the sheet_equipment layout, which has a confirm button, six suit items each made of a
 * LinearLayout and an ImageView, and two TextViews. inflate builds the tree without attaching it,
 * attaches it only if asked, and then calls bind. bind looks up the fifteen required children in a
 * fixed order and either returns a complete immutable holder or throws, naming the first id it
 * could not find.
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

public final class SheetEquipmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The six ivSuit ImageViews share suffixes with the six suit LinearLayouts below them. This
   * binding stores both sets but does not link them.
   */
  @NonNull
  public final AppCompatButton btnConfirmSuit;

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
   * tvSuitAdvice and tvSuitPercent are exposed as they are found. Nothing here sets their text.
   */
  @NonNull
  public final TextView tvSuitAdvice;

  @NonNull
  public final TextView tvSuitPercent;

  /**
   * Private and called only from bind, once all fifteen children have been found.
   */
  private SheetEquipmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnConfirmSuit, @NonNull ImageView ivSuitGloves,
      @NonNull ImageView ivSuitHat, @NonNull ImageView ivSuitLongPants,
      @NonNull ImageView ivSuitLongSleeves, @NonNull ImageView ivSuitSunglasses,
      @NonNull ImageView ivSuitUmbrella, @NonNull LinearLayout suitGloves,
      @NonNull LinearLayout suitHat, @NonNull LinearLayout suitLongPants,
      @NonNull LinearLayout suitLongSleeves, @NonNull LinearLayout suitSunglasses,
      @NonNull LinearLayout suitUmbrella, @NonNull TextView tvSuitAdvice,
      @NonNull TextView tvSuitPercent) {
    this.rootView = rootView;
    this.btnConfirmSuit = btnConfirmSuit;
    this.ivSuitGloves = ivSuitGloves;
    this.ivSuitHat = ivSuitHat;
    this.ivSuitLongPants = ivSuitLongPants;
    this.ivSuitLongSleeves = ivSuitLongSleeves;
    this.ivSuitSunglasses = ivSuitSunglasses;
    this.ivSuitUmbrella = ivSuitUmbrella;
    this.suitGloves = suitGloves;
    this.suitHat = suitHat;
    this.suitLongPants = suitLongPants;
    this.suitLongSleeves = suitLongSleeves;
    this.suitSunglasses = suitSunglasses;
    this.suitUmbrella = suitUmbrella;
    this.tvSuitAdvice = tvSuitAdvice;
    this.tvSuitPercent = tvSuitPercent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because it would then return the parent rather than
    // the root that bind must search.
    View root = inflater.inflate(R.layout.sheet_equipment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. If bind then throws, the root has
      // already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetEquipmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block through a break, with id set to the failing view. For
    // example, if only tv_suit_percent is missing, the first fourteen lookups succeed and the
    // message names tv_suit_percent.
    missingId: {
      id = R.id.btn_confirm_suit;
      // A view with this id but an unrelated class causes a ClassCastException on assignment
      // instead of the missing-id error.
      AppCompatButton btnConfirmSuit = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSuit == null) {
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

      id = R.id.tv_suit_advice;
      TextView tvSuitAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitAdvice == null) {
        break missingId;
      }

      id = R.id.tv_suit_percent;
      // This is the last check. Passing it means all fifteen lookups returned non-null views.
      TextView tvSuitPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitPercent == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all the lookups have passed, so a root of
      // another class fails here.
      return new SheetEquipmentBinding((NestedScrollView) rootView, btnConfirmSuit, ivSuitGloves,
          ivSuitHat, ivSuitLongPants, ivSuitLongSleeves, ivSuitSunglasses, ivSuitUmbrella,
          suitGloves, suitHat, suitLongPants, suitLongSleeves, suitSunglasses, suitUmbrella,
          tvSuitAdvice, tvSuitPercent);
    }
    // id holds the lookup that failed, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Any missing view ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
