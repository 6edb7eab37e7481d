/*
 * Supplies a LocationPresenter tied to the FetchActivity passed in at construction, pairing it
 * with an EventBus and SharedPreferences that the component resolves.
 */
package com.lanlevan.dagger.activity;

import android.content.SharedPreferences;

import com.lanlevan.activities.mainActivity.LocationPresenter;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public class LocationModule {

	private FetchActivity activity;

	public LocationModule(FetchActivity activity) {
		this.activity = activity;
	}

	/**
	 * The activity scope means the component builds this presenter once per component and reuses
	 * it for later requests.
	 */
	@ActivityScope
	@Provides
	LocationPresenter providesLocationPresenter(EventBus bus, SharedPreferences preferences) {
		return new LocationPresenter(activity, bus, preferences);
	}

}
