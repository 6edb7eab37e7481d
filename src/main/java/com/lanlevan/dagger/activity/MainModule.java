/*
 * Supplies the activity-scoped MainNavPresenter for MainActivity. The nine dependencies the
 * component resolves are passed straight through, and one flag is added from the activity's
 * resources.
 */
package com.lanlevan.dagger.activity;

import android.content.SharedPreferences;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.mainActivity.MainNavPresenter;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

	/**
	 * Serves both as the presenter's host and as the source of Resources for the single-list flag.
	 * A null activity would make providesMainNavigator fail with a NullPointerException at
	 * getResources().
	 */
	private MainActivity mainActivity;

	public MainModule(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	/**
	 * Because of the activity scope, the component calls this once per component instance. Every
	 * dependency and the flag are captured at that moment and kept by the presenter.
	 */
	@ActivityScope
	@Provides
	public MainNavPresenter providesMainNavigator(PushNotificationUtil pushNotificationUtil,
	                                              HintsHelper hintsHelper,
	                                              AppStatusHandler appStatusHandler,
	                                              SimpleStatusRepository simpleStatusRepository,
	                                              SharedPreferences preferences,
	                                              ToolTip.Builder builder,
	                                              VisitRepository visitRepository,
	                                              UserRepository userRepository,
	                                              Gson gson) {
		// The final constructor argument is the single_list_enable boolean resource, read from the
		// activity at call time rather than injected.
		return new MainNavPresenter(mainActivity,
		                            pushNotificationUtil,
		                            hintsHelper,
		                            appStatusHandler,
		                            simpleStatusRepository,
		                            preferences,
		                            builder,
		                            visitRepository,
		                            userRepository,
		                            gson,
		                            mainActivity.getResources().getBoolean(R.bool.single_list_enable));
	}
}
