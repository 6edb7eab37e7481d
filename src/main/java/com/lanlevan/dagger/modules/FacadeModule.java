/*
 * Supplies one ReceiptFacade built from the receipt, user and store repositories that the
 * component resolves.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.data.ReceiptRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.facade.ReceiptFacade;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FacadeModule {

	@Provides
	@Singleton
	public static ReceiptFacade providesReceiptFacade(ReceiptRepository receiptRepository,
	                                                  UserRepository userRepository,
	                                                  StoreRepository storeRepository) {
		return new ReceiptFacade(receiptRepository, userRepository, storeRepository);
	}
}
