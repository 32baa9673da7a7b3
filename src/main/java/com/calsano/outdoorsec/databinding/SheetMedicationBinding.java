/*
 * Gives typed access to the views of one sheet layout whose root is a NestedScrollView: four
 * medication buttons, a close button and a tip TextView. Both inflate overloads end in bind, and a
 * caller holding an already inflated root can call bind directly. bind looks up every child once,
 * in a fixed order, and throws a NullPointerException naming the first ID it cannot find. A
 * returned binding therefore always holds all six child views plus the root.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

public final class SheetMedicationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnMed0;

  @NonNull
  public final AppCompatButton btnMed1;

  @NonNull
  public final AppCompatButton btnMed2;

  @NonNull
  public final AppCompatButton btnMed3;

  @NonNull
  public final AppCompatButton btnMedClose;

  @NonNull
  public final TextView tvMedTip;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. All
   * five buttons share one type, so a swapped argument would still compile.
   */
  private SheetMedicationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnMed0, @NonNull AppCompatButton btnMed1,
      @NonNull AppCompatButton btnMed2, @NonNull AppCompatButton btnMed3,
      @NonNull AppCompatButton btnMedClose, @NonNull TextView tvMedTip) {
    this.rootView = rootView;
    this.btnMed0 = btnMed0;
    this.btnMed1 = btnMed1;
    this.btnMed2 = btnMed2;
    this.btnMed3 = btnMed3;
    this.btnMedClose = btnMedClose;
    this.tvMedTip = tvMedTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params and the
    // caller must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachToParent is applied by hand afterwards, and
    // with true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.sheet_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMedicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block, and id keeps that view's ID for the message
    // below.
    missingId: {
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

      id = R.id.btn_med_close;
      AppCompatButton btnMedClose = ViewBindings.findChildViewById(rootView, id);
      if (btnMedClose == null) {
        break missingId;
      }

      id = R.id.tv_med_tip;
      TextView tvMedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMedTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new SheetMedicationBinding((NestedScrollView) rootView, btnMed0, btnMed1, btnMed2,
          btnMed3, btnMedClose, tvMedTip);
    }
    // Reached only after a failed lookup; the resource name makes the exception readable instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
