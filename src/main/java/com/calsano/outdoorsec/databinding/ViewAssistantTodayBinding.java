/*
 * Gives typed access to the views of a layout rooted in a NestedScrollView: four buttons, a
 * LinearLayout card, a ProgressBar and five TextViews. Callers obtain it through inflate, which
 * ends in bind, or by calling bind on an inflated root. bind resolves the eleven children in a
 * fixed order and either returns a binding with every field set or throws a NullPointerException
 * naming the first absent view. The binding holds only references; it sets no listeners, text or
 * progress itself.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

public final class ViewAssistantTodayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four buttons are stored as AppCompatButton; a layout element of a different type at this
   * ID would make the assignment in bind throw ClassCastException rather than return null.
   */
  @NonNull
  public final AppCompatButton btnOpenHeatLedger;

  @NonNull
  public final AppCompatButton btnOutdoorSave;

  @NonNull
  public final AppCompatButton btnOutdoorStart;

  @NonNull
  public final AppCompatButton btnTodayHeatReset;

  /**
   * Kept as a LinearLayout reference so callers can show, hide or fill the card as a whole.
   */
  @NonNull
  public final LinearLayout cardHeatMonitorHome;

  /**
   * Typed as ProgressBar so callers reach its progress methods directly, without casting a plain
   * View.
   */
  @NonNull
  public final ProgressBar pbTodayHeatRetention;

  /**
   * Five text fields follow; as with the buttons, they are told apart only by name and ID, not by
   * type.
   */
  @NonNull
  public final TextView tvOutdoorTime;

  @NonNull
  public final TextView tvStatMinutes;

  @NonNull
  public final TextView tvStatTrips;

  @NonNull
  public final TextView tvTodayHeatRetention;

  @NonNull
  public final TextView tvTodayHeatWindow;

  /**
   * Private constructor, so bind is the only way to create an instance; each of the eleven child
   * references arrives already checked for null.
   */
  private ViewAssistantTodayBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnOpenHeatLedger, @NonNull AppCompatButton btnOutdoorSave,
      @NonNull AppCompatButton btnOutdoorStart, @NonNull AppCompatButton btnTodayHeatReset,
      @NonNull LinearLayout cardHeatMonitorHome, @NonNull ProgressBar pbTodayHeatRetention,
      @NonNull TextView tvOutdoorTime, @NonNull TextView tvStatMinutes,
      @NonNull TextView tvStatTrips, @NonNull TextView tvTodayHeatRetention,
      @NonNull TextView tvTodayHeatWindow) {
    this.rootView = rootView;
    this.btnOpenHeatLedger = btnOpenHeatLedger;
    this.btnOutdoorSave = btnOutdoorSave;
    this.btnOutdoorStart = btnOutdoorStart;
    this.btnTodayHeatReset = btnTodayHeatReset;
    this.cardHeatMonitorHome = cardHeatMonitorHome;
    this.pbTodayHeatRetention = pbTodayHeatRetention;
    this.tvOutdoorTime = tvOutdoorTime;
    this.tvStatMinutes = tvStatMinutes;
    this.tvStatTrips = tvStatTrips;
    this.tvTodayHeatRetention = tvTodayHeatRetention;
    this.tvTodayHeatWindow = tvTodayHeatWindow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssistantTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssistantTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; otherwise addView throws
    // NullPointerException after inflation has already happened.
    View root = inflater.inflate(R.layout.view_assistant_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssistantTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so when a search returns null and breaks out, id
    // names the view that failed.
    missingId: {
      id = R.id.btn_open_heat_ledger;
      AppCompatButton btnOpenHeatLedger = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenHeatLedger == null) {
        break missingId;
      }

      id = R.id.btn_outdoor_save;
      AppCompatButton btnOutdoorSave = ViewBindings.findChildViewById(rootView, id);
      if (btnOutdoorSave == null) {
        break missingId;
      }

      id = R.id.btn_outdoor_start;
      AppCompatButton btnOutdoorStart = ViewBindings.findChildViewById(rootView, id);
      if (btnOutdoorStart == null) {
        break missingId;
      }

      id = R.id.btn_today_heat_reset;
      AppCompatButton btnTodayHeatReset = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayHeatReset == null) {
        break missingId;
      }

      id = R.id.card_heat_monitor_home;
      LinearLayout cardHeatMonitorHome = ViewBindings.findChildViewById(rootView, id);
      if (cardHeatMonitorHome == null) {
        break missingId;
      }

      id = R.id.pb_today_heat_retention;
      ProgressBar pbTodayHeatRetention = ViewBindings.findChildViewById(rootView, id);
      if (pbTodayHeatRetention == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_time;
      TextView tvOutdoorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorTime == null) {
        break missingId;
      }

      id = R.id.tv_stat_minutes;
      TextView tvStatMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvStatMinutes == null) {
        break missingId;
      }

      id = R.id.tv_stat_trips;
      TextView tvStatTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatTrips == null) {
        break missingId;
      }

      id = R.id.tv_today_heat_retention;
      TextView tvTodayHeatRetention = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayHeatRetention == null) {
        break missingId;
      }

      id = R.id.tv_today_heat_window;
      TextView tvTodayHeatWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayHeatWindow == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the cast requires the root passed to bind to be a
      // NestedScrollView.
      return new ViewAssistantTodayBinding((NestedScrollView) rootView, btnOpenHeatLedger,
          btnOutdoorSave, btnOutdoorStart, btnTodayHeatReset, cardHeatMonitorHome,
          pbTodayHeatRetention, tvOutdoorTime, tvStatMinutes, tvStatTrips, tvTodayHeatRetention,
          tvTodayHeatWindow);
    }
    // Converts the failing numeric ID into its resource entry name so the exception shows which
    // layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
