/*
 * Account screen that shows the user's name, email, height and weight above a tabbed ViewPager of
 * account pages, and the set of pages depends on the Shopwell flag and the user. onAttach injects
 * dependencies and takes the nav presenter from the host. onViewCreated binds the views, and
 * onActivityCreated sets up the pager and starts the tagged user and status requests. Each
 * response writes the shared user or isShopwellEnabled field and calls refresh, which redraws the
 * header and makes the adapter re-check its pages. onStart registers for events, and onStop
 * unregisters and cancels the tagged requests.
 */
package com.lanlevan.fragments.account;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindBool;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.DebugActivity;
import com.lanlevan.activities.mainActivity.MainHost;
import com.lanlevan.activities.mainActivity.MainNavPresenter;
import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.events.UserRefreshedEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.activity.AbstractDebugActivity;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.data.model.AppStatus;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.fragments.ListenableViewPagerFragment;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.fetchlib.views.viewpager.ListenableViewPager;
import com.lanlevan.fetchlib.views.viewpager.QueryableFragmentStatePagerAdapter;
import com.lanlevan.fragments.auth.AuthShopwellSignup;
import com.lanlevan.models.User;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AccountViewPagerFragment extends ListenableViewPagerFragment
    implements HeightPickerDialogFragment.Listener,
        WeightPickerDialogFragment.Listener,
        AuthShopwellSignup.Listener {

  /**
   * This tag is set on each request the fragment starts, so onStop can cancel them all at once.
   */
  private static final String VOLLEY_TAG = "AccountViewPagerFragment";

  @BindView(R.id.account_personal_image)
  View personalImage;

  @BindView(R.id.viewPager_personal)
  ListenableViewPager viewPager;

  @BindView(R.id.personal_tablayout)
  TabLayout tabLayout;

  @BindView(R.id.account_personal_parent)
  View personalDetailsParent;

  @BindView(R.id.account_personal_name)
  TextView personalDetailsName;

  @BindView(R.id.account_personal_email)
  TextView personalDetailsEmail;

  @BindView(R.id.account_personal_weight)
  TextView personalDetailsWeight;

  @BindView(R.id.account_personal_height)
  TextView personalDetailsHeight;

  @BindView(R.id.loader_layout)
  LoaderFrameLayout loaderLayout;

  @BindView(R.id.height_weight_linear_layout)
  View heightWeightLinearLayout;

  /**
   * Starts as the resource value and may be replaced by the server status in onActivityCreated;
   * the adapter reads it for page count, titles and positions.
   */
  @BindBool(R.bool.shopwell_enable)
  boolean isShopwellEnabled;
  @BindString(R.string.personal_shopwell)
  String shopwellTitle;

  @Inject
  Network network;
  @Inject
  StringManager stringManager;
  @Inject
  UserRepository userRepository;
  @Inject
  ShopwellRepository shopwellRepository;
  @Inject
  SimpleStatusRepository statusRepository;

  private String[] viewPagerTitles;

  /**
   * Null until the first user response or event arrives; while it is null, refresh shows the
   * loader.
   */
  private User user;

  private MainNavPresenter mainNavPresenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
    // A host that does not implement MainHost fails here, before any navigation call can reach
    // mainNavPresenter.
    if (!(getActivity() instanceof MainHost)) {
      throw new IllegalStateException("Activity must implement MainHost");
    }
    mainNavPresenter = ((MainHost)getActivity()).getMainNavPresenter();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.fragment_personal, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Titles are loaded before the adapter is set because getCount and getPageTitle read them.
    viewPagerTitles = stringManager.getStringArray(R.array.account_page_viewpager_titles);

    // Set the onclick listener for the personal image to go to the debug page.
    personalImage.setOnClickListener(new AbstractDebugActivity.DebugLauncherOnClickListener(
        (FetchActivity)getActivity(),
        DebugActivity.class,
        userRepository.getUserId()));

    viewPager.setAdapter(new AccountPagerAdapter(getChildFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    viewPager.enableOnShowOnHide();
    viewPager.enableScreenTracking();
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        if (position == 0) {
          // Show the name, email, height, and weight if this is the first page, hide otherwise.
          personalDetailsParent.setVisibility(View.VISIBLE);
        } else {
          personalDetailsParent.setVisibility(View.GONE);
        }
      }
    });

    // The response stores the user and redraws; the tag lets onStop cancel the request if the
    // fragment stops first.
    userRepository.getCurrentUser(new OnResponseListener.OnSuccessListener<User>() {
      @Override
      public void onResponse(User response) {
        user = response;
        refresh();
      }
    }).setTag(VOLLEY_TAG);

    // The server status is only requested when the resource flag is on; when it is off, no request
    // is made and the height/weight row is hidden.
    if (isShopwellEnabled) {
      statusRepository.getStatus(new OnResponseListener.OnSuccessListener<AppStatus>() {
        @Override
        public void onResponse(AppStatus appStatus) {
          isShopwellEnabled = appStatus.isFeatureEnabled(AppStatus.Feature.SHOPWELL);
          refresh();
        }
      }).setTag(VOLLEY_TAG);
    } else {
      heightWeightLinearLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.account_fragment_menu, menu);
    menu.removeItem(R.id.store_ad_item);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;

    switch (item.getItemId()) {
      case R.id.account_settings:
        mainNavPresenter.goToSettingsActivity();
        handled = true;
        break;
      default:
        handled = super.onOptionsItemSelected(item);
    }

    return handled;
  }

  @Override
  public void onStart() {
    super.onStart();
    AbstractFetchApplication.eventRegister(this);
    refresh();
  }

  @Override
  public void onStop() {
    super.onStop();
    AbstractFetchApplication.eventUnRegister(this);
    // Cancels every request tagged by this fragment, including the user, status, height, weight
    // and Shopwell calls.
    network.cancelAllWithTag(VOLLEY_TAG);
  }

  @Override
  protected ListenableViewPager getViewPager() {
    return viewPager;
  }

  @Subscribe
  public void onUserUpdated(UserRefreshedEvent event) {
    user = event.getUser();
    refresh();
  }

  public void refresh() {
    // Skips all work unless the fragment is visible, so a response that lands while it is hidden
    // leaves the header unchanged until the next refresh.
    if (isVisible()) {

      // notifyDataSetChanged makes the pager re-run getItemPosition, which swaps the signup and
      // health pages when the Shopwell flag or the user's Shopwell id changes.
      viewPager.getAdapter().notifyDataSetChanged();
      if (user == null) {
        loaderLayout.isLoading(true);
      } else {
        loaderLayout.isLoading(false);
        personalDetailsName.setText(user.getDisplayName());
        personalDetailsEmail.setText(user.getEmail());
        String height;
        if (user.getHeight() == null) {
          height = getString(R.string.account_set_height);
        } else {
          // Height is stored in inches: 70 gives 70 / 12 = 5 feet and 70 % 12 = 10 inches.
          int feet = user.getHeight() / 12;
          int inches = user.getHeight() % 12;
          height = getString(R.string.account_height, feet, inches);
        }

        personalDetailsHeight.setText(height);

        String weight;
        if (user.getWeight() == null) {
          weight = getString(R.string.account_set_weight);
        } else {
          weight = getString(R.string.account_weight, user.getWeight());
        }
        personalDetailsWeight.setText(weight);
      }
    }
  }

  @OnClick(R.id.account_personal_height)
  public void onClickHeight() {
    // Reads the stored height from user, so it expects user to be loaded already.
    DialogFragment heightChooser = HeightPickerDialogFragment.newInstance(user.getHeight());
    heightChooser.show(getChildFragmentManager(), null);
  }

  @OnClick(R.id.account_personal_weight)
  public void onClickWeight() {
    DialogFragment weightChooser = WeightPickerDialogFragment.newInstance(user.getWeight());
    weightChooser.show(getChildFragmentManager(), null);
  }

  @Override
  public void onHeightSelected(int heightInInches) {
    // An update is sent only when no height is stored yet or the picked value differs, so picking
    // the same value makes no request.
    if (user.getHeight() == null || heightInInches != user.getHeight()) {
      userRepository.updateHeight(heightInInches, null)
          .setTag(VOLLEY_TAG);
    }
  }

  @Override
  public void onWeightSelected(int weight) {

    // Same rule as for height: a missing or different stored weight triggers the update.
    if (user.getWeight() == null || weight != user.getWeight()) {
      userRepository.updateWeight(weight, null)
          .setTag(VOLLEY_TAG);
    }
  }

  @Override public void onShopwellCompleted(boolean optedIn) {
    // The previous user is kept so the error path can restore it if account creation fails.
    final User oldUser = user;
    refresh();

    // Now get the updated user model with the new shopwell_user_id.
    shopwellRepository.createShopwellAccount(userRepository.getUserId(),
        new OnResponseListener<User>() {
          @Override public void onResponse(User response) {
            // The response carries the user with its Shopwell id, so the next refresh swaps the
            // signup page for the health page.
            user = response;
            refresh();
          }

          @Override public void onError() {
            user = oldUser;
            refresh();
          }
        }).setTag(VOLLEY_TAG);
  }

  public void goToHealth() {
    // Index 1 holds the health page only when Shopwell is on and the user has a Shopwell id;
    // otherwise it is the signup page or, with Shopwell off, the receipts list.
    postAction(new Runnable() {
      @Override
      public void run() {
        viewPager.setCurrentItem(1);
      }
    });
  }

  public void goToReceipts() {
    postAction(new Runnable() {
      @Override
      public void run() {
        viewPager.setCurrentItem(3);
      }
    });
  }

  public static AccountViewPagerFragment newInstance() {
    return new AccountViewPagerFragment();
  }

  /**
   * With Shopwell on, index 0 is account info, 1 is signup or health, and 2 is receipts; with it
   * off, 1 is receipts and the Shopwell title is skipped.
   */
  private class AccountPagerAdapter extends QueryableFragmentStatePagerAdapter {
    AccountPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      // One title is dropped when Shopwell is off: for example, three titles give three pages with
      // Shopwell on and two with it off.
      return viewPagerTitles.length - (isShopwellEnabled ? 0 : 1);
    }

    @Override
    public String getPageTitle(int position) {
      // With Shopwell off, positions past 0 skip the title at index 1, so position 1 shows
      // viewPagerTitles[2].
      return (isShopwellEnabled || position == 0)
          ? viewPagerTitles[position]
          : viewPagerTitles[position+1];
    }

    @Override
    public int getItemPosition(Object item) {
      // Tells the pager where an existing page now belongs: POSITION_NONE makes it drop the page
      // and rebuild it through getItem, while POSITION_UNCHANGED keeps it.
      if (item instanceof ReceiptsListFragment) {
        return isShopwellEnabled ? 2 : 1;
      } else if (item instanceof HealthFragment) {
        // Health stays at 1 only while Shopwell is on and the user has a Shopwell id; once that no
        // longer holds, the page is replaced.
        return (isShopwellEnabled && user != null && user.getShopwellUserId() != null)
            ? 1
            : POSITION_NONE;
      } else if (item instanceof AuthShopwellSignup) {
        // Signup is the opposite case: it is kept while Shopwell is on and no Shopwell id is
        // known, including before the user loads.
        return (isShopwellEnabled && (user == null || user.getShopwellUserId() == null))
            ? 1
            : POSITION_NONE;
      }
      return POSITION_UNCHANGED;
    }

    @Override
    public Fragment getItem(int position) {
      switch (position) {
        case 0:
          return AccountInfoFragment.newInstance();
        case 1:
          return (isShopwellEnabled
              ? ((user == null || user.getShopwellUserId() == null)
                  ? AuthShopwellSignup.newInstance(AuthShopwellSignup.HostLocation.ACCOUNT)
                  : HealthFragment.newInstance())
              : ReceiptsListFragment.newInstance());
        case 2:
          return ReceiptsListFragment.newInstance();
        default:
          // Any position past 2 throws, so getCount must stay at 3 or below.
          throw new IllegalArgumentException("No fragment defined for position " + position);
      }
    }
  }

}
