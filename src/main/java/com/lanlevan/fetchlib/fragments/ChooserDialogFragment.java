/*
 * Shows a titled dialog of radio buttons built from string resource ids in its arguments, and
 * reports the picked index to the Listener that AbstractDialogFragment finds. newInstance packs
 * the title, the choices and an optional preselected index into the Bundle. onAttach injects the
 * StringManager, onViewCreated finds the views, and onActivityCreated resolves the labels and adds
 * one button per choice. Picking a button reports its index and dismisses the dialog.
 */
package com.lanlevan.fetchlib.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ChooserDialogFragment extends AbstractDialogFragment<ChooserDialogFragment.Listener> {
  /**
   * These Bundle keys are shared by newInstance, which writes them, and onActivityCreated, which
   * reads them.
   */
  private static String TITLE_KEY = "TITLE_KEY";
  private static String SELECTED_INDEX_KEY = "SELECTED_INDEX_KEY";
  private static String SELECTION_LABELS_KEY = "SELECTION_LABELS_KEY";

  //interface for callbacks
  public interface Listener {
    /**
     * choice is the zero-based index into the array given to newInstance.
     */
    void onChoiceSelected(int choice);
  }
  @Inject
  StringManager stringManager;

  private TextView title;
  private RadioGroup radioGroup;

  @Override
  protected Class<Listener> getListenerType() {
    return Listener.class;
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so stringManager is already set when the parent looks
    // up the listener and when later lifecycle steps run.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  protected
  @LayoutRes int getLayoutResource() {
    return R.layout.dialog_radio_button_chooser;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    title = view.findViewById(R.id.title);
    radioGroup = view.findViewById(R.id.radio_group);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    title.setText(stringManager.getString(getArguments().getInt(TITLE_KEY, 0)));
    final int[] selections = getArguments().getIntArray(SELECTION_LABELS_KEY);
    // Converts 10 dp to pixels for the current screen density; the result is the height of the
    // spacer between buttons.
    int buttonGap = AndroidHelper.dpToPx(getResources(), 10);
    // The default of -1 matches no loop index, so when no index was stored no button starts
    // checked.
    int selectedIndex = getArguments().getInt(SELECTED_INDEX_KEY, -1);

    // The first state set matches unchecked buttons and the second matches checked ones. One list
    // tints both the radio circle and the label text.
    ColorStateList radioButtonStates = new ColorStateList(
        new int[][] {
            new int[]{-android.R.attr.state_checked},
            new int[]{android.R.attr.state_checked},
        },
        new int[] {
            ContextCompat.getColor(getContext(), R.color.lib_dark_grey),
            ContextCompat.getColor(getContext(), R.color.lib_fetch_orange),
        }
    );
    for (int i = 0; i < selections.length; i++) {
      // A zero-width Space of buttonGap height goes only between buttons, so n choices add n-1
      // spacers.
      if (i > 0) {
        Space view = new Space(getContext());
        view.setLayoutParams(new RadioGroup.LayoutParams(0, buttonGap));
        radioGroup.addView(view);
      }

      AppCompatRadioButton button = new AppCompatRadioButton(getContext());
      button.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      CompoundButtonCompat.setButtonTintList(button, radioButtonStates);
      button.setTextColor(radioButtonStates);
      button.setText(stringManager.getString(selections[i]));
      button.setChecked(i == selectedIndex);
      // The view id is the choice index, and the listener receives it as checkedId; for example,
      // the third choice has id 2.
      button.setId(i);
      radioGroup.addView(button);
    }

    // The listener is attached only after all buttons are built, so the preselecting setChecked
    // call does not report a choice.
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // getListener returns whatever onAttach found for this fragment.
        getListener().onChoiceSelected(checkedId);
        ChooserDialogFragment.this.dismiss();
      }
    });
  }

  /**
   * Create a dialog fragment with the given options on different radio buttons.
   * Optionally selects one of the options if selected index is specified.
   * @param title title
   * @param selectedIndex the index to preselect
   * @param choices the array of button labels
   * @return the new fragment
   */
  public static ChooserDialogFragment newInstance(
      @StringRes int title,
      @Nullable Integer selectedIndex,
      @NonNull @StringRes int[] choices) {

    Bundle args = new Bundle();
    args.putInt(TITLE_KEY, title);
    // Negative or out-of-range indexes are dropped; for example, 3 with three choices is not
    // stored, so no button is preselected.
    if (selectedIndex != null && selectedIndex >= 0 && selectedIndex < choices.length) {
      args.putInt(SELECTED_INDEX_KEY, selectedIndex);
    }
    args.putIntArray(SELECTION_LABELS_KEY, choices);

    ChooserDialogFragment fragment = new ChooserDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
