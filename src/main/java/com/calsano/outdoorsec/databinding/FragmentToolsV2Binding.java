/*
 * Binds the ten views of the fragment_tools_v2 layout (four card containers, two progress bars and
 * four subtitle TextViews) to final fields under a FrameLayout root. Both inflate overloads end in
 * bind. bind looks up every ID and calls the private constructor only after all of them are found,
 * so no instance ever holds a null view. The fields never change after construction, so callers
 * read the views straight from them and from getRoot.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

/**
 * 工具页（fragment_tools_v2）的视图绑定类。
 * <p>
 * 包括四个功能卡片及其副标题 TextView 与两个进度条。
 */
public final class FragmentToolsV2Binding implements ViewBinding {

    /** 根视图 */
    private final FrameLayout rootView;

    /** 保养卡片 */
    public final LinearLayout cardAftercare;

    /** 热力监控卡片 */
    public final LinearLayout cardHeatMonitor;

    /** SPF 卡片 */
    public final LinearLayout cardSpf;

    /** 紫外线卡片 */
    public final LinearLayout cardUv;

    /** 保养卡片的进度条 */
    public final ProgressBar pbCardAftercare;

    /** 热力卡片的进度条 */
    public final ProgressBar pbCardHeat;

    /** 保养卡片副标题 */
    public final TextView tvCardSubtitleAftercare;

    /** 热力卡片副标题 */
    public final TextView tvCardSubtitleHeat;

    /** SPF 卡片副标题 */
    public final TextView tvCardSubtitleSpf;

    /** 紫外线卡片副标题 */
    public final TextView tvCardSubtitleUv;

    /**
     * Private, so bind is the only way to create an instance, and each argument has already been
     * checked for null there.
     */
    private FragmentToolsV2Binding(FrameLayout rootView,
                                   LinearLayout cardAftercare,
                                   LinearLayout cardHeatMonitor,
                                   LinearLayout cardSpf,
                                   LinearLayout cardUv,
                                   ProgressBar pbCardAftercare,
                                   ProgressBar pbCardHeat,
                                   TextView tvCardSubtitleAftercare,
                                   TextView tvCardSubtitleHeat,
                                   TextView tvCardSubtitleSpf,
                                   TextView tvCardSubtitleUv) {
        this.rootView = rootView;
        this.cardAftercare = cardAftercare;
        this.cardHeatMonitor = cardHeatMonitor;
        this.cardSpf = cardSpf;
        this.cardUv = cardUv;
        this.pbCardAftercare = pbCardAftercare;
        this.pbCardHeat = pbCardHeat;
        this.tvCardSubtitleAftercare = tvCardSubtitleAftercare;
        this.tvCardSubtitleHeat = tvCardSubtitleHeat;
        this.tvCardSubtitleSpf = tvCardSubtitleSpf;
        this.tvCardSubtitleUv = tvCardSubtitleUv;
    }

    /**
     * Returns the same object bind received and cast to FrameLayout, so every card, bar and
     * subtitle field is a descendant of this view.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 从 LayoutInflater 实例化本布局的视图绑定对象。
     *
     * @param inflater 布局填充器
     * @return 已完成视图绑定的 FragmentToolsV2Binding 实例
     */
    @NonNull
    public static FragmentToolsV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. Without a parent, the inflater builds no layout params
        // from the root's layout_ attributes, and the view stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * 从 LayoutInflater 实例化本布局的视图绑定对象。
     *
     * @param inflater    布局填充器
     * @param parent      父容器
     * @param attachToParent 是否在填充后立即将新视图附加到 parent
     * @return 已完成视图绑定的 FragmentToolsV2Binding 实例
     */
    @NonNull
    public static FragmentToolsV2Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Always inflates with attach set to false but still passes parent, so the root gets
        // layout params suited to that parent. Attaching by hand below keeps the return value as
        // the inflated root. When inflate attaches on its own, it returns the parent instead.
        View root = inflater.inflate(R.layout.fragment_tools_v2, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将布局中的所有子 View 按 ID 绑定到新创建的 Binding 实例上。
     *
     * @param root 通过 LayoutInflater 膨胀得到的布局根视图
     * @return 已完成视图绑定的 FragmentToolsV2Binding 实例
     * @throws NullPointerException 当布局缺少必需的 View 时抛出
     */
    @NonNull
    public static FragmentToolsV2Binding bind(@NonNull View root) {
        // Each step writes the ID it is about to look up into id. After a break, id therefore
        // names the first view that could not be found.
        int id;
        // Labeled block: a failed lookup breaks out to the throw after it, and success leaves only
        // through the return. The throw therefore runs only when a view is missing.
        missingId:
        {
            // 绑定 card_aftercare
            id = R.id.card_aftercare;
            // findChildViewById searches below root. Its generic result is cast to the declared
            // type at assignment, so a view with this ID but of an unrelated class throws
            // ClassCastException instead of being skipped.
            LinearLayout cardAftercare = ViewBindings.findChildViewById(root, id);
            if (cardAftercare == null) break missingId;

            // 绑定 card_heat_monitor
            id = R.id.card_heat_monitor;
            LinearLayout cardHeatMonitor = ViewBindings.findChildViewById(root, id);
            if (cardHeatMonitor == null) break missingId;

            // 绑定 card_spf
            id = R.id.card_spf;
            LinearLayout cardSpf = ViewBindings.findChildViewById(root, id);
            if (cardSpf == null) break missingId;

            // 绑定 card_uv
            id = R.id.card_uv;
            LinearLayout cardUv = ViewBindings.findChildViewById(root, id);
            if (cardUv == null) break missingId;

            // 绑定 pb_card_aftercare
            id = R.id.pb_card_aftercare;
            // Lookups follow the alphabetical order of the ID names. When several views are
            // missing, the earliest in that order is the one reported. For example, with card_spf
            // and pb_card_heat both absent, the block stops at card_spf.
            ProgressBar pbCardAftercare = ViewBindings.findChildViewById(root, id);
            if (pbCardAftercare == null) break missingId;

            // 绑定 pb_card_heat
            id = R.id.pb_card_heat;
            ProgressBar pbCardHeat = ViewBindings.findChildViewById(root, id);
            if (pbCardHeat == null) break missingId;

            // 绑定 tv_card_subtitle_aftercare
            id = R.id.tv_card_subtitle_aftercare;
            TextView tvCardSubtitleAftercare = ViewBindings.findChildViewById(root, id);
            if (tvCardSubtitleAftercare == null) break missingId;

            // 绑定 tv_card_subtitle_heat
            id = R.id.tv_card_subtitle_heat;
            TextView tvCardSubtitleHeat = ViewBindings.findChildViewById(root, id);
            if (tvCardSubtitleHeat == null) break missingId;

            // 绑定 tv_card_subtitle_spf
            id = R.id.tv_card_subtitle_spf;
            TextView tvCardSubtitleSpf = ViewBindings.findChildViewById(root, id);
            if (tvCardSubtitleSpf == null) break missingId;

            // 绑定 tv_card_subtitle_uv
            id = R.id.tv_card_subtitle_uv;
            TextView tvCardSubtitleUv = ViewBindings.findChildViewById(root, id);
            if (tvCardSubtitleUv == null) break missingId;

            // The cast requires the layout's root element to be a FrameLayout; any other root type
            // throws ClassCastException here.
            return new FragmentToolsV2Binding((FrameLayout) root,
                    cardAftercare, cardHeatMonitor, cardSpf, cardUv,
                    pbCardAftercare, pbCardHeat,
                    tvCardSubtitleAftercare, tvCardSubtitleHeat,
                    tvCardSubtitleSpf, tvCardSubtitleUv);
        }
        // getResourceName turns the numeric ID into a package:id/entry name. A missing card_uv,
        // for example, gives a message ending in id/card_uv rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
