package app.di;

import app.api.MapApi;
import app.api.TarabariApi;
import app.mqtt.TripMqttManager;
import app.prefs.SessionStore;
import app.main.TripRequestViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for TripRequestViewModel. It is the only view model here that also needs MapApi,
 * so MapServiceDefinition must be registered too.
 */
public final class GeoCodingServiceDefinition extends Lambda implements Function2 {
    public static final GeoCodingServiceDefinition INSTANCE = new GeoCodingServiceDefinition();

    public GeoCodingServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        Object api = scope.a(Reflection.a(TarabariApi.class), null, null);
        Object mapApi = scope.a(Reflection.a(MapApi.class), null, null);
        Object sessionStore = scope.a(Reflection.a(SessionStore.class), null, null);
        Object mqttManager = scope.a(Reflection.a(TripMqttManager.class), null, null);
        // Arguments follow the constructor order: server API, map API, session, MQTT manager. A
        // type mismatch throws ClassCastException.
        return new TripRequestViewModel((TarabariApi) api, (MapApi) mapApi, (SessionStore) sessionStore, (TripMqttManager) mqttManager);
    }
}
