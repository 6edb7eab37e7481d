/*
 * Configures JSON handling for the app. A GsonBuilder registers custom adapters for Date, Joda
 * DateTime, auth tokens, app status and several app models, and a Gson is then created from that
 * builder. Both bindings are singletons, so the component builds one builder and one Gson.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.data.deserializer.ReceiptDeserializer;
import com.lanlevan.data.deserializer.ShoppingListDeserializer;
import com.lanlevan.data.deserializer.VisitDeserializer;
import com.lanlevan.data.deserializer.VisitStatusDeserializer;
import com.lanlevan.fetchlib.data.deserializer.AppStatusHandler;
import com.lanlevan.fetchlib.data.deserializer.AuthTokensHandler;
import com.lanlevan.fetchlib.data.deserializer.GsonDateHandler;
import com.lanlevan.fetchlib.data.deserializer.GsonJodaDateHandler;
import com.lanlevan.fetchlib.data.model.AppStatus;
import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.models.Receipt;
import com.lanlevan.models.ShoppingList;
import com.lanlevan.models.Visit;
import com.lanlevan.models.VisitStatus;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.Date;

import javax.inject.Singleton;

import org.joda.time.DateTime;

@Module
public class GsonModule {

	@Provides
	@Singleton
	public static GsonBuilder providesGsonBuilder() {
		// Each adapter applies to its exact class. For the visit status, it is the nested
		// VisitStatus.Status type that is registered, not VisitStatus itself.
		return new GsonBuilder()
				.registerTypeAdapter(Date.class, new GsonDateHandler())
				.registerTypeAdapter(DateTime.class, new GsonJodaDateHandler())
				.registerTypeAdapter(AuthTokens.class, new AuthTokensHandler())
				.registerTypeAdapter(AppStatus.class, new AppStatusHandler())
				.registerTypeAdapter(Visit.class, new VisitDeserializer())
				.registerTypeAdapter(Receipt.class, new ReceiptDeserializer())
				.registerTypeAdapter(VisitStatus.Status.class, new VisitStatusDeserializer())
				.registerTypeAdapter(ShoppingList.class, new ShoppingListDeserializer());
	}

	@Provides
	@Singleton
	public static Gson providesGson(GsonBuilder builder) {
		// Gson keeps the builder's settings as they stand when create() runs. Adapters added to
		// the shared builder afterwards do not reach this Gson.
		return builder.create();
	}
}
