/*
 * Binds the step-3 timer layout to final fields under a NestedScrollView root: an action button, a
 * reset control, a 2x chip, the timer text and its unit. Inflation always goes through bind. bind
 * resolves the five IDs in a fixed order, throws on the first one that is absent, and otherwise
 * builds the holder whose fields never change. Callers reach the scrolling container only through
 * getRoot.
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

/**
 * 行程第 3 步计时页（fragment_trip_step3_timer）的视图绑定类。
 * 包含计时文本、2x 标签及操作/重置按钮。
 */
public final class FragmentTripStep3TimerBinding implements ViewBinding {

    /** 根视图 */
    private final NestedScrollView rootView;

    /** 计时操作按钮 */
    public final AppCompatButton btnTimerAction;

    /** 重置按钮 */
    public final TextView btnTimerReset;

    /** 2x 标签 */
    public final TextView chipTripHeat2x;

    /** 计时文本 */
    public final TextView tvTimer;

    /** 计时单位文本 */
    public final TextView tvTimerUnit;

    /**
     * Reached only from bind, so all five views are non-null and belong to the tree under
     * rootView.
     */
    private FragmentTripStep3TimerBinding(@NonNull NestedScrollView rootView,
                                          @NonNull AppCompatButton btnTimerAction,
                                          @NonNull TextView btnTimerReset,
                                          @NonNull TextView chipTripHeat2x,
                                          @NonNull TextView tvTimer,
                                          @NonNull TextView tvTimerUnit) {
        this.rootView = rootView;
        this.btnTimerAction = btnTimerAction;
        this.btnTimerReset = btnTimerReset;
        this.chipTripHeat2x = chipTripHeat2x;
        this.tvTimer = tvTimer;
        this.tvTimerUnit = tvTimerUnit;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Exposes the scroll container typed as NestedScrollView, so callers can use its scrolling
        // methods without casting.
        return rootView;
    }

    @NonNull
    public static FragmentTripStep3TimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, leaving the root detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTripStep3TimerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflates unattached but with parent supplied, so the root gets layout params of that
        // parent's kind. The attach is done by hand so that this method returns the inflated root.
        View root = inflater.inflate(R.layout.fragment_trip_step3_timer, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTripStep3TimerBinding bind(@NonNull View root) {
        // Updated before every lookup, so when the block breaks, id identifies the view that was
        // missing.
        int id;
        missingId:
        {
            // 绑定 btn_timer_action
            id = R.id.btn_timer_action;
            // btn_timer_action must resolve to an AppCompatButton or a subclass; any other class
            // throws ClassCastException at this assignment.
            AppCompatButton btnTimerAction = ViewBindings.findChildViewById(root, id);
            if (btnTimerAction == null) break missingId;

            // 绑定 btn_timer_reset
            id = R.id.btn_timer_reset;
            // This field is typed TextView, so any TextView subclass carrying btn_timer_reset
            // passes. That is a looser requirement than the action button's.
            TextView btnTimerReset = ViewBindings.findChildViewById(root, id);
            if (btnTimerReset == null) break missingId;

            // 绑定 chip_trip_heat_2x
            id = R.id.chip_trip_heat_2x;
            // Also typed TextView, so the chip can be any TextView subclass in the layout.
            TextView chipTripHeat2x = ViewBindings.findChildViewById(root, id);
            if (chipTripHeat2x == null) break missingId;

            // 绑定 tv_timer
            id = R.id.tv_timer;
            TextView tvTimer = ViewBindings.findChildViewById(root, id);
            if (tvTimer == null) break missingId;

            // 绑定 tv_timer_unit
            id = R.id.tv_timer_unit;
            TextView tvTimerUnit = ViewBindings.findChildViewById(root, id);
            if (tvTimerUnit == null) break missingId;

            // The cast requires the layout's root element to be a NestedScrollView.
            return new FragmentTripStep3TimerBinding((NestedScrollView) root,
                    btnTimerAction, btnTimerReset, chipTripHeat2x, tvTimer, tvTimerUnit);
        }
        // The message holds the resource name of the last ID tried, for example an entry ending in
        // id/tv_timer if only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
