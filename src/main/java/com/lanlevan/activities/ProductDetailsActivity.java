/*
 * Shows the details page for a product URL passed in the launching intent, sometimes after a
 * one-time sign-up prompt. onCreate reads the URL and a flag; with the flag false it shows the
 * details fragment at once, otherwise it fetches the current user and shows either the sign-up
 * fragment or the details. The sign-up fragment reports back through onShopwellCompleted, which
 * then shows the details, and the details fragment drives the progress bar through its loading
 * callbacks. The user request is tagged so onStop can cancel it, and onRestart rebuilds the screen
 * when nothing has been shown yet.
 */
package com.lanlevan.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fragments.auth.AuthShopwellSignup;
import com.lanlevan.fragments.shop.ProductDetailsFragment;
import com.lanlevan.models.User;

import javax.inject.Inject;

public class ProductDetailsActivity extends FetchInjectionActivity implements
    ProductDetailsFragment.Listener, AuthShopwellSignup.Listener {

  /**
   * Both extra keys are written by createIntent and read in onCreate, so the two must stay in
   * step.
   */
  private static final String SHOPWELL_ENABLED_KEY = "SHOPWELL_ENABLED_KEY";
  private static final String PRODUCT_DETAIL_KEY = "PRODUCT_DETAIL_KEY";

  private static final String VOLLEY_TAG = "ProductDetailsActivity";

  private String url;
  /**
   * Starts from the intent flag, is then replaced by the user lookup or the sign-up result, and
   * decides the toolbar title chosen in showProductDetails.
   */
  boolean showShopwellTitle;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.product_details_progress)
  ProgressBar progressBar;

  @Inject
  Network network;
  @Inject
  HintsHelper hintsHelper;
  @Inject
  UserRepository userRepository;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product_details);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    // The disabled title is the default; showProductDetails swaps it for the enabled title only
    // when showShopwellTitle is true.
    getSupportActionBar().setTitle(R.string.product_details_toolbar_shopwell_disabled);

    url = getIntent().getStringExtra(PRODUCT_DETAIL_KEY);
    showShopwellTitle = getIntent().getBooleanExtra(SHOPWELL_ENABLED_KEY, false);
    // After a recreation the fragment manager restores the earlier fragment, so this check skips
    // adding a second one and skips a second user request.
    if (getSupportFragmentManager().findFragmentById(R.id.product_details_content) == null) {
      if (!showShopwellTitle) {
        // Shopwell is disabled
        showProductDetails();
      } else {
        // The tag set on the returned request is what lets onStop cancel this lookup if the screen
        // stops before the user arrives.
        userRepository.getCurrentUser(new OnResponseListener<User>() {
          @Override
          public void onResponse(User user) {
            // A user with a Shopwell id goes straight to the details with the enabled title; a
            // user without one sees the sign-up once while the hint is still active, and
            // afterwards gets the details with the disabled title.
            showShopwellTitle = user.getShopwellUserId() != null;
            if (user.getShopwellUserId() == null
                && hintsHelper.shouldShowHint(R.string.shopwell_prompt_signup_product_details)) {
              showShopwellSignup();
              // The hint is disabled right after showing the sign-up, so the prompt appears only
              // once for this hint key.
              hintsHelper.disableHint(R.string.shopwell_prompt_signup_product_details);
            } else {
              showProductDetails();
            }
          }

          @Override
          public void onError() {
            // A failed user lookup closes the screen instead of showing details without knowing
            // the user.
            finish();
          }
        }).setTag(VOLLEY_TAG);
      }
    }
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // onStop cancelled a user lookup that had not answered yet, so the screen starts over.
    if (getSupportFragmentManager().findFragmentById(R.id.product_details_content) == null) {
      // recreate runs onCreate again, which repeats the user lookup and picks the fragment anew.
      recreate();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Cancelling here stops a user response from arriving after the activity has stopped;
    // onRestart then restarts the flow.
    network.cancelAllWithTag(VOLLEY_TAG);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = false;
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar's up arrow behaves like the back button, and true marks the item as handled.
        onBackPressed();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  private void showShopwellSignup() {
    // The progress bar is hidden here because the sign-up fragment does not report loading through
    // the callbacks below.
    progressBar.setVisibility(View.GONE);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.product_details_content,
            AuthShopwellSignup.newInstance(AuthShopwellSignup.HostLocation.PRODUCT_DETAILS))
        .commit();
  }

  private void showProductDetails() {
    if (showShopwellTitle) {
      getSupportActionBar().setTitle(R.string.product_details_toolbar_shopwell_enabled);
    }
    // replace swaps out whatever fragment the container holds, so this also takes the place of the
    // sign-up screen.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.product_details_content, ProductDetailsFragment.newInstance(url))
        .commit();
  }

  @Override
  public void onShopwellCompleted(boolean signedUp) {
    // The sign-up result decides the title: true shows the enabled title, false leaves the
    // disabled one.
    showShopwellTitle = signedUp;
    showProductDetails();
  }

  @Override
  public void startedLoadingProductDetails() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void finishedLoadingProductDetails() {
    progressBar.setVisibility(View.GONE);
  }

  /**
   * Builds the intent that onCreate expects; a null URL is passed on unchanged to the details
   * fragment.
   */
  public static Intent createIntent(Context caller, boolean isShopwellEnabled,
      String productDetailUrl) {
    return new Intent(caller, ProductDetailsActivity.class)
        .putExtra(SHOPWELL_ENABLED_KEY, isShopwellEnabled)
        .putExtra(PRODUCT_DETAIL_KEY, productDetailUrl);
  }
}
