/*
 * Shows a notice about quantity changes with a "do not show again" checkbox; pressing the button
 * calls hintsHelper.disableHint with the dialog's key when the box is ticked, then closes the
 * dialog. Dagger fills hintsHelper and stringManager in onAttach, and ButterKnife binds the
 * checkbox and click handler in onViewCreated. The checkbox label is set in onActivityCreated, so
 * that step depends on both earlier steps having run.
 */
package com.lanlevan.fragments.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.fetchlib.fragments.AbstractDialogFragment;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class QuantityChangeNotificationDialog extends AbstractDialogFragment {

    @Inject
    HintsHelper hintsHelper;
    @Inject
    StringManager stringManager;

    @BindView(R.id.checkbox)
    AppCompatCheckBox checkBox;

    @Override
    @LayoutRes
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_quantity_change_notification;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are already set when later
        // lifecycle steps read them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle onSavedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        checkBox.setText(stringManager.getString(R.string.shopping_dialog_quantity_do_not_show));
    }

    @OnClick(R.id.button)
    void onClickedDismiss() {
        // The hint is disabled only when the box is ticked; the dialog closes in both cases.
        if (checkBox.isChecked()) {
            hintsHelper.disableHint(R.string.shopping_quantity_change_dialog_key);
        }
        dismiss();
    }

    public static QuantityChangeNotificationDialog newInstance() {
        return new QuantityChangeNotificationDialog();
    }

}
