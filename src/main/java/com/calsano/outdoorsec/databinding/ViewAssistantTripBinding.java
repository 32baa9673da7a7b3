/*
 * Gives typed access to the views of a layout rooted in a NestedScrollView: five buttons, three
 * LinearLayout containers and four TextViews. Both inflate overloads funnel into bind, which is
 * also usable on a root inflated elsewhere. bind finds all twelve children in one pass, in fixed
 * order, and throws a NullPointerException naming the first absent one. No binding is ever
 * returned with only some of its views.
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

public final class ViewAssistantTripBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnGeneratePlan;

  /**
   * Button fields follow name order (120, 30, 60, 90) rather than numeric order, and the
   * constructor and bind use the same order; keep the three in step when adding or removing one.
   */
  @NonNull
  public final AppCompatButton btnMin120;

  @NonNull
  public final AppCompatButton btnMin30;

  @NonNull
  public final AppCompatButton btnMin60;

  @NonNull
  public final AppCompatButton btnMin90;

  /**
   * Three LinearLayout containers, held so callers can add children to them or toggle their
   * visibility.
   */
  @NonNull
  public final LinearLayout checklistBox;

  @NonNull
  public final LinearLayout planResultContainer;

  @NonNull
  public final LinearLayout sceneChipRow;

  /**
   * The four plan TextViews are also in name order (After, Before, During, Progress), which the
   * constructor's parameter list matches.
   */
  @NonNull
  public final TextView tvPlanAfter;

  @NonNull
  public final TextView tvPlanBefore;

  @NonNull
  public final TextView tvPlanDuring;

  @NonNull
  public final TextView tvPlanProgress;

  /**
   * Private; only bind calls it. Five same-typed buttons and four same-typed TextViews mean a
   * reordered argument compiles silently and binds the wrong view.
   */
  private ViewAssistantTripBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnGeneratePlan, @NonNull AppCompatButton btnMin120,
      @NonNull AppCompatButton btnMin30, @NonNull AppCompatButton btnMin60,
      @NonNull AppCompatButton btnMin90, @NonNull LinearLayout checklistBox,
      @NonNull LinearLayout planResultContainer, @NonNull LinearLayout sceneChipRow,
      @NonNull TextView tvPlanAfter, @NonNull TextView tvPlanBefore, @NonNull TextView tvPlanDuring,
      @NonNull TextView tvPlanProgress) {
    this.rootView = rootView;
    this.btnGeneratePlan = btnGeneratePlan;
    this.btnMin120 = btnMin120;
    this.btnMin30 = btnMin30;
    this.btnMin60 = btnMin60;
    this.btnMin90 = btnMin90;
    this.checklistBox = checklistBox;
    this.planResultContainer = planResultContainer;
    this.sceneChipRow = sceneChipRow;
    this.tvPlanAfter = tvPlanAfter;
    this.tvPlanBefore = tvPlanBefore;
    this.tvPlanDuring = tvPlanDuring;
    this.tvPlanProgress = tvPlanProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssistantTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssistantTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; that happens only in the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_assistant_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssistantTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in declaration order; for example, if only tv_plan_progress were absent,
    // the first eleven would succeed and the exception would name that last ID.
    missingId: {
      id = R.id.btn_generate_plan;
      AppCompatButton btnGeneratePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePlan == null) {
        break missingId;
      }

      id = R.id.btn_min_120;
      AppCompatButton btnMin120 = ViewBindings.findChildViewById(rootView, id);
      if (btnMin120 == null) {
        break missingId;
      }

      id = R.id.btn_min_30;
      AppCompatButton btnMin30 = ViewBindings.findChildViewById(rootView, id);
      if (btnMin30 == null) {
        break missingId;
      }

      id = R.id.btn_min_60;
      AppCompatButton btnMin60 = ViewBindings.findChildViewById(rootView, id);
      if (btnMin60 == null) {
        break missingId;
      }

      id = R.id.btn_min_90;
      AppCompatButton btnMin90 = ViewBindings.findChildViewById(rootView, id);
      if (btnMin90 == null) {
        break missingId;
      }

      id = R.id.checklist_box;
      LinearLayout checklistBox = ViewBindings.findChildViewById(rootView, id);
      if (checklistBox == null) {
        break missingId;
      }

      id = R.id.plan_result_container;
      LinearLayout planResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (planResultContainer == null) {
        break missingId;
      }

      id = R.id.scene_chip_row;
      LinearLayout sceneChipRow = ViewBindings.findChildViewById(rootView, id);
      if (sceneChipRow == null) {
        break missingId;
      }

      id = R.id.tv_plan_after;
      TextView tvPlanAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAfter == null) {
        break missingId;
      }

      id = R.id.tv_plan_before;
      TextView tvPlanBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBefore == null) {
        break missingId;
      }

      id = R.id.tv_plan_during;
      TextView tvPlanDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDuring == null) {
        break missingId;
      }

      id = R.id.tv_plan_progress;
      TextView tvPlanProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanProgress == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new ViewAssistantTripBinding((NestedScrollView) rootView, btnGeneratePlan, btnMin120,
          btnMin30, btnMin60, btnMin90, checklistBox, planResultContainer, sceneChipRow,
          tvPlanAfter, tvPlanBefore, tvPlanDuring, tvPlanProgress);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
