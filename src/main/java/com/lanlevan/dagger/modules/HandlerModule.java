/*
 * Binds the LeanplumAdjustEventHandler type to an SFLeanplumEventHandler built from resources, the
 * user repository and the courtesy flag.
 */
package com.lanlevan.dagger.modules;

import android.content.res.Resources;

import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.handlers.SFLeanplumEventHandler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class HandlerModule {

	@Provides
	@Singleton
	public static LeanplumAdjustEventHandler providesLeanplumEventHandler(Resources resources, UserRepository userRepository, CourtesyHelper courtesyHelper) {
		// isCourtesyEnabled() is read once, here. The singleton handler keeps that value even if
		// CourtesyHelper later reports otherwise.
		return new SFLeanplumEventHandler(resources, userRepository, courtesyHelper.isCourtesyEnabled());
	}

}
