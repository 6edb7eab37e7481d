package com.lanlevan.fetchlib.fragments;

import android.support.annotation.CallSuper;
import android.support.v4.app.Fragment;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

public abstract class FragmentWithStartAction extends Fragment {
  /**
   * Unbounded, so any number of actions can wait until onStart.
   */
  private final Queue<Runnable> startActions = new LinkedBlockingDeque<>();
  private boolean isStarted = false;

  @CallSuper
  @Override
  public void onStart() {
    super.onStart();
    isStarted = true;
    performStartActions();
  }

  @CallSuper
  @Override
  public void onStop() {
    super.onStop();
    isStarted = false;
    // Queued actions are dropped on stop. They do not carry over to the next start.
    startActions.clear();
  }

  protected void performStartActions() {
    while (!startActions.isEmpty()) {
      // isStarted is already true here, so each polled action runs at once.
      postAction(startActions.poll());
    }
  }


  /**
   * Post an action to run immediately if started, or once the fragment is started.
   * @param action the runnable to post
   */
  protected void postAction(Runnable action) {
    if (isStarted) {
      action.run();
    } else {
      startActions.add(action);
    }
  }
}
