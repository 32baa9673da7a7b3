/*
 * Wraps the dialog_new_user_guide layout, whose root is a ConstraintLayout. It exposes a
 * ViewPager2, a card, a dot row, a skip text and previous and next buttons as typed fields.
 * inflate produces the tree and bind checks it: six lookups run in a fixed order, and the
 * constructor is called only after all of them succeed, so a built instance never holds a null
 * view.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.calsano.outdoorsec.R;

public final class DialogNewUserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Next and previous use different types, AppCompatButton and Button. Code that shares handlers
   * between them must treat both as their common Button supertype.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final MaterialCardView cardGuide;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final TextView tvSkip;

  /**
   * The pages shown by this pager are not bound here; they come from whatever adapter the caller
   * sets.
   */
  @NonNull
  public final ViewPager2 vpGuide;

  private DialogNewUserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull Button btnPrev,
      @NonNull MaterialCardView cardGuide, @NonNull LinearLayout layoutDots,
      @NonNull TextView tvSkip, @NonNull ViewPager2 vpGuide) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.cardGuide = cardGuide;
    this.layoutDots = layoutDots;
    this.tvSkip = tvSkip;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView does that only when requested, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserGuideBinding bind(@NonNull View rootView) {
    int id;
    // Exits to the error path at the first missing view, with id holding that view's id. Example:
    // if card_guide is absent, btn_next and btn_prev are found first, and card_guide is the name
    // reported.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.card_guide;
      MaterialCardView cardGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardGuide == null) {
        break missingId;
      }

      id = R.id.layout_dots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager2 vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // This succeeds only when the root view is a ConstraintLayout; otherwise the cast throws.
      return new DialogNewUserGuideBinding((ConstraintLayout) rootView, btnNext, btnPrev, cardGuide,
          layoutDots, tvSkip, vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
