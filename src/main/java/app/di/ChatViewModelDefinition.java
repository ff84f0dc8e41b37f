/*
 * Resolves the TarabariApi and TripMqttManager bindings from the Koin scope and passes both to a
 * new ChatViewModel on each invocation.
 */
package app.di;

import app.api.TarabariApi;
import app.mqtt.TripMqttManager;
import app.chat.ChatViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds a ChatViewModel from the TarabariApi and the TripMqttManager.
 */
public final class ChatViewModelDefinition extends Lambda implements Function2 {
    public static final ChatViewModelDefinition INSTANCE = new ChatViewModelDefinition();

    public ChatViewModelDefinition() {
        // Arity 2 matches Function2, because Koin passes the scope as the receiver and the
        // definition parameters as the second argument.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        // Both arguments are null-checked before any lookup, so a missing scope fails before the
        // graph is touched.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object api = scope.get(Reflection.getOrCreateKotlinClass(TarabariApi.class), null, null);
        // No qualifier is given, so the default TripMqttManager binding is used, and Koin throws
        // if none is registered.
        Object mqttManager = scope.get(Reflection.getOrCreateKotlinClass(TripMqttManager.class), null, null);
        return new ChatViewModel((TarabariApi) api, (TripMqttManager) mqttManager);
    }
}
