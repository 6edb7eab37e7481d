/*
 * Measures how long each bound item in a RecyclerView stays visible enough to count as an
 * impression, and returns the items whose accumulated on-screen time reaches a minimum. A pre-draw
 * listener on the RecyclerView posts at most one visibility pass at a time to a main-looper
 * handler. That pass checks the visible percentage of every tracked view and starts or pauses the
 * display timer of the item the view is bound to. Callers call startTracking, report bindings
 * through track, and call stopTracking to collect (milliseconds, data) pairs, which also zeroes
 * every timer.
 */
package com.lanlevan.fetchlib.impression;

import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RecyclerViewImpressionTracker<T> {
  private final PreDrawListener<T> preDrawListener;
  private final RecyclerView recyclerView;

  public RecyclerViewImpressionTracker(
          RecyclerView recyclerView,
          int minVisiblePercentForImpression,
          int minDurationForImpression,
          TimeUnit durationTimeUnit) {

    this.recyclerView = recyclerView;
    // The duration is converted to milliseconds because Trackable measures with
    // SystemClock.uptimeMillis; for example 2 SECONDS becomes 2000. The handler uses the main
    // looper, so each visibility pass runs on the UI thread.
    preDrawListener =
            new PreDrawListener<>(
                    new Handler(recyclerView.getContext().getMainLooper()),
                    minVisiblePercentForImpression,
                    TimeUnit.MILLISECONDS.convert(minDurationForImpression, durationTimeUnit));

    // The listener is registered here but does nothing until startTracking, because
    // PreDrawListener begins in the stopped state.
    recyclerView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
  }

  public void startTracking() {
    ViewTreeObserver observer = recyclerView.getViewTreeObserver();
    // Removing before adding keeps the listener from being registered twice when startTracking
    // follows the constructor or an earlier start.
    observer.removeOnPreDrawListener(preDrawListener);
    observer.addOnPreDrawListener(preDrawListener);
    preDrawListener.start();
  }

  public void track(View view, Object id, T data) {
    // Items are keyed by the string form of the id, so distinct id objects with equal strings
    // share one timer.
    preDrawListener.track(view, id.toString(), data);
  }

  public List<Pair<Long, T>> stopTracking() {
    // Results are gathered while the listener is still attached; getResultAndStop cancels any
    // pending pass, so no timer restarts after the reset.
    List<Pair<Long, T>> result = preDrawListener.getResultAndStop();
    recyclerView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    return result;
  }

  private static class VisibilityChecker {
    private final Rect mClipRect = new Rect();

    /**
     * Computes which part of the view is visible on screen and returns it as a percentage of the
     * view's total area.
     *
     * @param view View that needs to compute the percentage for.
     * @return The percentage of the view that is displayed.
     */
    int getPercentVisible(@Nullable View view) {

      int percentVisible = 0;
      if (view == null) {
        return percentVisible;
      }

      if (view.getVisibility() != View.VISIBLE) {
        return percentVisible;
      }

      if (view.getParent() == null) {
        return percentVisible;
      }

      // getGlobalVisibleRect returns false when no part of the view is on screen; otherwise
      // mClipRect holds the clipped on-screen rectangle.
      if (!view.getGlobalVisibleRect(mClipRect)) {
        return percentVisible;
      }

      // Areas are computed as floats before dividing. Example: a 1000x200 view with 1000x150
      // visible gives 150000 / 200000 * 100 = 75; the cast truncates, so 74.9 counts as 74. A
      // zero-size view stays at 0.
      float visibleArea = (float) mClipRect.height() * mClipRect.width();
      float totalViewArea = (float) view.getHeight() * view.getWidth();
      if (totalViewArea != 0f) {
        percentVisible = (int) (visibleArea / totalViewArea * 100f);
      }
      return percentVisible;
    }
  }

  private static class Trackable<T> {
    private final String id;
    private final T data;
    /**
     * Start of the current visible stretch in uptime milliseconds, or null while the item is not
     * counted as on screen.
     */
    private Long timeDisplayed;
    private long totalDisplayTime;

    Trackable(String id, T data) {
      this.id = id;
      this.data = data;
    }

    String getId() {
      return id;
    }

    T getData() {
      return data;
    }

    void setDisplayed() {
      // Only the first call in a visible stretch records the start, so repeated passes that see
      // the item visible do not restart the clock.
      if (timeDisplayed == null) {
        timeDisplayed = SystemClock.uptimeMillis();
      }
    }

    void setNotDisplayed() {
      if (timeDisplayed != null) {
        // Closing a stretch adds its length to the total; for example, shown at 1000 and hidden at
        // 1800 adds 800.
        totalDisplayTime += SystemClock.uptimeMillis() - timeDisplayed;
        timeDisplayed = null;
      }
    }

    long getTotalDisplayTime() {
      if (timeDisplayed != null) {
        // An open stretch is included up to now, so a result taken while the item is still visible
        // counts its current time.
        return (SystemClock.uptimeMillis() - timeDisplayed) + totalDisplayTime;
      } else {
        return totalDisplayTime;
      }
    }

    void reset() {
      timeDisplayed = null;
      totalDisplayTime = 0;
    }
  }

  private static class TrackerTask<T> implements Runnable {
    private final int minVisiblePercentForImpression;
    private final long minDurationForImpression;

    /**
     * One Trackable per item id; it outlives the views that showed it, so time accumulates across
     * scrolls and rebinds.
     */
    private final Map<String, Trackable<T>> trackingData = new HashMap<>();
    /**
     * Maps each view to the item it currently shows; weak keys let views that are no longer
     * referenced drop out without an explicit untrack.
     */
    private final WeakHashMap<View, Trackable<T>> trackingViews = new WeakHashMap<>();
    private final VisibilityChecker visibilityChecker = new VisibilityChecker();

    /**
     * Set by PreDrawListener when it posts this task and cleared when the task runs, so only one
     * pass is queued at a time.
     */
    private boolean isScheduled;

    TrackerTask(int minVisiblePercentForImpression, long minDurationForImpression) {
      this.minVisiblePercentForImpression = minVisiblePercentForImpression;
      this.minDurationForImpression = minDurationForImpression;
    }

    void track(View view, String id, T data) {
      // The data is stored only when an id is first seen; later calls with the same id keep the
      // original data.
      Trackable<T> trackable = trackingData.get(id);
      if (trackable == null) {
        trackable = new Trackable<>(id, data);
        trackingData.put(id, trackable);
      }
      // A recycled view bound to another item ends the display time of the item it showed.
      Trackable<T> previous = trackingViews.put(view, trackable);
      if (previous != null && previous != trackable) {
        previous.setNotDisplayed();
      }
    }

    List<Pair<Long, T>> getDataAndReset() {
      List<Pair<Long, T>> data = new LinkedList<>();
      for (Trackable<T> track : trackingData.values()) {
        // The total is read once for the check and again for the stored value, so for an item
        // still on screen the stored figure can be slightly larger. Items under the minimum are
        // left out of the result but still reset.
        if (minDurationForImpression <= track.getTotalDisplayTime()) {
          data.add(new Pair<>(track.getTotalDisplayTime(), track.getData()));
        }
        Timber.v("Id: %s, TotalDisplayTime: %d", track.getId(), track.getTotalDisplayTime());
        // Every Trackable is reset, including ones on screen, so the next period starts from zero;
        // the entries and view bindings remain.
        track.reset();
      }
      Timber.v("reset");
      return data;
    }

    @Override
    public void run() {
      // Cleared first so that the next draw after this pass can schedule another one.
      isScheduled = false;
      for (Map.Entry<View, Trackable<T>> entry : trackingViews.entrySet()) {
        int percentVisible = visibilityChecker.getPercentVisible(entry.getKey());
        Timber.v("Id: %s, Percent Visible: %d", entry.getValue().getId(), percentVisible);
        // A view under the threshold pauses its item's timer, as does a detached, hidden or
        // zero-size view, since those report 0; with a threshold of 50, a view at 49 percent is
        // paused.
        if (percentVisible >= minVisiblePercentForImpression) {
          entry.getValue().setDisplayed();
        } else {
          entry.getValue().setNotDisplayed();
        }
      }
    }
  }

  private static class PreDrawListener<T> implements ViewTreeObserver.OnPreDrawListener {
    private final Handler handler;
    private final TrackerTask<T> task;

    /**
     * Starts stopped, so draws before startTracking schedule nothing.
     */
    private boolean stopped = true;

    PreDrawListener(
            Handler handler, int minVisiblePercentForImpression, long minDurationForImpression) {
      this.handler = handler;
      task = new TrackerTask<>(minVisiblePercentForImpression, minDurationForImpression);
    }

    @Override
    public boolean onPreDraw() {
      if (stopped) {
        // Returning true always lets the draw proceed; the listener only observes.
        return true;
      }

      if (!task.isScheduled) {
        Timber.v("Scheduling task");
        task.isScheduled = true;
        handler.post(task);
      }
      return true;
    }

    void track(View view, String id, T data) {
      task.track(view, id, data);
    }

    void start() {
      stopped = false;
      // Calling onPreDraw directly queues a first pass without waiting for the next draw.
      onPreDraw();
    }

    List<Pair<Long, T>> getResultAndStop() {
      stopped = true;
      // Dropping every pending callback stops a queued pass from restarting timers after the reset
      // below; isScheduled is cleared here because the dropped task never ran.
      handler.removeCallbacksAndMessages(null);
      task.isScheduled = false;
      return task.getDataAndReset();
    }
  }
}
