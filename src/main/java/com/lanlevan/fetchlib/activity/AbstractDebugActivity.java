/*
 * Runs a debug screen that shows the current backend environment, lets the user switch it, and
 * pages through stored network request logs, one page per request. The `GetRequests` task reads
 * the stored requests off the main thread and formats each one twice: once with the response body
 * cut short and once in full. It fills two parallel lists that the `RequestPagerAdapter` and the
 * page fragments read by index. Menu items clear the cache, requests, preferences or fraud-control
 * email, or send the full logs by email. Subclasses fill in the abstract hooks, and
 * `DebugLauncherOnClickListener` opens the screen after repeated taps.
 */
package com.lanlevan.fetchlib.activity;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.fetchlib.data.model.EnvironmentURL;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.RequestData;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.fragments.debug.DebugAuthFragment;
import com.lanlevan.fetchlib.fragments.debug.DebugDestabilizeFragment;
import com.lanlevan.fetchlib.fragments.debug.DebugNetworkViewFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractDebugActivity extends FetchInjectionActivity implements EnvironmentSelectionFragment.OnEnvironmentSelectedListener, DebugNetworkViewFragment.Listener, DebugDestabilizeFragment.Host {

  /**
   * Maximum number of response-body characters kept in the truncated copy of each request; full
   * copies are never cut.
   */
  private static final int LENGTH_RESPONSE_BODY_CHAR = 5000;

  protected LoaderFrameLayout requestsParent;
  protected TextView pageNumberTextView;
  protected ViewPager requestViewPager;

  /**
   * Parallel lists where the same index is the same stored request; both stay null until
   * `GetRequests` finishes, and the adapter reports zero pages until then.
   */
  protected List<String> truncatedRequests;
  protected List<String> fullRequests;

  @Inject
  protected Network network;

  @Inject
  protected FetchUrlManager fetchUrlManager;
  @Inject
  protected TokenRepository tokenRepository;
  @Inject
  protected FraudControlRepo fraudControlRepo;
  @Inject
  protected FetchLibDBHelper fetchDbHelper;
  @Inject
  protected SharedPreferences preferences;
  @Inject
  protected RequestStorageHandler requestStorageHandler;

  /**
   * Receives the environment row after its name and URL are set but before its click listener is
   * attached.
   */
  protected abstract void addContent(LinearLayout parent);

  /**
   * Called only with a non-empty list of untruncated request texts.
   */
  protected abstract void sendDebugEmail(List<String> requests);

  /**
   * Called after the six built-in items are added, so subclass items appear below them.
   */
  protected abstract void addMenuItems(Menu menu);

  protected abstract int animDrawableResource();

  protected abstract boolean isDebug();

  /**
   * Final so that the layout, pager, loader and environment row are always set up the same way;
   * subclasses customise only through the abstract hooks.
   */
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_debug);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    getSupportActionBar().setTitle(R.string.debug_screen_title);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    requestsParent = findViewById(R.id.debug_requests_parent);
    requestViewPager = findViewById(R.id.debug_request_view_pager);
    // The adapter is attached before any data exists, so it shows zero pages until `onPostExecute`
    // notifies it.
    RequestPagerAdapter adapter = new RequestPagerAdapter(getSupportFragmentManager());
    requestViewPager.setAdapter(adapter);
    pageNumberTextView = findViewById(R.id.debug_page_number);
    requestViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Pager positions start at 0, but the label counts from 1, so position 0 reads as page 1.
        updatePageNumber(position + 1);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    // Loading starts before the environment row is built; its results reach the UI later, on the
    // main thread, in `onPostExecute`.
    new GetRequests().execute();

    //Setup environment
    EnvironmentURL currentEnvironment = fetchUrlManager.getCurrentEnv();
    LinearLayout environmentParent = findViewById(R.id.debug_environment_parent);
    TextView environmentName = environmentParent.findViewById(R.id.debug_environment_name);
    environmentName.setText(currentEnvironment.getEnvName().toString());
    TextView environmentUrl = environmentParent.findViewById(R.id.debug_environment_url);
    environmentUrl.setText(currentEnvironment.getUrl());
    // Lets the subclass add its own views to the environment row.
    addContent(environmentParent);
    // Tapping the row opens the selection dialog; the chosen environment comes back through the
    // `OnEnvironmentSelectedListener` interface this class declares.
    environmentParent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        EnvironmentSelectionFragment dialog = EnvironmentSelectionFragment.newInstance();
        dialog.show(getSupportFragmentManager(), "selectEnvironment");
      }
    });
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    MenuItem clearFraud = menu.add(R.string.debug_clear_fraud_control);
    clearFraud.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        fraudControlRepo.writeEmail(null);
        return true;
      }
    });

    MenuItem destabilizeNetwork = menu.add(R.string.debug_destabilize);
    destabilizeNetwork.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
          DebugDestabilizeFragment dialogFragment = DebugDestabilizeFragment.Companion.newInstance();
          dialogFragment.show(getSupportFragmentManager(), null);
          return true;
      }
    });

    MenuItem sendEmail = menu.add(R.string.debug_send_email_network);
    sendEmail.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        // The list is null until the first load completes and empty after Clear Requests; both
        // cases show a toast instead.
        if (fullRequests != null && !fullRequests.isEmpty()) {
          sendDebugEmail(fullRequests);
        } else {
          Toast.makeText(getApplicationContext(), "No calls to send", Toast.LENGTH_SHORT).show();
        }
        return true;
      }
    });

    MenuItem clearCache = menu.add(R.string.debug_clear_cache);
    clearCache.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        clearCache();
        return true;
      }
    });

    MenuItem clearRequests = menu.add(R.string.debug_clear_requests);
    clearRequests.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        clearRequests();
        return true;
      }
    });

    MenuItem clearPrefs = menu.add("Clear Shared Prefs");
    clearPrefs.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(final MenuItem item) {
        // `commit` writes synchronously, so the preferences are empty by the time the click
        // returns.
        preferences.edit().clear().commit();
        return true;
      }
    });

    addMenuItems(menu);
    return true;
  }

  protected DebugNetworkViewFragment getCurrentFragment() {
    return getFragmentFromViewPager(requestViewPager.getCurrentItem());
  }

  /**
   * Finds a pager page by the tag `FragmentPagerAdapter` gives it, "android:switcher:<pager
   * id>:<position>". Returns null when that page has not been created yet.
   */
  protected DebugNetworkViewFragment getFragmentFromViewPager(int position) {
    return (DebugNetworkViewFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + requestViewPager.getId() + ":" + position);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    boolean retVal;
    // Only the Up/home button is handled here; every other item goes to the superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        retVal = true;
        break;
      default:
        retVal = super.onOptionsItemSelected(item);
        break;
    }
    return retVal;
  }

  /**
   * Returns null for the tokens when the repository holds none.
   */
  @Override
  public String getUserId_2() {
    return tokenRepository.getUserId();
  }

  @Override
  public String getAccessToken() {
    AuthTokens tokens = tokenRepository.getTokens();
    return tokens == null ? null : tokens.getAccessToken();
  }

  @Override
  public String getRefreshToken() {
    AuthTokens tokens = tokenRepository.getTokens();
    return tokens == null ? null : tokens.getRefreshToken();
  }

  @Override
  public void save(String userId, String accessToken, String refreshToken) {
    // Every token save also clears the network cache, the same as the Clear Cache item. A cleared
    // field arrives as null and is stored as "", since AuthTokens takes no nulls.
    tokenRepository.setTokens(new AuthTokens(userId == null ? "" : userId, accessToken == null ? "" : accessToken,
        refreshToken == null ? "" : refreshToken, false));
    network.clearCache();
  }

  private void clearCache() {
    network.clearCache();
  }

  /**
   * Empties the in-memory lists and the stored requests, then notifies the adapter, whose count
   * drops to 0 and removes every page.
   */
  private void clearRequests() {
    if (truncatedRequests != null) {
      truncatedRequests.clear();
    }
    if (fullRequests != null) {
      fullRequests.clear();
    }
    requestStorageHandler.clearRequests();
    requestViewPager.getAdapter().notifyDataSetChanged();
  }

  /**
   * Counts taps on the view it is set on. Every `HIT_TARGET`-th tap shows the auth dialog for the
   * given debug activity class and resets the count.
   */
  public static class DebugLauncherOnClickListener implements View.OnClickListener {

    /**
     * Static and not final, so changing it changes the target for every listener.
     */
    public static int HIT_TARGET = 5;

    private final Class<? extends AbstractDebugActivity> activityClass;

    private final FetchActivity callingActivity;
    private int numClicks;
    @Nullable
    private final String userId;

    public DebugLauncherOnClickListener(FetchActivity callingActivity, Class<? extends AbstractDebugActivity> activityClass, @Nullable String userId) {
      this.numClicks = 0;
      this.callingActivity = callingActivity;
      this.activityClass = activityClass;
      this.userId = userId;
    }

    @Override
    public void onClick(View view) {
      // With a target of 5, taps 1–4 do nothing, tap 5 shows the dialog and resets the count to 0,
      // and tap 10 shows it again.
      ++numClicks;
      if (numClicks >= HIT_TARGET) {
        numClicks = 0;
        DebugAuthFragment dialog = DebugAuthFragment.newInstance(activityClass, userId);
        dialog.show(callingActivity.getSupportFragmentManager(), "debug");
      }
    }
  }

  /**
   * The result is either a list holding the truncated and full formats, or the exception that
   * stopped reading or formatting.
   */
  private class GetRequests extends AsyncTask<Void, Void, Object> {

    @Override
    protected void onPreExecute() {
      requestsParent.isLoading(true);
    }

    @Override
    protected Object doInBackground(Void... params) {
      try {
        final List<RequestData> requestData = requestStorageHandler.readRequests();
        final List<String> backEndFormat = formatRequests(requestData, false);
        final List<String> frontEndFormat = formatRequests(requestData, true);
        // The order matters: `onPostExecute` reads index 0 as truncated and index 1 as full.
        final ArrayList<List<String>> requests = new ArrayList<>();
        requests.add(frontEndFormat);
        requests.add(backEndFormat);
        return requests;
      } catch (Exception ex) {
        return ex;
      }
    }

    @Override
    protected void onPostExecute(Object result) {
      // On failure the lists are left as they were and only the loader is hidden.
      if (result instanceof Exception) {
        requestsParent.isLoading(false);
        Toast.makeText(AbstractDebugActivity.this, "Unable to read requests with exception", Toast.LENGTH_LONG).show();
      } else {
        // The unchecked casts depend on `doInBackground` returning a list of two string lists.
        truncatedRequests = ((List<List<String>>) result).get(0);
        fullRequests = ((List<List<String>>) result).get(1);
        updatePageNumber(1);
        requestViewPager.getAdapter().notifyDataSetChanged();
        requestsParent.isLoading(false);
        // The current page may not have been created yet, so null is skipped; a page created later
        // is not updated here.
        DebugNetworkViewFragment current = getCurrentFragment();
        if (current != null) {
          current.update();
        }
      }
    }

    /**
     * Builds one text block per request with dates to the millisecond, the network time, method
     * and URL, headers, request body, status and response body. Only the response body is affected
     * by `shortenBody`.
     */
    private List<String> formatRequests(List<RequestData> requestDataList, boolean shortenBody) {
      List<String> formattedRequestsData = new ArrayList<>();
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
      for (RequestData request : requestDataList) {
        StringBuilder builder = new StringBuilder();
        builder.append("Sent Date:         ").append(sdf.format(request.getSentDate())).append("\n");
        builder.append("Respond Date: ").append(sdf.format(request.getResponseDate())).append("\n");
        builder.append("Network Time: ").append(request.getRequestTime()).append("\n\n");
        builder.append(request.getMethod()).append(" ").append(request.getUrl()).append("\n\n");
        if (request.getSentHeaders() != null) {
          builder.append("Headers:").append("\n");
          for (Map.Entry<String, String> entry : request.getSentHeaders().entrySet()) {
            builder.append("\t").append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
          }
        }
        builder.append("\n");
        if (request.getBody() != null) {
          String body = request.getBody();
          // The request body is pretty-printed only if it parses as a JSON object; otherwise it is
          // shown as it is.
          try {
            JSONObject jsonObject = new JSONObject(body);
            body = jsonObject.toString(4);
          } catch (JSONException ignored) {
          }
          builder.append("Body:").append("\n").append(body).append("\n");
        }
        builder.append("Response Status: ").append(request.getResponseStatus()).append("\n");
        builder.append("Response Body:").append("\n");
        String body = request.getResponseBody();
        // The response body is tried as a JSON object, then as a JSON array, and is left as raw
        // text if neither parses.
        try {
          JSONObject jsonObject = new JSONObject(body);
          body = jsonObject.toString(4);
        } catch (JSONException ignored) {
          try {
            JSONArray array = new JSONArray(body);
            body = array.toString(4);
          } catch (JSONException e) {
          }
        }

        // The cut is made after pretty-printing, so a response that becomes 12,000 characters once
        // indented keeps only its first 5,000.
        if (shortenBody && body.length() > LENGTH_RESPONSE_BODY_CHAR) {
          body = body.substring(0, LENGTH_RESPONSE_BODY_CHAR);
        }

        builder.append(body);
        formattedRequestsData.add(builder.toString());
      }
      return formattedRequestsData;
    }
  }

  /**
   * `page` is 1-based; the total is the size of the truncated list.
   */
  private void updatePageNumber(int page) {
    pageNumberTextView.setText(getString(R.string.debug_page_number, page, truncatedRequests.size()));
  }

  /**
   * The page at `position` reads its text through these methods, so the index must be within the
   * lists that `onPostExecute` filled.
   */
  @Override
  public String getTruncatedRequest(int position) {
    return truncatedRequests.get(position);
  }

  @Override
  public String getFullRequest(int position) {
    return fullRequests.get(position);
  }

  private class RequestPagerAdapter extends FragmentPagerAdapter {

    RequestPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      // Zero when the lists are not loaded yet or are empty, so no page fragment is created.
      return truncatedRequests == null || truncatedRequests.isEmpty() ? 0 : truncatedRequests.size();
    }

    @Override
    public Fragment getItem(int position) {
      // Only the position is passed in; the fragment gets its text through the listener methods
      // above.
      return DebugNetworkViewFragment.newInstance(position);
    }
  }

  /**
   * Spins about the view's centre, 0° to 360° when clockwise and 360° to 0° otherwise, at a
   * constant speed over 5 seconds.
   */
  private Animation creatRotationAnimation(boolean clockWise) {
    RotateAnimation animation;
    if (clockWise) {
      animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    } else {
      animation = new RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }
    animation.setDuration(5000);
    animation.setInterpolator(new LinearInterpolator());
    return animation;
  }
}
