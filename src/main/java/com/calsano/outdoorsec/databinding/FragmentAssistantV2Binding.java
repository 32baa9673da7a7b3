/*
 * Connects the fragment_assistant_v2 layout, whose root is a FrameLayout, to typed references for
 * three LinearLayout tabs, a UV TextView, a ViewPager2 and a floating action button. Both inflate
 * overloads build the view tree and end in bind. bind resolves every child once and only then
 * calls the private constructor, so a returned instance always holds all six views. Nothing here
 * sets text, listeners or pages.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsano.outdoorsec.R;

/** V2 助手页：今日 / 成就 / 行程 标签 + ViewPager2 */
public final class FragmentAssistantV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabGeneratePlan;

  @NonNull
  public final LinearLayout tabAchievement;

  @NonNull
  public final LinearLayout tabToday;

  @NonNull
  public final LinearLayout tabTrip;

  @NonNull
  public final TextView tvUvIndicator;

  @NonNull
  public final ViewPager2 viewpagerAssistant;

  private FragmentAssistantV2Binding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabGeneratePlan, @NonNull LinearLayout tabAchievement,
      @NonNull LinearLayout tabToday, @NonNull LinearLayout tabTrip,
      @NonNull TextView tvUvIndicator, @NonNull ViewPager2 viewpagerAssistant) {
    this.rootView = rootView;
    this.fabGeneratePlan = fabGeneratePlan;
    this.tabAchievement = tabAchievement;
    this.tabToday = tabToday;
    this.tabTrip = tabTrip;
    this.tvUvIndicator = tvUvIndicator;
    this.viewpagerAssistant = viewpagerAssistant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and a non-null parent only supplies layout params. Attaching happens on the next
    // line, where a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_assistant_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID to id before searching, so breaking out leaves id naming the first
    // view not found. Only that one gap is reported, even when several views are absent.
    missingId: {
      id = R.id.fab_generate_plan;
      FloatingActionButton fabGeneratePlan = ViewBindings.findChildViewById(rootView, id);
      if (fabGeneratePlan == null) {
        break missingId;
      }

      id = R.id.tab_achievement;
      LinearLayout tabAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tabAchievement == null) {
        break missingId;
      }

      id = R.id.tab_today;
      LinearLayout tabToday = ViewBindings.findChildViewById(rootView, id);
      if (tabToday == null) {
        break missingId;
      }

      id = R.id.tab_trip;
      LinearLayout tabTrip = ViewBindings.findChildViewById(rootView, id);
      if (tabTrip == null) {
        break missingId;
      }

      id = R.id.tv_uv_indicator;
      TextView tvUvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvUvIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager_assistant;
      ViewPager2 viewpagerAssistant = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerAssistant == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed; a layout whose root is not a
      // FrameLayout fails here with ClassCastException.
      return new FragmentAssistantV2Binding((FrameLayout) rootView, fabGeneratePlan, tabAchievement,
          tabToday, tabTrip, tvUvIndicator, viewpagerAssistant);
    }
    // Example: if tab_trip is absent, the fab and two tab lookups pass and id holds R.id.tab_trip,
    // so the message ends with a package:id/tab_trip name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
