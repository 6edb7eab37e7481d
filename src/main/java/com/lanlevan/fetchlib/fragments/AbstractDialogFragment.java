package com.lanlevan.fetchlib.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Extension of DialogFragment that reduces boilerplate.
 * @param <T> the type of the interface that this dialog requires from calling fragments. Can be null if no such interface is needed.
 */
public abstract class AbstractDialogFragment<T> extends DialogFragment {
  /**
   * The listener this fragment reports callback data to
   */
  private T listener;

  /**
   * Override to require a callback interface. Returning null skips the listener lookup in
   * onAttach.
   */
  @Nullable
  protected Class<T> getListenerType() {
    return null;
  }

  protected boolean makeFullWidth() {
    return true;
  }

  protected boolean makeCancelable() {
    return false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Class<T> listenerType = getListenerType();
    if (listenerType != null) {
      // The listener is looked up in this order: target fragment, then parent fragment, then
      // activity. The first one that implements the type wins. If none does, attaching throws.
      if (getTargetFragment() != null && listenerType.isAssignableFrom(getTargetFragment().getClass())) {
        listener = (T) getTargetFragment();
      } else if (getParentFragment() != null && listenerType.isAssignableFrom(getParentFragment().getClass())) {
        listener = (T) getParentFragment();
      } else if (listenerType.isAssignableFrom(getActivity().getClass())) {
          listener = (T) getActivity();
      } else {
        throw new IllegalStateException("Caller must implement " + listenerType.getSimpleName());
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because DialogFragment itself places this view in the dialog.
    return inflater.inflate(getLayoutResource(), container, false);
  }

  /**
   * @return the {@link LayoutRes} to use as the root of the dialog
   */
  protected @LayoutRes abstract int getLayoutResource();

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog =  super.onCreateDialog(savedInstanceState);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    setCancelable(!makeCancelable());
    return dialog;
  }

  @CallSuper
  @Override
  public void onStart() {
    // Resizing comes after super.onStart, which shows the dialog, so the window attributes below
    // apply to the visible dialog.
    super.onStart();
    //optionally fill the dialog
    if (makeFullWidth()) {
      doMakeFullWidth();
    }
  }

  private void doMakeFullWidth() {
    if (getDialog() != null && getDialog().getWindow() != null) {
      // getAttributes returns a WindowManager.LayoutParams, so the cast back when calling
      // setAttributes holds.
      ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }
  }

  /**
   * @return Listener object used for callback communication, null if none set
   */
  protected T getListener() {
    return listener;
  }
}
