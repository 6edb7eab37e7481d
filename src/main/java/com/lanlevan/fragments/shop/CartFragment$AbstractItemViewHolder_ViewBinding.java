/*
 * Wires the five tap targets of a cart row to the row holder's handlers, and later removes that
 * wiring. The constructor finds each required view under the row's root view, keeps it in a field
 * and attaches a debounced click listener that calls the matching holder method. unbind first
 * clears the target, then removes every listener and drops the stored views. It may run only once;
 * a second call throws.
 */
package com.lanlevan.fragments.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class CartFragment$AbstractItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CartFragment.AbstractItemViewHolder target;

  private View view2131296526;

  private View view2131296524;

  private View view2131296517;

  private View view2131296527;

  private View view2131296518;

  @UiThread
  public CartFragment$AbstractItemViewHolder_ViewBinding(final CartFragment.AbstractItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the row layout lacks this id; the quoted text names the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.item_layout_top, "method 'layoutTopOnClick'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutTopOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_increment, "method 'incrementOnClick'");
    view2131296524 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not send two
    // quantity changes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.incrementOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_decrement, "method 'decrementOnClick'");
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decrementOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_more_information, "method 'goToProductDetails'");
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToProductDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_delete, "method 'deleteOnClick'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment.AbstractItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener frees the anonymous class that holds the holder, so a detached row
    // can no longer call into it.
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
  }
}
