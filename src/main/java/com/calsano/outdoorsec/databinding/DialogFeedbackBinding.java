/*
 * Binds the copy button, dismiss button and email text view of the dialog_feedback layout to final
 * fields. inflate builds the tree and passes it to bind. bind finds the three views in order and
 * either returns a complete instance or throws, naming the first missing one.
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

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFeedbackCopy;

  @NonNull
  public final AppCompatButton btnFeedbackDismiss;

  @NonNull
  public final TextView tvFeedbackEmail;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFeedbackCopy, @NonNull AppCompatButton btnFeedbackDismiss,
      @NonNull TextView tvFeedbackEmail) {
    this.rootView = rootView;
    this.btnFeedbackCopy = btnFeedbackCopy;
    this.btnFeedbackDismiss = btnFeedbackDismiss;
    this.tvFeedbackEmail = tvFeedbackEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards keeps the returned value the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the break path below can report the exact view that
    // failed. The three lookups run in declaration order and stop at the first null.
    missingId: {
      id = R.id.btn_feedback_copy;
      AppCompatButton btnFeedbackCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackCopy == null) {
        break missingId;
      }

      id = R.id.btn_feedback_dismiss;
      AppCompatButton btnFeedbackDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackDismiss == null) {
        break missingId;
      }

      id = R.id.tv_feedback_email;
      TextView tvFeedbackEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackEmail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type makes this throw
      // ClassCastException.
      return new DialogFeedbackBinding((LinearLayout) rootView, btnFeedbackCopy,
          btnFeedbackDismiss, tvFeedbackEmail);
    }
    // The id becomes a readable resource name, so the thrown NullPointerException states which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
