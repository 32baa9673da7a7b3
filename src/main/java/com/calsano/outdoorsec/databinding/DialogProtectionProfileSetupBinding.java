/*
 * Binds the dialog_protection_profile_setup layout: a ConstraintLayout root, a card, four
 * GridLayout option rows (intensity, skin, time, weather), a hint text for each row, a progress
 * text and a save button. Callers get it through inflate or bind. bind checks all eleven required
 * children in a fixed order and builds the instance only when every one exists; otherwise it
 * throws with the first missing view's name. Nothing here sets the contents of the rows, hints or
 * progress text.
 */
package com.calsano.outdoorsec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calsano.outdoorsec.R;

public final class DialogProtectionProfileSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProfileSave;

  @NonNull
  public final MaterialCardView cardSetupRoot;

  /**
   * These rows are android.widget.GridLayout, the framework class, not the androidx one, so their
   * API and attributes follow the platform.
   */
  @NonNull
  public final GridLayout rowIntensity;

  @NonNull
  public final GridLayout rowSkin;

  @NonNull
  public final GridLayout rowTime;

  @NonNull
  public final GridLayout rowWeather;

  /**
   * The four hint views are independent fields; nothing here ties a hint to its row except the
   * name.
   */
  @NonNull
  public final TextView tvIntensityHint;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSkinHint;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvWeatherHint;

  private DialogProtectionProfileSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProfileSave, @NonNull MaterialCardView cardSetupRoot,
      @NonNull GridLayout rowIntensity, @NonNull GridLayout rowSkin, @NonNull GridLayout rowTime,
      @NonNull GridLayout rowWeather, @NonNull TextView tvIntensityHint,
      @NonNull TextView tvProgress, @NonNull TextView tvSkinHint, @NonNull TextView tvTimeHint,
      @NonNull TextView tvWeatherHint) {
    this.rootView = rootView;
    this.btnProfileSave = btnProfileSave;
    this.cardSetupRoot = cardSetupRoot;
    this.rowIntensity = rowIntensity;
    this.rowSkin = rowSkin;
    this.rowTime = rowTime;
    this.rowWeather = rowWeather;
    this.tvIntensityHint = tvIntensityHint;
    this.tvProgress = tvProgress;
    this.tvSkinHint = tvSkinHint;
    this.tvTimeHint = tvTimeHint;
    this.tvWeatherHint = tvWeatherHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtectionProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtectionProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false gives the root proper layout params but
    // keeps the returned view the layout root. addView then attaches it only on request and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_protection_profile_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtectionProfileSetupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the block can exit with a break from any of its eleven checks
    // and the code after it still knows which id failed. Example: with row_time missing,
    // btn_profile_save, card_setup_root, row_intensity and row_skin are found, then the break
    // leaves id as row_time.
    missingId: {
      id = R.id.btn_profile_save;
      AppCompatButton btnProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSave == null) {
        break missingId;
      }

      id = R.id.card_setup_root;
      MaterialCardView cardSetupRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardSetupRoot == null) {
        break missingId;
      }

      id = R.id.row_intensity;
      GridLayout rowIntensity = ViewBindings.findChildViewById(rootView, id);
      if (rowIntensity == null) {
        break missingId;
      }

      id = R.id.row_skin;
      GridLayout rowSkin = ViewBindings.findChildViewById(rootView, id);
      if (rowSkin == null) {
        break missingId;
      }

      id = R.id.row_time;
      GridLayout rowTime = ViewBindings.findChildViewById(rootView, id);
      if (rowTime == null) {
        break missingId;
      }

      id = R.id.row_weather;
      GridLayout rowWeather = ViewBindings.findChildViewById(rootView, id);
      if (rowWeather == null) {
        break missingId;
      }

      id = R.id.tv_intensity_hint;
      TextView tvIntensityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityHint == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_skin_hint;
      TextView tvSkinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinHint == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_weather_hint;
      TextView tvWeatherHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherHint == null) {
        break missingId;
      }

      // The constructor is reached only after all checks pass, and the cast requires the root to
      // be a ConstraintLayout.
      return new DialogProtectionProfileSetupBinding((ConstraintLayout) rootView, btnProfileSave,
          cardSetupRoot, rowIntensity, rowSkin, rowTime, rowWeather, tvIntensityHint, tvProgress,
          tvSkinHint, tvTimeHint, tvWeatherHint);
    }
    // The message uses the resource name rather than the raw integer, so a layout mismatch is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
