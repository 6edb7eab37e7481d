/*
 * Wires one shopping-list row Holder to its views. The constructor finds the checked image, tag
 * image and name text in the row view and assigns them to the holder's fields. It also sends
 * debounced clicks on the checked image to onItemCheckedClick. unbind reverses all of this and can
 * run only once.
 */
package com.lanlevan.fragments.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.views.StrikethroughTextView;

public class ShoppingFragment$Holder_ViewBinding implements Unbinder {
  private ShoppingFragment.Holder target;

  private View view2131296516;

  @UiThread
  public ShoppingFragment$Holder_ViewBinding(final ShoppingFragment.Holder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_checked_image, "field 'checkedImage' and method 'onItemCheckedClick'");
    target.checkedImage = Utils.castView(view, R.id.item_checked_image, "field 'checkedImage'", ImageView.class);
    // Keeps the clicked view so unbind can detach its listener after the holder's fields are
    // cleared.
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedClick();
      }
    });
    target.tagImage = Utils.findRequiredViewAsType(source, R.id.item_tag_image, "field 'tagImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.item_name_text, "field 'nameText'", StrikethroughTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFragment.Holder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkedImage = null;
    target.tagImage = null;
    target.nameText = null;

    view2131296516.setOnClickListener(null);
    view2131296516 = null;
  }
}
