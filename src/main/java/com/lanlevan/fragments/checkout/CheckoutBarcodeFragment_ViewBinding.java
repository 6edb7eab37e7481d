/*
 * ButterKnife binding for CheckoutBarcodeFragment, built from the fragment's inflated view. Three
 * typed lookups fill the text and image fields. The pointer view is stored both on the fragment
 * and here, with a debounced listener that calls onClickPointer. unbind clears the fragment's four
 * fields, then detaches the pointer listener, and throws IllegalStateException if it is run twice.
 */
package com.lanlevan.fragments.checkout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

/**
 * Binds the instructions, barcode image, visit id text and the one-time pointer, whose click
 * dismisses it.
 */
public class CheckoutBarcodeFragment_ViewBinding implements Unbinder {
  private CheckoutBarcodeFragment target;

  /**
   * Held here because unbind nulls target.pointer before it removes the listener.
   */
  private View pointerView;

  @UiThread
  public CheckoutBarcodeFragment_ViewBinding(final CheckoutBarcodeFragment target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws an exception naming the field if the id is absent or the view has
    // the wrong class.
    target.instructions = Utils.findRequiredViewAsType(source, R.id.checkout_barcode_instructions, "field 'instructions'", TextView.class);
    target.barcodeImage = Utils.findRequiredViewAsType(source, R.id.checkout_barcode_image, "field 'barcodeImage'", ImageView.class);
    target.visitIdText = Utils.findRequiredViewAsType(source, R.id.checkout_barcode_visit_id, "field 'visitIdText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkout_barcode_pointer, "field 'pointer' and method 'onClickPointer'");
    target.pointer = view;
    pointerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPointer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutBarcodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instructions = null;
    target.barcodeImage = null;
    target.visitIdText = null;
    target.pointer = null;

    pointerView.setOnClickListener(null);
    pointerView = null;
  }
}
