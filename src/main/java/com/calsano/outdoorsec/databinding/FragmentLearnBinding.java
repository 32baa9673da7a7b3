/*
 * Connects the fragment_learn layout, rooted in a NestedScrollView, to twenty typed views: four
 * category buttons, five quiz buttons, an article list card with its inner layout and title, and a
 * quiz area made of a play card, a result card, an explanation block and five text views. The
 * inflate overloads create the view tree and pass it to bind. bind resolves all twenty children in
 * a fixed order and only then calls the private constructor, so every public field of a returned
 * instance is non-null. The class keeps no other state and attaches no listeners or text to the
 * views.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsano.outdoorsec.R;

/**
 * 科普学习 Fragment - 视图绑定
 */
public final class FragmentLearnBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Because the root is a NestedScrollView, every bound
   * child sits inside one scrolling container.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four category buttons are only held here, with no click handling, so whatever responds to
   * a category choice must be wired by the code using this binding.
   */
  @NonNull
  public final AppCompatButton btnCategoryBasic;

  @NonNull
  public final AppCompatButton btnCategoryMisconception;

  @NonNull
  public final AppCompatButton btnCategoryProduct;

  @NonNull
  public final AppCompatButton btnCategorySunburn;

  /**
   * The answer buttons A to C plus next and restart are final like every field: they are set once
   * in the constructor and never replaced. A rebuilt view tree therefore needs a new binding.
   */
  @NonNull
  public final AppCompatButton btnQuizA;

  @NonNull
  public final AppCompatButton btnQuizB;

  @NonNull
  public final AppCompatButton btnQuizC;

  @NonNull
  public final AppCompatButton btnQuizNext;

  @NonNull
  public final AppCompatButton btnQuizRestart;

  /**
   * card_article_list and layout_article_list are looked up as two separate IDs. Removing either
   * from the layout makes bind throw, even if the other remains.
   */
  @NonNull
  public final LinearLayout cardArticleList;

  /**
   * The play card, result card and explanation layout are separate containers held side by side.
   * Any switching between them is left to the caller, since this class only stores them.
   */
  @NonNull
  public final LinearLayout cardQuizPlay;

  @NonNull
  public final LinearLayout cardQuizResult;

  @NonNull
  public final LinearLayout layoutArticleList;

  @NonNull
  public final LinearLayout layoutQuizExplain;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvQuizEncourage;

  @NonNull
  public final TextView tvQuizExplainText;

  @NonNull
  public final TextView tvQuizProgress;

  @NonNull
  public final TextView tvQuizPrompt;

  @NonNull
  public final TextView tvQuizScore;

  private FragmentLearnBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCategoryBasic,
      @NonNull AppCompatButton btnCategoryMisconception,
      @NonNull AppCompatButton btnCategoryProduct,
      @NonNull AppCompatButton btnCategorySunburn, @NonNull AppCompatButton btnQuizA,
      @NonNull AppCompatButton btnQuizB, @NonNull AppCompatButton btnQuizC,
      @NonNull AppCompatButton btnQuizNext, @NonNull AppCompatButton btnQuizRestart,
      @NonNull LinearLayout cardArticleList, @NonNull LinearLayout cardQuizPlay,
      @NonNull LinearLayout cardQuizResult, @NonNull LinearLayout layoutArticleList,
      @NonNull LinearLayout layoutQuizExplain, @NonNull TextView tvListTitle,
      @NonNull TextView tvQuizEncourage, @NonNull TextView tvQuizExplainText,
      @NonNull TextView tvQuizProgress, @NonNull TextView tvQuizPrompt,
      @NonNull TextView tvQuizScore) {
    this.rootView = rootView;
    this.btnCategoryBasic = btnCategoryBasic;
    this.btnCategoryMisconception = btnCategoryMisconception;
    this.btnCategoryProduct = btnCategoryProduct;
    this.btnCategorySunburn = btnCategorySunburn;
    this.btnQuizA = btnQuizA;
    this.btnQuizB = btnQuizB;
    this.btnQuizC = btnQuizC;
    this.btnQuizNext = btnQuizNext;
    this.btnQuizRestart = btnQuizRestart;
    this.cardArticleList = cardArticleList;
    this.cardQuizPlay = cardQuizPlay;
    this.cardQuizResult = cardQuizResult;
    this.layoutArticleList = layoutArticleList;
    this.layoutQuizExplain = layoutQuizExplain;
    this.tvListTitle = tvListTitle;
    this.tvQuizEncourage = tvQuizEncourage;
    this.tvQuizExplainText = tvQuizExplainText;
    this.tvQuizProgress = tvQuizProgress;
    this.tvQuizPrompt = tvQuizPrompt;
    this.tvQuizScore = tvQuizScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, and attaching needs a parent, so
    // false is fixed here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the layout's own root comes back instead of
    // the parent. A non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so a true flag with a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every search, so a break leaves it holding the ID that failed. The
    // lookups after that point are skipped.
    missingId: {
      id = R.id.btn_category_basic;
      AppCompatButton btnCategoryBasic = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryBasic == null) {
        break missingId;
      }

      id = R.id.btn_category_misconception;
      AppCompatButton btnCategoryMisconception = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryMisconception == null) {
        break missingId;
      }

      id = R.id.btn_category_product;
      AppCompatButton btnCategoryProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryProduct == null) {
        break missingId;
      }

      id = R.id.btn_category_sunburn;
      AppCompatButton btnCategorySunburn = ViewBindings.findChildViewById(rootView, id);
      if (btnCategorySunburn == null) {
        break missingId;
      }

      id = R.id.btn_quiz_a;
      AppCompatButton btnQuizA = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizA == null) {
        break missingId;
      }

      id = R.id.btn_quiz_b;
      AppCompatButton btnQuizB = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizB == null) {
        break missingId;
      }

      id = R.id.btn_quiz_c;
      AppCompatButton btnQuizC = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizC == null) {
        break missingId;
      }

      id = R.id.btn_quiz_next;
      AppCompatButton btnQuizNext = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizNext == null) {
        break missingId;
      }

      id = R.id.btn_quiz_restart;
      AppCompatButton btnQuizRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizRestart == null) {
        break missingId;
      }

      // Lookups run buttons first, then containers, then text views. This order changes only which
      // ID is reported when several are missing.
      id = R.id.card_article_list;
      LinearLayout cardArticleList = ViewBindings.findChildViewById(rootView, id);
      if (cardArticleList == null) {
        break missingId;
      }

      id = R.id.card_quiz_play;
      LinearLayout cardQuizPlay = ViewBindings.findChildViewById(rootView, id);
      if (cardQuizPlay == null) {
        break missingId;
      }

      id = R.id.card_quiz_result;
      LinearLayout cardQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (cardQuizResult == null) {
        break missingId;
      }

      id = R.id.layout_article_list;
      LinearLayout layoutArticleList = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticleList == null) {
        break missingId;
      }

      id = R.id.layout_quiz_explain;
      LinearLayout layoutQuizExplain = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizExplain == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_quiz_encourage;
      TextView tvQuizEncourage = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizEncourage == null) {
        break missingId;
      }

      id = R.id.tv_quiz_explain_text;
      TextView tvQuizExplainText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizExplainText == null) {
        break missingId;
      }

      id = R.id.tv_quiz_progress;
      TextView tvQuizProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizProgress == null) {
        break missingId;
      }

      id = R.id.tv_quiz_prompt;
      TextView tvQuizPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizPrompt == null) {
        break missingId;
      }

      id = R.id.tv_quiz_score;
      TextView tvQuizScore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizScore == null) {
        break missingId;
      }

      // The NestedScrollView cast is reached only when all twenty views were found. A layout with
      // a different root type fails here with ClassCastException.
      return new FragmentLearnBinding((NestedScrollView) rootView, btnCategoryBasic,
          btnCategoryMisconception, btnCategoryProduct, btnCategorySunburn, btnQuizA, btnQuizB,
          btnQuizC, btnQuizNext, btnQuizRestart, cardArticleList, cardQuizPlay, cardQuizResult,
          layoutArticleList, layoutQuizExplain, tvListTitle, tvQuizEncourage, tvQuizExplainText,
          tvQuizProgress, tvQuizPrompt, tvQuizScore);
    }
    // Example: if both tv_quiz_prompt and tv_quiz_score are absent, the search stops at
    // tv_quiz_prompt, so only that name, in package:id/tv_quiz_prompt form, reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a mismatch between layout and binding surfaces at runtime at
    // the bind or inflate call rather than being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
