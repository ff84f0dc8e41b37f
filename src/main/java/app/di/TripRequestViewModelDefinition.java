/*
 * Builds a new trip request view model on each call, from four dependencies that Koin resolves
 * from the given scope: TarabariApi, MapApi, SessionStore and TripMqttManager. The MainViewModel
 * built here is the one in app.main, not the place search one in app.core.base.ui.main.
 */
package app.di;

import app.api.MapApi;
import app.api.TarabariApi;
import app.mqtt.TripMqttManager;
import app.prefs.SessionStore;
import app.main.MainViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for the trip request's view model, MainViewModel. It is the only view model
 * here that also needs MapApi, so MapApiDefinition must be registered too.
 */
public final class TripRequestViewModelDefinition extends Lambda implements Function2 {
    public static final TripRequestViewModelDefinition INSTANCE = new TripRequestViewModelDefinition();

    public TripRequestViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookups run in this order and each uses no qualifier and no parameters. If one
        // definition is missing, the lookups after it are never made and no view model is built.
        Object api = scope.get(Reflection.getOrCreateKotlinClass(TarabariApi.class), null, null);
        Object mapApi = scope.get(Reflection.getOrCreateKotlinClass(MapApi.class), null, null);
        Object sessionStore = scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        Object mqttManager = scope.get(Reflection.getOrCreateKotlinClass(TripMqttManager.class), null, null);
        return new MainViewModel((TarabariApi) api, (MapApi) mapApi, (SessionStore) sessionStore, (TripMqttManager) mqttManager);
    }
}
