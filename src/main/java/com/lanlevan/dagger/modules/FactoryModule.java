/*
 * Builds an ItemViewModelFactory configured by two boolean resources, shopwell_enable and
 * points_enable.
 */
package com.lanlevan.dagger.modules;

import android.content.res.Resources;

import com.lanlevan.R;
import com.lanlevan.viewModels.item.ItemViewModelFactory;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module
public class FactoryModule {

	@Reusable
	@Provides
	static ItemViewModelFactory providesItemViewModelFactory(Resources res) {
		final boolean isShopWellEnabled = res.getBoolean(R.bool.shopwell_enable);
		final boolean isPointsEnabled = res.getBoolean(R.bool.points_enable);
		// For example, shopwell_enable true and points_enable false give new
		// ItemViewModelFactory(true, false).
		return new ItemViewModelFactory(isShopWellEnabled, isPointsEnabled);
	}

}
