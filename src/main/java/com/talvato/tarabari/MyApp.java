/*
 * Starts dependency injection when the application object is created, then subscribes for the
 * process lifetime to the offers stream of a client resolved on first use. The client comes from
 * ViewModelInitializer through Koin, so onCreate must register the modules before observeOffers
 * reads it; swapping those two calls would request the client before any module is loaded. Each
 * emitted offer is turned into JSON and handed to a newly launched activity.
 */
package com.talvato.tarabari;

import android.content.Intent;

import app.resources.PlaceSearchClient;
import app.di.NetworkConfig;
import com.talvato.tarabari.remote.model.OfferResponse;
import com.talvato.tarabari.view.galrodor.GalroDorActivity;

import com.google.gson.Gson;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.GlobalContext;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;
import androidx.multidex.MultiDexApplication;

/**
 * Application subclass that starts Koin and then opens GalroDorActivity for every offer the view
 * model emits.
 */
public final class MyApp extends MultiDexApplication {
    /**
     * NONE mode skips locking: the first getValue runs the initializer once and caches the result,
     * which assumes one reading thread; the null qualifier and parameters select Koin's default
     * definition.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));

    public final PlaceSearchClient getViewModel() {
        return (PlaceSearchClient) viewModelLazy.getValue();
    }

    public final void observeOffers() {
        // observeForever takes no lifecycle owner and nothing here removes the observer, so it
        // stays registered for as long as the process runs.
        getViewModel().getOffers().observeForever(new Observer() {
            @Override
            public void onChanged(Object value) {
                OfferResponse offer = (OfferResponse) value;
                Intent mainIntent = new Intent(MyApp.this, GalroDorActivity.class);
                // Starting an activity from an application context rather than an activity
                // requires a new task.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The offer travels as a JSON string under the "offer" key, so the receiving
                // activity must parse it back.
                mainIntent.putExtra("offer", new Gson().toJson(offer));
                startActivity(mainIntent);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Koin start block: declares the Android context, loads the modules and creates the context
        final class KoinStartup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object argument) {
                KoinApplication receiver = (KoinApplication) argument;
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                KoinExtKt.androidContext(receiver, MyApp.this);
                receiver.modules(NetworkConfig.appModules);
                return Unit.INSTANCE;
            }

            public KoinStartup() {
                super(1);
            }
        }
        ContextFunctionsKt.startKoin(new GlobalContext(), new KoinStartup());
        observeOffers();
    }
}
