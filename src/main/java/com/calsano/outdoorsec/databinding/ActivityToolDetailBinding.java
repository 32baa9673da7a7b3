/*
 * Gives typed access to the back button, title text and content container of the
 * activity_tool_detail layout. inflate builds the view tree and hands it to bind, or bind is
 * called on a tree built elsewhere. bind looks up every required view and throws if one is absent,
 * so no public field of a built instance is null.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

public final class ActivityToolDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnToolBack;

  @NonNull
  public final FrameLayout toolContentContainer;

  @NonNull
  public final TextView tvToolTitle;

  private ActivityToolDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnToolBack,
      @NonNull FrameLayout toolContentContainer, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.btnToolBack = btnToolBack;
    this.toolContentContainer = toolContentContainer;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the result is always the layout's own root while
    // parent only supplies its layout params. If attachToParent is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_tool_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this block therefore leaves id set
    // to the first view not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.btn_tool_back;
      ImageView btnToolBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBack == null) {
        break missingId;
      }

      id = R.id.tool_content_container;
      FrameLayout toolContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException.
      return new ActivityToolDetailBinding((LinearLayout) rootView, btnToolBack,
          toolContentContainer, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
