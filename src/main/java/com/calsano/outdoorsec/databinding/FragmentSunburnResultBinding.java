/*
 * Binds the ten views of the fragment_sunburn_result layout to final typed fields under a
 * NestedScrollView root. inflate builds the layout and passes its root to bind, which looks up
 * each id in order and either returns a fully populated binding or throws, naming the first
 * missing id; the private constructor is reached only from bind.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentSunburnResultBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the root to NestedScrollView, so the layout must use
   * that element as its root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnBackPlan;

  @NonNull
  public final AppCompatButton btnHeatSunburnSync;

  /**
   * Although named like a button, this field is a TextView: declared types follow the layout
   * elements, not the name prefixes, and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final TextView btnReassess;

  @NonNull
  public final CheckBox cbHeatCooling;

  @NonNull
  public final CheckBox cbHeatElectrolyte;

  @NonNull
  public final CheckBox cbHeatShade;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Arguments share types in runs, such as three CheckBox values, so reordering them compiles but
   * wires the wrong boxes.
   */
  private FragmentSunburnResultBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnBackPlan, @NonNull AppCompatButton btnHeatSunburnSync,
      @NonNull TextView btnReassess, @NonNull CheckBox cbHeatCooling,
      @NonNull CheckBox cbHeatElectrolyte, @NonNull CheckBox cbHeatShade,
      @NonNull ImageView ivResultIcon, @NonNull LinearLayout tipsContainer,
      @NonNull TextView tvResultDesc, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.btnBackPlan = btnBackPlan;
    this.btnHeatSunburnSync = btnHeatSunburnSync;
    this.btnReassess = btnReassess;
    this.cbHeatCooling = cbHeatCooling;
    this.cbHeatElectrolyte = cbHeatElectrolyte;
    this.cbHeatShade = cbHeatShade;
    this.ivResultIcon = ivResultIcon;
    this.tipsContainer = tipsContainer;
    this.tvResultDesc = tvResultDesc;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSunburnResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSunburnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent;
    // attachment, when asked for, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sunburn_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSunburnResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Same early-exit block as the other bindings: each failed lookup breaks out with id naming
    // that view, checked in field order.
    missingId: {
      id = R.id.btn_back_plan;
      AppCompatButton btnBackPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPlan == null) {
        break missingId;
      }

      id = R.id.btn_heat_sunburn_sync;
      AppCompatButton btnHeatSunburnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnHeatSunburnSync == null) {
        break missingId;
      }

      id = R.id.btn_reassess;
      TextView btnReassess = ViewBindings.findChildViewById(rootView, id);
      if (btnReassess == null) {
        break missingId;
      }

      id = R.id.cb_heat_cooling;
      CheckBox cbHeatCooling = ViewBindings.findChildViewById(rootView, id);
      if (cbHeatCooling == null) {
        break missingId;
      }

      id = R.id.cb_heat_electrolyte;
      CheckBox cbHeatElectrolyte = ViewBindings.findChildViewById(rootView, id);
      if (cbHeatElectrolyte == null) {
        break missingId;
      }

      id = R.id.cb_heat_shade;
      CheckBox cbHeatShade = ViewBindings.findChildViewById(rootView, id);
      if (cbHeatShade == null) {
        break missingId;
      }

      id = R.id.iv_result_icon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.tips_container;
      LinearLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentSunburnResultBinding((NestedScrollView) rootView, btnBackPlan,
          btnHeatSunburnSync, btnReassess, cbHeatCooling, cbHeatElectrolyte, cbHeatShade,
          ivResultIcon, tipsContainer, tvResultDesc, tvResultTitle);
    }
    // Converts the numeric id of the first absent view into its resource name so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
