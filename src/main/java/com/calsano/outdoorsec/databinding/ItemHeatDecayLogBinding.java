/*
 * Binds one row of the heat-decay log list to final fields under a LinearLayout root. The row
 * holds seven TextViews, two of which, btn_log_delete and btn_log_edit, act as controls. bind
 * performs all the ID lookups once per binding, so later access to a row's views is only a field
 * read. A row whose layout lacks any of the seven IDs cannot be bound at all: bind throws instead
 * of returning a partial binding.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

/**
 * 热力衰减日志列表项（item_heat_decay_log）的视图绑定类。
 * 包含标题、元信息、详情、备注、保留率文本及编辑/删除按钮。
 */
public final class ItemHeatDecayLogBinding implements ViewBinding {

    /** 根视图 */
    private final LinearLayout rootView;

    /** 删除按钮 */
    public final TextView btnLogDelete;

    /** 编辑按钮 */
    public final TextView btnLogEdit;

    /** 日志详情文本 */
    public final TextView tvLogDetail;

    /** 日志元信息文本 */
    public final TextView tvLogMeta;

    /** 日志备注文本 */
    public final TextView tvLogNote;

    /** 保留率文本 */
    public final TextView tvLogRetention;

    /** 日志标题文本 */
    public final TextView tvLogTitle;

    private ItemHeatDecayLogBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView btnLogDelete,
                                    @NonNull TextView btnLogEdit,
                                    @NonNull TextView tvLogDetail,
                                    @NonNull TextView tvLogMeta,
                                    @NonNull TextView tvLogNote,
                                    @NonNull TextView tvLogRetention,
                                    @NonNull TextView tvLogTitle) {
        this.rootView = rootView;
        this.btnLogDelete = btnLogDelete;
        this.btnLogEdit = btnLogEdit;
        this.tvLogDetail = tvLogDetail;
        this.tvLogMeta = tvLogMeta;
        this.tvLogNote = tvLogNote;
        this.tvLogRetention = tvLogRetention;
        this.tvLogTitle = tvLogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the row's LinearLayout, the same object bind was given; all seven fields are
        // descendants of it.
        return rootView;
    }

    @NonNull
    public static ItemHeatDecayLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the row's own layout_width and layout_height are not turned into
        // layout params by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeatDecayLogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing a list container as parent with attach false yields a row whose layout params
        // fit that container but which is not yet added to it. The manual add below makes the
        // returned view the row itself, not the container.
        View root = inflater.inflate(R.layout.item_heat_decay_log, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeatDecayLogBinding bind(@NonNull View root) {
        // Holds the ID currently being looked up, so that after a break the exception can name it.
        int id;
        missingId:
        {
            // 绑定 btn_log_delete
            id = R.id.btn_log_delete;
            // The two controls are plain TextView fields, so any TextView subclass with these IDs
            // satisfies the cast at assignment.
            TextView btnLogDelete = ViewBindings.findChildViewById(root, id);
            if (btnLogDelete == null) break missingId;

            // 绑定 btn_log_edit
            id = R.id.btn_log_edit;
            TextView btnLogEdit = ViewBindings.findChildViewById(root, id);
            if (btnLogEdit == null) break missingId;

            // 绑定 tv_log_detail
            id = R.id.tv_log_detail;
            // Lookups run in alphabetical order of ID names. For example, if tv_log_detail and
            // tv_log_title are both missing, the block stops at tv_log_detail, and that is the
            // name reported.
            TextView tvLogDetail = ViewBindings.findChildViewById(root, id);
            if (tvLogDetail == null) break missingId;

            // 绑定 tv_log_meta
            id = R.id.tv_log_meta;
            TextView tvLogMeta = ViewBindings.findChildViewById(root, id);
            if (tvLogMeta == null) break missingId;

            // 绑定 tv_log_note
            id = R.id.tv_log_note;
            TextView tvLogNote = ViewBindings.findChildViewById(root, id);
            if (tvLogNote == null) break missingId;

            // 绑定 tv_log_retention
            id = R.id.tv_log_retention;
            TextView tvLogRetention = ViewBindings.findChildViewById(root, id);
            if (tvLogRetention == null) break missingId;

            // 绑定 tv_log_title
            id = R.id.tv_log_title;
            TextView tvLogTitle = ViewBindings.findChildViewById(root, id);
            if (tvLogTitle == null) break missingId;

            // The cast requires the item layout's root element to be a LinearLayout.
            return new ItemHeatDecayLogBinding((LinearLayout) root, btnLogDelete,
                    btnLogEdit, tvLogDetail, tvLogMeta, tvLogNote, tvLogRetention, tvLogTitle);
        }
        // getResourceName converts the stored ID to its package:id/entry form. A row missing
        // tv_log_retention, for example, fails with a message ending in id/tv_log_retention.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
