/*
 * Gives typed access to the views of an achievement layout rooted in a NestedScrollView: two
 * standalone TextViews and five badge groups. Each group is a LinearLayout, an ImageView and a
 * TextView that share a suffix. Both inflate overloads funnel into bind, which resolves all
 * seventeen children in one pass before building the binding through the private constructor. If
 * any child is absent, bind stops at the first one, in declaration order, and throws a
 * NullPointerException carrying that view's resource name. No binding is ever built with a partial
 * set of views.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

public final class ViewAssistantAchievementBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of five LinearLayout containers; the ImageView and TextView fields below reuse the same
   * suffixes (FirstTrip, Recorder5, Streak3, Sunburn, Today), giving three references per badge.
   */
  @NonNull
  public final LinearLayout badgeFirstTrip;

  @NonNull
  public final LinearLayout badgeRecorder5;

  @NonNull
  public final LinearLayout badgeStreak3;

  @NonNull
  public final LinearLayout badgeSunburn;

  @NonNull
  public final LinearLayout badgeToday;

  /**
   * Images for the five badge containers, each held separately from its container so callers can
   * change it without searching the container's children.
   */
  @NonNull
  public final ImageView ivBadgeFirstTrip;

  @NonNull
  public final ImageView ivBadgeRecorder5;

  @NonNull
  public final ImageView ivBadgeStreak3;

  @NonNull
  public final ImageView ivBadgeSunburn;

  @NonNull
  public final ImageView ivBadgeToday;

  /**
   * This field and tvAchievementProgress have no matching container or image and stand alone in
   * the layout.
   */
  @NonNull
  public final TextView tvAchievementCenter;

  @NonNull
  public final TextView tvAchievementProgress;

  /**
   * Per-badge labels, matched to containers and images by suffix only; nothing here ties them
   * together at runtime.
   */
  @NonNull
  public final TextView tvBadgeFirstTrip;

  @NonNull
  public final TextView tvBadgeRecorder5;

  @NonNull
  public final TextView tvBadgeStreak3;

  @NonNull
  public final TextView tvBadgeSunburn;

  @NonNull
  public final TextView tvBadgeToday;

  /**
   * Takes eighteen views of only three types, in a fixed order; bind must pass them in exactly
   * this order, because a swapped pair of same-typed views would compile and silently mismatch
   * fields.
   */
  private ViewAssistantAchievementBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout badgeFirstTrip, @NonNull LinearLayout badgeRecorder5,
      @NonNull LinearLayout badgeStreak3, @NonNull LinearLayout badgeSunburn,
      @NonNull LinearLayout badgeToday, @NonNull ImageView ivBadgeFirstTrip,
      @NonNull ImageView ivBadgeRecorder5, @NonNull ImageView ivBadgeStreak3,
      @NonNull ImageView ivBadgeSunburn, @NonNull ImageView ivBadgeToday,
      @NonNull TextView tvAchievementCenter, @NonNull TextView tvAchievementProgress,
      @NonNull TextView tvBadgeFirstTrip, @NonNull TextView tvBadgeRecorder5,
      @NonNull TextView tvBadgeStreak3, @NonNull TextView tvBadgeSunburn,
      @NonNull TextView tvBadgeToday) {
    this.rootView = rootView;
    this.badgeFirstTrip = badgeFirstTrip;
    this.badgeRecorder5 = badgeRecorder5;
    this.badgeStreak3 = badgeStreak3;
    this.badgeSunburn = badgeSunburn;
    this.badgeToday = badgeToday;
    this.ivBadgeFirstTrip = ivBadgeFirstTrip;
    this.ivBadgeRecorder5 = ivBadgeRecorder5;
    this.ivBadgeStreak3 = ivBadgeStreak3;
    this.ivBadgeSunburn = ivBadgeSunburn;
    this.ivBadgeToday = ivBadgeToday;
    this.tvAchievementCenter = tvAchievementCenter;
    this.tvAchievementProgress = tvAchievementProgress;
    this.tvBadgeFirstTrip = tvBadgeFirstTrip;
    this.tvBadgeRecorder5 = tvBadgeRecorder5;
    this.tvBadgeStreak3 = tvBadgeStreak3;
    this.tvBadgeSunburn = tvBadgeSunburn;
    this.tvBadgeToday = tvBadgeToday;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received, so adding it to a parent or reading
    // its size works on the real root.
    return rootView;
  }

  @NonNull
  public static ViewAssistantAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent layout params; the caller is
    // responsible for adding getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssistantAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; any attachment is done by the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_assistant_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssistantAchievementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run containers, then images, then texts, and the first null one decides the error.
    // For example, if only tv_badge_today were absent, sixteen lookups would succeed, id would end
    // as R.id.tv_badge_today, and that entry's name would appear in the message.
    missingId: {
      id = R.id.badge_first_trip;
      LinearLayout badgeFirstTrip = ViewBindings.findChildViewById(rootView, id);
      if (badgeFirstTrip == null) {
        break missingId;
      }

      id = R.id.badge_recorder5;
      LinearLayout badgeRecorder5 = ViewBindings.findChildViewById(rootView, id);
      if (badgeRecorder5 == null) {
        break missingId;
      }

      id = R.id.badge_streak3;
      LinearLayout badgeStreak3 = ViewBindings.findChildViewById(rootView, id);
      if (badgeStreak3 == null) {
        break missingId;
      }

      id = R.id.badge_sunburn;
      LinearLayout badgeSunburn = ViewBindings.findChildViewById(rootView, id);
      if (badgeSunburn == null) {
        break missingId;
      }

      id = R.id.badge_today;
      LinearLayout badgeToday = ViewBindings.findChildViewById(rootView, id);
      if (badgeToday == null) {
        break missingId;
      }

      id = R.id.iv_badge_first_trip;
      ImageView ivBadgeFirstTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeFirstTrip == null) {
        break missingId;
      }

      id = R.id.iv_badge_recorder5;
      ImageView ivBadgeRecorder5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeRecorder5 == null) {
        break missingId;
      }

      id = R.id.iv_badge_streak3;
      ImageView ivBadgeStreak3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeStreak3 == null) {
        break missingId;
      }

      id = R.id.iv_badge_sunburn;
      ImageView ivBadgeSunburn = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeSunburn == null) {
        break missingId;
      }

      id = R.id.iv_badge_today;
      ImageView ivBadgeToday = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeToday == null) {
        break missingId;
      }

      id = R.id.tv_achievement_center;
      TextView tvAchievementCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementCenter == null) {
        break missingId;
      }

      id = R.id.tv_achievement_progress;
      TextView tvAchievementProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementProgress == null) {
        break missingId;
      }

      id = R.id.tv_badge_first_trip;
      TextView tvBadgeFirstTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeFirstTrip == null) {
        break missingId;
      }

      id = R.id.tv_badge_recorder5;
      TextView tvBadgeRecorder5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeRecorder5 == null) {
        break missingId;
      }

      id = R.id.tv_badge_streak3;
      TextView tvBadgeStreak3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeStreak3 == null) {
        break missingId;
      }

      id = R.id.tv_badge_sunburn;
      TextView tvBadgeSunburn = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeSunburn == null) {
        break missingId;
      }

      id = R.id.tv_badge_today;
      TextView tvBadgeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeToday == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the bound root is not a NestedScrollView.
      return new ViewAssistantAchievementBinding((NestedScrollView) rootView, badgeFirstTrip,
          badgeRecorder5, badgeStreak3, badgeSunburn, badgeToday, ivBadgeFirstTrip,
          ivBadgeRecorder5, ivBadgeStreak3, ivBadgeSunburn, ivBadgeToday, tvAchievementCenter,
          tvAchievementProgress, tvBadgeFirstTrip, tvBadgeRecorder5, tvBadgeStreak3, tvBadgeSunburn,
          tvBadgeToday);
    }
    // id still holds the ID of the lookup that failed, so the message names exactly one view,
    // never all of the absent ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
