/*
 * Loads a complete receipt named by the receipt id and store id in the launching intent, and hands
 * it to the fragment already present in the layout. onCreate finds that fragment and calls
 * loadReceipt; a response sets receiptLoaded and passes the receipt to the fragment, while an
 * error closes the screen. onStop cancels tagged requests, and onRestart asks again only when no
 * receipt has arrived.
 */
package com.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.data.facade.ReceiptFacade;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fragments.ReceiptFragment;
import com.lanlevan.models.CompleteReceipt;

import javax.inject.Inject;

/**
 * An activity to show a complete receipt.
 */
public class ReceiptDetailActivity extends FetchInjectionActivity {

  /**
   * Both keys are written by fillIntent and read in loadReceipt.
   */
  private static final String RECEIPT_ID_KEY = "RECEIPT_ID_KEY";
  private static final String STORE_ID_KEY = "STORE_ID_KEY";
  private static final String VOLLEY_TAG = "ReceiptDetailActivity";
  private ReceiptFragment receiptFragment;
  /**
   * Becomes true only when a response arrives and is never reset, so onRestart stops re-requesting
   * once a receipt has been shown.
   */
  private boolean receiptLoaded;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Inject
  Network network;
  @Inject
  ReceiptFacade receiptFacade;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_receipt_detail);

    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.receipt_activity_title);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // The fragment is found, not created, so the layout must hold a ReceiptFragment under this id
    // for onResponse to deliver the receipt.
    receiptFragment = (ReceiptFragment) getSupportFragmentManager()
        .findFragmentById(R.id.receipt_summary_content);

    loadReceipt();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    if (!receiptLoaded) {
      loadReceipt();
    }
  }

  private void loadReceipt() {
    String receiptId = getIntent().getStringExtra(RECEIPT_ID_KEY);
    String storeId = getIntent().getStringExtra(STORE_ID_KEY);

    // The receipt is requested on every onCreate, including after recreation, and again on restart
    // if onStop cancelled it before it came. The tag lets onStop cancel it.
    receiptFacade.getCompleteReceipt(receiptId, storeId, new OnResponseListener<CompleteReceipt>() {
      @Override
      public void onResponse(CompleteReceipt response) {
        receiptLoaded = true;
        // The receipt is handed to the fragment as is; this activity keeps no copy of it.
        receiptFragment.setReceipt(response);
      }

      @Override
      public void onError() {
        // Any failure closes the screen; no retry is made apart from the one in onRestart.
        finish();
      }
    }, VOLLEY_TAG);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Cancels a receipt request still pending, which leaves receiptLoaded false so onRestart loads
    // it again.
    network.cancelAllWithTag(VOLLEY_TAG);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = false;
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
    }

    return result;
  }

  public static Intent createIntentWithReceiptId(Activity caller, String receiptId, String storeId) {
    return fillIntent(new Intent(caller, ReceiptDetailActivity.class), receiptId, storeId);
  }

  /**
   * Public only so tests can fill an intent they built themselves; the keys are the same ones
   * loadReceipt reads.
   */
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  public static Intent fillIntent(Intent intent, String receiptId, String storeId) {
    return intent.putExtra(RECEIPT_ID_KEY, receiptId)
        .putExtra(STORE_ID_KEY, storeId);
  }
}
