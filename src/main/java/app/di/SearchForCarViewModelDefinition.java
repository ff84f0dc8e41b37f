/*
 * Gathers the TarabariApi, SessionStore and TripMqttManager from the Koin scope and feeds them to
 * a new SearchForCarViewModel on each call. It needs the same three dependencies as
 * PlaceSearchClientDefinition, so both resolve the same default bindings.
 */
package app.di;

import app.api.TarabariApi;
import app.mqtt.TripMqttManager;
import app.prefs.SessionStore;
import app.searchcar.handler.SearchForCarViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds a SearchForCarViewModel from the TarabariApi, SessionStore and
 * TripMqttManager.
 */
public final class SearchForCarViewModelDefinition extends Lambda implements Function2 {
    public static final SearchForCarViewModelDefinition INSTANCE = new SearchForCarViewModelDefinition();

    public SearchForCarViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get uses no qualifier, so the unqualified binding for each type is taken, and the
        // first missing binding aborts the chain.
        Object api = scope.get(Reflection.getOrCreateKotlinClass(TarabariApi.class), null, null);
        Object sessionStore = scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        Object mqttManager = scope.get(Reflection.getOrCreateKotlinClass(TripMqttManager.class), null, null);
        // The casts fail with ClassCastException if a binding holds another type, and the argument
        // order is api, sessionStore, mqttManager.
        return new SearchForCarViewModel((TarabariApi) api, (SessionStore) sessionStore, (TripMqttManager) mqttManager);
    }
}
