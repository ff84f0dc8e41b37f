/*
 * Builds an MqttClientHolder from the Android Context and the SessionStore, resolving both from
 * the Koin scope on each invocation.
 */
package app.di;

import android.content.Context;

import app.mqtt.MqttClientHolder;
import app.prefs.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MqttClientHolderDefinition extends Lambda implements Function2 {
    public static final MqttClientHolderDefinition INSTANCE = new MqttClientHolderDefinition();

    public MqttClientHolderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A Context has to be bound in this scope, and without one the lookup fails before
        // SessionStore is resolved.
        Object context = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Object sessionStore = scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        // If SessionStore comes from SessionStoreDefinition, this lookup also resolves PrefsHelper
        // and, through it, the Context again. Constructor order is context and then sessionStore.
        return new MqttClientHolder((Context) context, (SessionStore) sessionStore);
    }
}
