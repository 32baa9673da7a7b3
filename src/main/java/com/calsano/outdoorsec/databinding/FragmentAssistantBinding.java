/*
 * Binds the views of the fragment_assistant layout to typed, final fields so that callers never
 * look them up by ID themselves. Either inflate overload inflates the layout and passes the root
 * to bind. bind finds every required child by ID and hands them all to the private constructor,
 * which only stores them. If any child is missing, bind throws instead of returning a partial
 * binding, so every non-root field a caller reads refers to a view found under the root. The
 * binding holds these references for as long as the caller keeps it, and it keeps no other state.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Every field is final and set once, so the set of views a binding refers to never
 * changes after creation, even if the view tree is later rebuilt.
 */
public final class FragmentAssistantBinding implements ViewBinding {
  /**
   * The layout root, kept as NestedScrollView because bind casts the root to that type before
   * construction. getRoot returns it for ViewBinding callers.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a plain TextView rather than a button type, so callers can use only TextView and
   * View methods on it, such as setOnClickListener and setText.
   */
  @NonNull
  public final TextView btnAssessReassess;

  /**
   * The four assess_* containers below are LinearLayouts found by ID under the root. Callers reach
   * them only through these fields, so their children can be added or removed at run time without
   * any further lookup.
   */
  @NonNull
  public final LinearLayout assessOptionsContainer;

  @NonNull
  public final LinearLayout assessQuestionContainer;

  @NonNull
  public final LinearLayout assessResultContainer;

  @NonNull
  public final LinearLayout assessTipsContainer;

  /**
   * The five badge_* rows are LinearLayouts. Their icon and text children are held as separate
   * fields further down, so each part can be updated without a lookup under the row.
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

  @NonNull
  public final AppCompatButton btnGeneratePlan;

  @NonNull
  public final AppCompatButton btnGoProtectionTimer;

  /**
   * The four btn_min_* buttons are separate AppCompatButton fields, so each needs its own
   * listener; nothing here groups them.
   */
  @NonNull
  public final AppCompatButton btnMin120;

  @NonNull
  public final AppCompatButton btnMin30;

  @NonNull
  public final AppCompatButton btnMin60;

  @NonNull
  public final AppCompatButton btnMin90;

  @NonNull
  public final AppCompatButton btnOutdoorSave;

  @NonNull
  public final AppCompatButton btnOutdoorStart;

  /**
   * Like badgeFirstTrip, this field is a LinearLayout, not a button class, even though its ID
   * starts with btn_. Any click handling therefore uses the View-level API.
   */
  @NonNull
  public final LinearLayout btnQuickPlan;

  @NonNull
  public final LinearLayout btnQuickTools;

  @NonNull
  public final AppCompatButton btnStartFullFlow;

  @NonNull
  public final AppCompatButton btnSunburnGuide;

  @NonNull
  public final LinearLayout checklistBox;

  /**
   * The iv_badge_* images pair one-to-one with the badge_* rows and the tv_badge_* texts. Each of
   * the three is looked up by its own ID, not as a child of its row.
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
   * The three punch images pair with the punch_* rows declared below, with one image and one row
   * each for morning, noon and night.
   */
  @NonNull
  public final ImageView ivPunchMorning;

  @NonNull
  public final ImageView ivPunchNight;

  @NonNull
  public final ImageView ivPunchNoon;

  /**
   * The only ProgressBar in the binding. Its range and current value are whatever the layout sets
   * until a caller changes them.
   */
  @NonNull
  public final ProgressBar pbAssess;

  @NonNull
  public final LinearLayout planResultContainer;

  @NonNull
  public final LinearLayout punchMorning;

  @NonNull
  public final LinearLayout punchNight;

  @NonNull
  public final LinearLayout punchNoon;

  @NonNull
  public final LinearLayout sceneChipRow;

  /**
   * From here down, every field is a TextView. bind looks them up in the same alphabetical order
   * as the parameters it passes.
   */
  @NonNull
  public final TextView tvAchievementProgress;

  @NonNull
  public final TextView tvAssessProgress;

  @NonNull
  public final TextView tvAssessQuestion;

  @NonNull
  public final TextView tvAssessResultDesc;

  @NonNull
  public final TextView tvAssessResultTitle;

  @NonNull
  public final TextView tvAssessTitle;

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

  @NonNull
  public final TextView tvOutdoorTime;

  @NonNull
  public final TextView tvPlanAfter;

  @NonNull
  public final TextView tvPlanBefore;

  @NonNull
  public final TextView tvPlanDuring;

  @NonNull
  public final TextView tvPlanProgress;

  @NonNull
  public final TextView tvPunchCount;

  @NonNull
  public final TextView tvPunchStreak;

  @NonNull
  public final TextView tvStatMinutes;

  @NonNull
  public final TextView tvStatTrips;

  /**
   * Parameters are positional and follow the argument list in bind, not the order in which the
   * fields are declared. btnAssessReassess, for example, is the tenth parameter but the first
   * field. Adding, removing or reordering a view means editing the parameter list, the matching
   * assignment and the constructor call in bind together.
   */
  private FragmentAssistantBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout assessOptionsContainer,
      @NonNull LinearLayout assessQuestionContainer, @NonNull LinearLayout assessResultContainer,
      @NonNull LinearLayout assessTipsContainer, @NonNull LinearLayout badgeFirstTrip,
      @NonNull LinearLayout badgeRecorder5, @NonNull LinearLayout badgeStreak3,
      @NonNull LinearLayout badgeSunburn, @NonNull LinearLayout badgeToday,
      @NonNull TextView btnAssessReassess, @NonNull AppCompatButton btnGeneratePlan,
      @NonNull AppCompatButton btnGoProtectionTimer, @NonNull AppCompatButton btnMin120,
      @NonNull AppCompatButton btnMin30, @NonNull AppCompatButton btnMin60,
      @NonNull AppCompatButton btnMin90, @NonNull AppCompatButton btnOutdoorSave,
      @NonNull AppCompatButton btnOutdoorStart, @NonNull LinearLayout btnQuickPlan,
      @NonNull LinearLayout btnQuickTools, @NonNull AppCompatButton btnStartFullFlow,
      @NonNull AppCompatButton btnSunburnGuide, @NonNull LinearLayout checklistBox,
      @NonNull ImageView ivBadgeFirstTrip, @NonNull ImageView ivBadgeRecorder5,
      @NonNull ImageView ivBadgeStreak3, @NonNull ImageView ivBadgeSunburn,
      @NonNull ImageView ivBadgeToday, @NonNull ImageView ivPunchMorning,
      @NonNull ImageView ivPunchNight, @NonNull ImageView ivPunchNoon,
      @NonNull ProgressBar pbAssess, @NonNull LinearLayout planResultContainer,
      @NonNull LinearLayout punchMorning, @NonNull LinearLayout punchNight,
      @NonNull LinearLayout punchNoon, @NonNull LinearLayout sceneChipRow,
      @NonNull TextView tvAchievementProgress, @NonNull TextView tvAssessProgress,
      @NonNull TextView tvAssessQuestion, @NonNull TextView tvAssessResultDesc,
      @NonNull TextView tvAssessResultTitle, @NonNull TextView tvAssessTitle,
      @NonNull TextView tvBadgeFirstTrip, @NonNull TextView tvBadgeRecorder5,
      @NonNull TextView tvBadgeStreak3, @NonNull TextView tvBadgeSunburn,
      @NonNull TextView tvBadgeToday, @NonNull TextView tvOutdoorTime,
      @NonNull TextView tvPlanAfter, @NonNull TextView tvPlanBefore,
      @NonNull TextView tvPlanDuring, @NonNull TextView tvPlanProgress,
      @NonNull TextView tvPunchCount, @NonNull TextView tvPunchStreak,
      @NonNull TextView tvStatMinutes, @NonNull TextView tvStatTrips) {
    // The constructor only copies references. It does not check for null here, because bind has
    // already rejected any null lookup before it calls this constructor.
    this.rootView = rootView;
    this.btnAssessReassess = btnAssessReassess;
    this.assessOptionsContainer = assessOptionsContainer;
    this.assessQuestionContainer = assessQuestionContainer;
    this.assessResultContainer = assessResultContainer;
    this.assessTipsContainer = assessTipsContainer;
    this.badgeFirstTrip = badgeFirstTrip;
    this.badgeRecorder5 = badgeRecorder5;
    this.badgeStreak3 = badgeStreak3;
    this.badgeSunburn = badgeSunburn;
    this.badgeToday = badgeToday;
    this.btnGeneratePlan = btnGeneratePlan;
    this.btnGoProtectionTimer = btnGoProtectionTimer;
    this.btnMin120 = btnMin120;
    this.btnMin30 = btnMin30;
    this.btnMin60 = btnMin60;
    this.btnMin90 = btnMin90;
    this.btnOutdoorSave = btnOutdoorSave;
    this.btnOutdoorStart = btnOutdoorStart;
    this.btnQuickPlan = btnQuickPlan;
    this.btnQuickTools = btnQuickTools;
    this.btnStartFullFlow = btnStartFullFlow;
    this.btnSunburnGuide = btnSunburnGuide;
    this.checklistBox = checklistBox;
    this.ivBadgeFirstTrip = ivBadgeFirstTrip;
    this.ivBadgeRecorder5 = ivBadgeRecorder5;
    this.ivBadgeStreak3 = ivBadgeStreak3;
    this.ivBadgeSunburn = ivBadgeSunburn;
    this.ivBadgeToday = ivBadgeToday;
    this.ivPunchMorning = ivPunchMorning;
    this.ivPunchNight = ivPunchNight;
    this.ivPunchNoon = ivPunchNoon;
    this.pbAssess = pbAssess;
    this.planResultContainer = planResultContainer;
    this.punchMorning = punchMorning;
    this.punchNight = punchNight;
    this.punchNoon = punchNoon;
    this.sceneChipRow = sceneChipRow;
    this.tvAchievementProgress = tvAchievementProgress;
    this.tvAssessProgress = tvAssessProgress;
    this.tvAssessQuestion = tvAssessQuestion;
    this.tvAssessResultDesc = tvAssessResultDesc;
    this.tvAssessResultTitle = tvAssessResultTitle;
    this.tvAssessTitle = tvAssessTitle;
    this.tvBadgeFirstTrip = tvBadgeFirstTrip;
    this.tvBadgeRecorder5 = tvBadgeRecorder5;
    this.tvBadgeStreak3 = tvBadgeStreak3;
    this.tvBadgeSunburn = tvBadgeSunburn;
    this.tvBadgeToday = tvBadgeToday;
    this.tvOutdoorTime = tvOutdoorTime;
    this.tvPlanAfter = tvPlanAfter;
    this.tvPlanBefore = tvPlanBefore;
    this.tvPlanDuring = tvPlanDuring;
    this.tvPlanProgress = tvPlanProgress;
    this.tvPunchCount = tvPunchCount;
    this.tvPunchStreak = tvPunchStreak;
    this.tvStatMinutes = tvStatMinutes;
    this.tvStatTrips = tvStatTrips;
  }

  /**
   * Returns the same root instance on every call. This is the view a fragment hands back as its
   * content view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container. It delegates to the three-argument overload below, which ends in bind.
   */
  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attachment are split into two steps. The layout is always inflated without
   * attaching, and the root is added to parent afterwards only when attachToParent is true.
   */
  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means inflate returns the layout's own root, not parent. That keeps the later
    // bind call working on the NestedScrollView whatever attachToParent says.
    View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. When it is false, parent is passed to inflate only and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a required view is missing, bind throws while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, such as a root already inflated elsewhere. The
   * root must be a NestedScrollView, and every required ID must be present under it.
   */
  @NonNull
  public static FragmentAssistantBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labelled block has two ways out. If every lookup succeeds, the method returns from
    // inside the block. The first null lookup breaks out to the error path below, and id still
    // holds the ID that failed.
    missingId: {
      // id is updated before each lookup so that the error path can name the exact view that was
      // not found. findChildViewById searches the descendants of rootView for the first view with
      // this ID.
      id = R.id.assess_options_container;
      // The type comes from the variable being assigned. If a view with this ID exists but is not
      // a LinearLayout, this line throws ClassCastException rather than returning null, so the
      // missing-view message is never reached.
      LinearLayout assessOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assessOptionsContainer == null) {
        break missingId;
      }

      id = R.id.assess_question_container;
      LinearLayout assessQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (assessQuestionContainer == null) {
        break missingId;
      }

      id = R.id.assess_result_container;
      LinearLayout assessResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (assessResultContainer == null) {
        break missingId;
      }

      id = R.id.assess_tips_container;
      LinearLayout assessTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assessTipsContainer == null) {
        break missingId;
      }

      id = R.id.badge_first_trip;
      LinearLayout badgeFirstTrip = ViewBindings.findChildViewById(rootView, id);
      if (badgeFirstTrip == null) {
        break missingId;
      }

      // Worked case: if the layout had badge_first_trip but not badge_recorder5, the five lookups
      // above would succeed. This one would return null, id would stay as R.id.badge_recorder5,
      // and the break would skip every lookup below.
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

      // Looked up as a TextView to match its field. A layout view of any TextView subclass passes
      // here, since the assignment only needs TextView.
      id = R.id.btn_assess_reassess;
      TextView btnAssessReassess = ViewBindings.findChildViewById(rootView, id);
      if (btnAssessReassess == null) {
        break missingId;
      }

      id = R.id.btn_generate_plan;
      AppCompatButton btnGeneratePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePlan == null) {
        break missingId;
      }

      id = R.id.btn_go_protection_timer;
      AppCompatButton btnGoProtectionTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnGoProtectionTimer == null) {
        break missingId;
      }

      id = R.id.btn_min_120;
      AppCompatButton btnMin120 = ViewBindings.findChildViewById(rootView, id);
      if (btnMin120 == null) {
        break missingId;
      }

      id = R.id.btn_min_30;
      AppCompatButton btnMin30 = ViewBindings.findChildViewById(rootView, id);
      if (btnMin30 == null) {
        break missingId;
      }

      id = R.id.btn_min_60;
      AppCompatButton btnMin60 = ViewBindings.findChildViewById(rootView, id);
      if (btnMin60 == null) {
        break missingId;
      }

      id = R.id.btn_min_90;
      AppCompatButton btnMin90 = ViewBindings.findChildViewById(rootView, id);
      if (btnMin90 == null) {
        break missingId;
      }

      id = R.id.btn_outdoor_save;
      AppCompatButton btnOutdoorSave = ViewBindings.findChildViewById(rootView, id);
      if (btnOutdoorSave == null) {
        break missingId;
      }

      id = R.id.btn_outdoor_start;
      AppCompatButton btnOutdoorStart = ViewBindings.findChildViewById(rootView, id);
      if (btnOutdoorStart == null) {
        break missingId;
      }

      // Also a LinearLayout, like btn_quick_tools below, so a button widget placed at this ID
      // would fail the cast instead of binding.
      id = R.id.btn_quick_plan;
      LinearLayout btnQuickPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickPlan == null) {
        break missingId;
      }

      id = R.id.btn_quick_tools;
      LinearLayout btnQuickTools = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickTools == null) {
        break missingId;
      }

      id = R.id.btn_start_full_flow;
      AppCompatButton btnStartFullFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartFullFlow == null) {
        break missingId;
      }

      id = R.id.btn_sunburn_guide;
      AppCompatButton btnSunburnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnSunburnGuide == null) {
        break missingId;
      }

      id = R.id.checklist_box;
      LinearLayout checklistBox = ViewBindings.findChildViewById(rootView, id);
      if (checklistBox == null) {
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

      id = R.id.iv_punch_morning;
      ImageView ivPunchMorning = ViewBindings.findChildViewById(rootView, id);
      if (ivPunchMorning == null) {
        break missingId;
      }

      id = R.id.iv_punch_night;
      ImageView ivPunchNight = ViewBindings.findChildViewById(rootView, id);
      if (ivPunchNight == null) {
        break missingId;
      }

      id = R.id.iv_punch_noon;
      ImageView ivPunchNoon = ViewBindings.findChildViewById(rootView, id);
      if (ivPunchNoon == null) {
        break missingId;
      }

      // A view at pb_assess must be a ProgressBar or a subclass of it, or the assignment throws
      // ClassCastException.
      id = R.id.pb_assess;
      ProgressBar pbAssess = ViewBindings.findChildViewById(rootView, id);
      if (pbAssess == null) {
        break missingId;
      }

      id = R.id.plan_result_container;
      LinearLayout planResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (planResultContainer == null) {
        break missingId;
      }

      id = R.id.punch_morning;
      LinearLayout punchMorning = ViewBindings.findChildViewById(rootView, id);
      if (punchMorning == null) {
        break missingId;
      }

      id = R.id.punch_night;
      LinearLayout punchNight = ViewBindings.findChildViewById(rootView, id);
      if (punchNight == null) {
        break missingId;
      }

      id = R.id.punch_noon;
      LinearLayout punchNoon = ViewBindings.findChildViewById(rootView, id);
      if (punchNoon == null) {
        break missingId;
      }

      // Like the other container fields, the lookup checks only that a LinearLayout exists at
      // scene_chip_row. Its children, and how many there are, are not checked.
      id = R.id.scene_chip_row;
      LinearLayout sceneChipRow = ViewBindings.findChildViewById(rootView, id);
      if (sceneChipRow == null) {
        break missingId;
      }

      id = R.id.tv_achievement_progress;
      TextView tvAchievementProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementProgress == null) {
        break missingId;
      }

      id = R.id.tv_assess_progress;
      TextView tvAssessProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessProgress == null) {
        break missingId;
      }

      id = R.id.tv_assess_question;
      TextView tvAssessQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessQuestion == null) {
        break missingId;
      }

      id = R.id.tv_assess_result_desc;
      TextView tvAssessResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_assess_result_title;
      TextView tvAssessResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_assess_title;
      TextView tvAssessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessTitle == null) {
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

      id = R.id.tv_outdoor_time;
      TextView tvOutdoorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_after;
      TextView tvPlanAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAfter == null) {
        break missingId;
      }

      id = R.id.tv_plan_before;
      TextView tvPlanBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBefore == null) {
        break missingId;
      }

      id = R.id.tv_plan_during;
      TextView tvPlanDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDuring == null) {
        break missingId;
      }

      id = R.id.tv_plan_progress;
      TextView tvPlanProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanProgress == null) {
        break missingId;
      }

      id = R.id.tv_punch_count;
      TextView tvPunchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchCount == null) {
        break missingId;
      }

      id = R.id.tv_punch_streak;
      TextView tvPunchStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchStreak == null) {
        break missingId;
      }

      id = R.id.tv_stat_minutes;
      TextView tvStatMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvStatMinutes == null) {
        break missingId;
      }

      // The last required lookup. Once it succeeds, every local declared in this block is
      // non-null, which is the condition the constructor relies on.
      id = R.id.tv_stat_trips;
      TextView tvStatTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatTrips == null) {
        break missingId;
      }

      // The cast is done only after all lookups succeed. A root of any other type throws
      // ClassCastException here, even when every child was found. The arguments must stay in the
      // constructor's parameter order.
      return new FragmentAssistantBinding((NestedScrollView) rootView, assessOptionsContainer,
          assessQuestionContainer, assessResultContainer, assessTipsContainer, badgeFirstTrip,
          badgeRecorder5, badgeStreak3, badgeSunburn, badgeToday, btnAssessReassess,
          btnGeneratePlan, btnGoProtectionTimer, btnMin120, btnMin30, btnMin60, btnMin90,
          btnOutdoorSave, btnOutdoorStart, btnQuickPlan, btnQuickTools, btnStartFullFlow,
          btnSunburnGuide, checklistBox, ivBadgeFirstTrip, ivBadgeRecorder5, ivBadgeStreak3,
          ivBadgeSunburn, ivBadgeToday, ivPunchMorning, ivPunchNight, ivPunchNoon, pbAssess,
          planResultContainer, punchMorning, punchNight, punchNoon, sceneChipRow,
          tvAchievementProgress, tvAssessProgress, tvAssessQuestion, tvAssessResultDesc,
          tvAssessResultTitle, tvAssessTitle, tvBadgeFirstTrip, tvBadgeRecorder5, tvBadgeStreak3,
          tvBadgeSunburn, tvBadgeToday, tvOutdoorTime, tvPlanAfter, tvPlanBefore, tvPlanDuring,
          tvPlanProgress, tvPunchCount, tvPunchStreak, tvStatMinutes, tvStatTrips);
    }
    // This line is reached only through a break, with id holding the failed lookup.
    // getResourceName turns the numeric ID back into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_plan_after were absent, every lookup through tv_outdoor_time would pass, and
    // the message would end with the resource name of tv_plan_after, under its package and the id
    // type. Callers see this as NullPointerException, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
