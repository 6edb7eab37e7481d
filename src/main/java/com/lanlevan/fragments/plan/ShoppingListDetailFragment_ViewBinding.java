/*
 * Attaches a ShoppingListDetailFragment to its layout by looking up five views by id in the given
 * root view and assigning them to the fragment's fields. It also reads one boolean resource into
 * the fragment. unbind later sets those five view fields back to null and may be called only once.
 */
package com.lanlevan.fragments.plan;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;

public class ShoppingListDetailFragment_ViewBinding implements Unbinder {
  private ShoppingListDetailFragment target;

  @UiThread
  public ShoppingListDetailFragment_ViewBinding(ShoppingListDetailFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source, and the quoted field name is
    // used in that error message.
    target.networkErrorView = Utils.findRequiredView(source, R.id.shopping_list_empty_something_went_wrong, "field 'networkErrorView'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.shopping_list_edittext, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_items_lists, "field 'recyclerView'", RecyclerView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", LoaderFrameLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.shopping_list_empty, "field 'emptyView'");
    // The flag is read through the source view's Context, so it follows that context's resource
    // configuration.
    Context context = source.getContext();
    target.isSingleListEnabled = context.getResources().getBoolean(R.bool.single_list_enable);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingListDetailFragment target = this.target;
    // The first unbind nulls this.target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkErrorView = null;
    target.editText = null;
    target.recyclerView = null;
    target.loadingIndicator = null;
    // isSingleListEnabled is left as read, since it holds a primitive value rather than a view
    // reference.
    target.emptyView = null;
  }
}
