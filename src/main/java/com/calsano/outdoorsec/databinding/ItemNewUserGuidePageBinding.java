/*
 * Binds one page of the new-user guide to final fields under a LinearLayout root: two ImageViews
 * (icon and illustration) and three TextViews (description, tags and title). Both inflate
 * overloads hand the inflated view to bind. bind searches for the five IDs in a fixed order and
 * constructs the binding only if all are present; otherwise it throws, naming the ID that failed.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

/**
 * 新手指南单页列表项（item_new_user_guide_page）的视图绑定类。
 * 包含图标、插图、标题、描述和标签。
 */
public final class ItemNewUserGuidePageBinding implements ViewBinding {

    /** 根视图 */
    private final LinearLayout rootView;

    /** 指南图标图片 */
    public final ImageView ivIcon;

    /** 指南插图 */
    public final ImageView ivIllustration;

    /** 指南描述文本 */
    public final TextView tvDesc;

    /** 指南标签文本 */
    public final TextView tvTags;

    /** 指南标题文本 */
    public final TextView tvTitle;

    /**
     * Only bind invokes this, with views it has already found, so no field is ever null.
     */
    private ItemNewUserGuidePageBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivIcon,
                                        @NonNull ImageView ivIllustration,
                                        @NonNull TextView tvDesc,
                                        @NonNull TextView tvTags,
                                        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivIllustration = ivIllustration;
        this.tvDesc = tvDesc;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received and cast; the image and text fields all live
        // beneath it.
        return rootView;
    }

    @NonNull
    public static ItemNewUserGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attach, so the page is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewUserGuidePageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Supplies parent only for layout params and attaches afterwards by hand, so the returned
        // view is always the page root.
        View root = inflater.inflate(R.layout.item_new_user_guide_page, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if asked to attach when parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewUserGuidePageBinding bind(@NonNull View root) {
        // Written before each lookup so that, after a break, it still names the ID that was not
        // found.
        int id;
        missingId:
        {
            // 绑定 iv_icon
            id = R.id.iv_icon;
            // Both image fields must resolve to ImageView or a subclass; a view of another class
            // with iv_icon or iv_illustration fails the implicit cast here.
            ImageView ivIcon = ViewBindings.findChildViewById(root, id);
            if (ivIcon == null) break missingId;

            // 绑定 iv_illustration
            id = R.id.iv_illustration;
            ImageView ivIllustration = ViewBindings.findChildViewById(root, id);
            if (ivIllustration == null) break missingId;

            // 绑定 tv_desc
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(root, id);
            if (tvDesc == null) break missingId;

            // 绑定 tv_tags
            id = R.id.tv_tags;
            TextView tvTags = ViewBindings.findChildViewById(root, id);
            if (tvTags == null) break missingId;

            // 绑定 tv_title
            id = R.id.tv_title;
            // Checked last because lookups follow alphabetical ID order. A page missing both
            // iv_icon and tv_title therefore reports iv_icon.
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) break missingId;

            // The cast requires the page layout's root element to be a LinearLayout.
            return new ItemNewUserGuidePageBinding((LinearLayout) root, ivIcon,
                    ivIllustration, tvDesc, tvTags, tvTitle);
        }
        // Builds the message from the resource name of the failed ID, for example one ending in
        // id/tv_tags when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
