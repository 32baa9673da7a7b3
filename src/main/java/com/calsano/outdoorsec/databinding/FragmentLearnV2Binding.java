/*
 * Connects the fragment_learn_v2 layout, rooted in a FrameLayout, to five TextView tabs and a
 * ViewPager2. Both inflate overloads build the tree and route it through bind, which resolves the
 * six children before creating the holder, so the tabs and pager are always present on a returned
 * instance. Tab selection and paging are left entirely to the caller.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calsano.outdoorsec.R;

/** V2 科普学习：分类标签 / 测验 + ViewPager2 */
public final class FragmentLearnV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabBasic;

  @NonNull
  public final TextView tabMisconception;

  @NonNull
  public final TextView tabProduct;

  @NonNull
  public final TextView tabQuiz;

  @NonNull
  public final TextView tabSunburn;

  @NonNull
  public final ViewPager2 viewpagerLearn;

  private FragmentLearnV2Binding(@NonNull FrameLayout rootView, @NonNull TextView tabBasic,
      @NonNull TextView tabMisconception, @NonNull TextView tabProduct, @NonNull TextView tabQuiz,
      @NonNull TextView tabSunburn, @NonNull ViewPager2 viewpagerLearn) {
    this.rootView = rootView;
    this.tabBasic = tabBasic;
    this.tabMisconception = tabMisconception;
    this.tabProduct = tabProduct;
    this.tabQuiz = tabQuiz;
    this.tabSunburn = tabSunburn;
    this.viewpagerLearn = viewpagerLearn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the layout's own root is returned. A true flag
    // with a null parent throws at addView on the next line.
    View root = inflater.inflate(R.layout.fragment_learn_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // IDs are tried in field order, so with tab_product and viewpager_learn both missing, the
    // exception names tab_product and never reaches the pager check.
    missingId: {
      id = R.id.tab_basic;
      TextView tabBasic = ViewBindings.findChildViewById(rootView, id);
      if (tabBasic == null) {
        break missingId;
      }

      id = R.id.tab_misconception;
      TextView tabMisconception = ViewBindings.findChildViewById(rootView, id);
      if (tabMisconception == null) {
        break missingId;
      }

      id = R.id.tab_product;
      TextView tabProduct = ViewBindings.findChildViewById(rootView, id);
      if (tabProduct == null) {
        break missingId;
      }

      id = R.id.tab_quiz;
      TextView tabQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tabQuiz == null) {
        break missingId;
      }

      id = R.id.tab_sunburn;
      TextView tabSunburn = ViewBindings.findChildViewById(rootView, id);
      if (tabSunburn == null) {
        break missingId;
      }

      id = R.id.viewpager_learn;
      ViewPager2 viewpagerLearn = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLearn == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups pass. Any other root type throws
      // ClassCastException here.
      return new FragmentLearnV2Binding((FrameLayout) rootView, tabBasic, tabMisconception,
          tabProduct, tabQuiz, tabSunburn, viewpagerLearn);
    }
    // The ID left in id after the break is turned into its package:id/name string, so the message
    // points at the exact layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
