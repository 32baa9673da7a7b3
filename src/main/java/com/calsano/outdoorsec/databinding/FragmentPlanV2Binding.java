/*
 * Connects the fragment_plan_v2 layout, rooted in a FrameLayout, to six LinearLayout cards, a
 * floating action button and five TextViews. inflate creates the tree and passes it to bind. bind
 * looks up all twelve children in field order and builds the holder only when every one exists;
 * otherwise it throws, naming the first ID it could not find. The instance holds these references
 * and nothing else, so all text, coverage values and click wiring belong to the code using it.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsano.outdoorsec.R;

/** V2 规划页 */
public final class FragmentPlanV2Binding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the same view bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The cards are typed as LinearLayout, so code using them can rely on LinearLayout methods
   * without casting.
   */
  @NonNull
  public final LinearLayout cardCompanion;

  @NonNull
  public final LinearLayout cardCoverage;

  @NonNull
  public final LinearLayout cardEmergency;

  @NonNull
  public final LinearLayout cardEquipment;

  @NonNull
  public final LinearLayout cardHeatGearBanner;

  @NonNull
  public final LinearLayout cardMedication;

  @NonNull
  public final FloatingActionButton fabQuickCheck;

  /**
   * The subtitle, advice, percent and heat-gear text views are bound individually. Each one must
   * exist in the layout, or bind throws before any field is set.
   */
  @NonNull
  public final TextView tvCardCompanionSub;

  @NonNull
  public final TextView tvCardEquipmentSub;

  @NonNull
  public final TextView tvCoverageAdvice;

  @NonNull
  public final TextView tvCoveragePercent;

  @NonNull
  public final TextView tvPlanHeatGearSub;

  /**
   * Private; only bind calls it, with views already known to be non-null, in the same order as the
   * lookups.
   */
  private FragmentPlanV2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cardCompanion, @NonNull LinearLayout cardCoverage,
      @NonNull LinearLayout cardEmergency, @NonNull LinearLayout cardEquipment,
      @NonNull LinearLayout cardHeatGearBanner, @NonNull LinearLayout cardMedication,
      @NonNull FloatingActionButton fabQuickCheck, @NonNull TextView tvCardCompanionSub,
      @NonNull TextView tvCardEquipmentSub, @NonNull TextView tvCoverageAdvice,
      @NonNull TextView tvCoveragePercent, @NonNull TextView tvPlanHeatGearSub) {
    this.rootView = rootView;
    this.cardCompanion = cardCompanion;
    this.cardCoverage = cardCoverage;
    this.cardEmergency = cardEmergency;
    this.cardEquipment = cardEquipment;
    this.cardHeatGearBanner = cardHeatGearBanner;
    this.cardMedication = cardMedication;
    this.fabQuickCheck = fabQuickCheck;
    this.tvCardCompanionSub = tvCardCompanionSub;
    this.tvCardEquipmentSub = tvCardEquipmentSub;
    this.tvCoverageAdvice = tvCoverageAdvice;
    this.tvCoveragePercent = tvCoveragePercent;
    this.tvPlanHeatGearSub = tvPlanHeatGearSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching yield a free-standing root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so its own root comes back. Attaching happens by
    // hand below, and it requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_plan_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id on the view that was missing
    // and skips all later checks.
    missingId: {
      id = R.id.card_companion;
      // Each typed local casts the found view. An element of a different class under this ID
      // throws ClassCastException here instead of being reported as missing.
      LinearLayout cardCompanion = ViewBindings.findChildViewById(rootView, id);
      if (cardCompanion == null) {
        break missingId;
      }

      id = R.id.card_coverage;
      LinearLayout cardCoverage = ViewBindings.findChildViewById(rootView, id);
      if (cardCoverage == null) {
        break missingId;
      }

      id = R.id.card_emergency;
      LinearLayout cardEmergency = ViewBindings.findChildViewById(rootView, id);
      if (cardEmergency == null) {
        break missingId;
      }

      id = R.id.card_equipment;
      LinearLayout cardEquipment = ViewBindings.findChildViewById(rootView, id);
      if (cardEquipment == null) {
        break missingId;
      }

      id = R.id.card_heat_gear_banner;
      LinearLayout cardHeatGearBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardHeatGearBanner == null) {
        break missingId;
      }

      id = R.id.card_medication;
      LinearLayout cardMedication = ViewBindings.findChildViewById(rootView, id);
      if (cardMedication == null) {
        break missingId;
      }

      id = R.id.fab_quick_check;
      FloatingActionButton fabQuickCheck = ViewBindings.findChildViewById(rootView, id);
      if (fabQuickCheck == null) {
        break missingId;
      }

      id = R.id.tv_card_companion_sub;
      TextView tvCardCompanionSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCompanionSub == null) {
        break missingId;
      }

      id = R.id.tv_card_equipment_sub;
      TextView tvCardEquipmentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEquipmentSub == null) {
        break missingId;
      }

      id = R.id.tv_coverage_advice;
      TextView tvCoverageAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageAdvice == null) {
        break missingId;
      }

      id = R.id.tv_coverage_percent;
      TextView tvCoveragePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoveragePercent == null) {
        break missingId;
      }

      id = R.id.tv_plan_heat_gear_sub;
      TextView tvPlanHeatGearSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanHeatGearSub == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step, reached only after all twelve lookups succeed.
      return new FragmentPlanV2Binding((FrameLayout) rootView, cardCompanion, cardCoverage,
          cardEmergency, cardEquipment, cardHeatGearBanner, cardMedication, fabQuickCheck,
          tvCardCompanionSub, tvCardEquipmentSub, tvCoverageAdvice, tvCoveragePercent,
          tvPlanHeatGearSub);
    }
    // Example: if card_heat_gear_banner is missing, four card lookups have passed and id holds
    // R.id.card_heat_gear_banner, so the message ends in id/card_heat_gear_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
