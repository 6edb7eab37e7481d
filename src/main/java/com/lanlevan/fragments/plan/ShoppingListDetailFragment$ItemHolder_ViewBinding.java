/*
 * Connects an ItemHolder to its row: the constructor looks up six clickable views and the triangle
 * view, stores the checkbox, top layout and triangle in the holder's fields, and sends each
 * clickable view's debounced clicks to the matching holder method. It keeps its own reference to
 * each clickable view so unbind can remove every listener later. unbind also nulls the holder's
 * fields and may run only once, because it throws when the target is already cleared.
 */
package com.lanlevan.fragments.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class ShoppingListDetailFragment$ItemHolder_ViewBinding implements Unbinder {

  private ShoppingListDetailFragment.ItemHolder target;

  private View checkboxView;

  private View topLayoutView;

  private View deleteView;

  private View decrementView;

  private View incrementView;

  private View editView;

  @UiThread
  public ShoppingListDetailFragment$ItemHolder_ViewBinding(ShoppingListDetailFragment.ItemHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup's description names the field and method it serves and is used in the error
    // raised when the id is missing from the row. The checkbox view is both stored as a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.shopping_list_checked, "field 'checkbox' and method 'checkboxOnClick'");
    target.checkbox = Utils.castView(view, R.id.shopping_list_checked, "field 'checkbox'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkboxOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout' and method 'topLayoutOnClick'");
    target.topLayout = view;
    topLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topLayoutOnClick();
      }
    });
    // The triangle only gets a field and no listener, so there is no reference for it here, and
    // unbind only nulls the holder's field.
    target.triangleView = Utils.findRequiredView(source, R.id.shopping_list_triangle, "field 'triangleView'");
    view = Utils.findRequiredView(source, R.id.shopping_list_item_delete, "method 'deleteOnClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_list_item_decrement, "method 'decrementOnClick'");
    decrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decrementOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_list_item_increment, "method 'incrementOnClick'");
    incrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.incrementOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_list_edit, "method 'editOnClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first marks the bindings as cleared, so a second call throws at the check
    // instead of reaching the already nulled view fields.
    ShoppingListDetailFragment.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.topLayout = null;
    target.triangleView = null;

    checkboxView.setOnClickListener(null);
    checkboxView = null;
    topLayoutView.setOnClickListener(null);
    topLayoutView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    decrementView.setOnClickListener(null);
    decrementView = null;
    incrementView.setOnClickListener(null);
    incrementView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
