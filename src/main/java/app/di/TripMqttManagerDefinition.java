/*
 * Builds a TripMqttManager from the Android Context and SessionStore found in the Koin scope.
 * ChatViewModelDefinition, PlaceSearchClientDefinition and SearchForCarViewModelDefinition resolve
 * this binding.
 */
package app.di;

import android.content.Context;

import app.mqtt.TripMqttManager;
import app.prefs.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TripMqttManagerDefinition extends Lambda implements Function2 {
    public static final TripMqttManagerDefinition INSTANCE = new TripMqttManagerDefinition();

    public TripMqttManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is resolved with no qualifier, so it uses the default Context binding, and Koin
        // throws if none is registered.
        Object context = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Object sessionStore = scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        // It needs the same two dependencies as MqttClientHolderDefinition, in the same
        // constructor order: context and then sessionStore.
        return new TripMqttManager((Context) context, (SessionStore) sessionStore);
    }
}
