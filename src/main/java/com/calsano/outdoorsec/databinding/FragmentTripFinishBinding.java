/*
 * Binds the trip-finish layout's back button and two text views to final fields under a
 * LinearLayout root. Both inflate overloads pass through bind, which resolves the three IDs in
 * order. It builds an instance only if all three exist; otherwise it throws, naming the first ID
 * it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

/**
 * 行程完成页（fragment_trip_finish）的视图绑定类。
 * 包含返回按钮、场景文本与统计文本。
 */
public final class FragmentTripFinishBinding implements ViewBinding {

    /** 根视图 */
    private final LinearLayout rootView;

    /** 返回按钮 */
    public final AppCompatButton btnFinishBack;

    /** 场景文本 */
    public final TextView tvFinishScene;

    /** 统计文本 */
    public final TextView tvFinishStats;

    private FragmentTripFinishBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatButton btnFinishBack,
                                      @NonNull TextView tvFinishScene,
                                      @NonNull TextView tvFinishStats) {
        this.rootView = rootView;
        this.btnFinishBack = btnFinishBack;
        this.tvFinishScene = tvFinishScene;
        this.tvFinishStats = tvFinishStats;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTripFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root carries no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTripFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent but false here gives the root correct layout params. The manual addView
        // below keeps the returned view as the inflated root rather than parent.
        View root = inflater.inflate(R.layout.fragment_trip_finish, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTripFinishBinding bind(@NonNull View root) {
        int id;
        missingId:
        {
            // 绑定 btn_finish_back
            id = R.id.btn_finish_back;
            // The view with btn_finish_back must be an AppCompatButton or a subclass. A view of an
            // unrelated class fails the implicit cast at this assignment.
            AppCompatButton btnFinishBack = ViewBindings.findChildViewById(root, id);
            if (btnFinishBack == null) break missingId;

            // 绑定 tv_finish_scene
            id = R.id.tv_finish_scene;
            TextView tvFinishScene = ViewBindings.findChildViewById(root, id);
            if (tvFinishScene == null) break missingId;

            // 绑定 tv_finish_stats
            id = R.id.tv_finish_stats;
            TextView tvFinishStats = ViewBindings.findChildViewById(root, id);
            if (tvFinishStats == null) break missingId;

            // Requires the layout root to be a LinearLayout; the cast fails otherwise.
            return new FragmentTripFinishBinding((LinearLayout) root, btnFinishBack,
                    tvFinishScene, tvFinishStats);
        }
        // Example: if only tv_finish_stats is absent, id was last set to R.id.tv_finish_stats, so
        // the message names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
