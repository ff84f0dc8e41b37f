/*
 * Resolves the three default bindings a PlaceSearchClient needs and builds a new client on each
 * invocation. The lookups run in the order api, session store, MQTT manager, so the first missing
 * binding is the one Koin reports.
 */
package app.di;

import app.resources.PlaceSearchClient;
import app.api.TarabariApi;
import app.mqtt.TripMqttManager;
import app.prefs.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds a PlaceSearchClient from the TarabariApi, SessionStore and
 * TripMqttManager.
 */
public final class PlaceSearchClientDefinition extends Lambda implements Function2 {
    /**
     * This is the single function object handed to Koin, and it keeps no state between calls.
     */
    public static final PlaceSearchClientDefinition INSTANCE = new PlaceSearchClientDefinition();

    public PlaceSearchClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object api = scope.get(Reflection.getOrCreateKotlinClass(TarabariApi.class), null, null);
        Object sessionStore = scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        // When this is bound through TripMqttManagerDefinition, the lookup resolves Context and
        // SessionStore again inside that definition.
        Object mqttManager = scope.get(Reflection.getOrCreateKotlinClass(TripMqttManager.class), null, null);
        // Argument order matches the constructor: api, sessionStore, mqttManager.
        return new PlaceSearchClient((TarabariApi) api, (SessionStore) sessionStore, (TripMqttManager) mqttManager);
    }
}
