/*
 * Supplies Koin definition bodies for two network interceptors, with the index chosen at
 * construction. Index 0 builds an AuthHeaderInterceptor around a SessionStore. Index 1 builds a
 * RefreshTokenInterceptor from a Context, a SessionStore and a TripMqttManager. Every dependency
 * is looked up from the Scope when the definition runs, with no qualifier and no parameters, so
 * those types have to be resolvable in the same Koin graph.
 */
package unnamed;

import android.content.Context;

import app.network.interceptor.AuthHeaderInterceptor;
import app.network.interceptor.RefreshTokenInterceptor;
import app.mqtt.TripMqttManager;
import app.prefs.SessionStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class KoinDefinitions extends Lambda implements Function2 {
    /**
     * Ready-made instances for indices 0 and 1, so no new object is needed per definition.
     */
    public static final KoinDefinitions simpleDefinition = new KoinDefinitions(0);
    public static final KoinDefinitions contextDefinition = new KoinDefinitions(1);

    /**
     * Chooses which interceptor invoke builds; any value other than 0 or 1 makes invoke throw.
     */
    public final int caseIndex;

    public KoinDefinitions(int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int caseIndex = this.caseIndex;
        if (caseIndex == 0) {
            Scope scope = (Scope) param1;
            DefinitionParameters parameters = (DefinitionParameters) param2;
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            // The definition parameters are only null-checked; neither case reads them.
            Intrinsics.checkNotNullParameter(parameters, "it");
            return new AuthHeaderInterceptor((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
        } else if (caseIndex != 1) {
            throw null;
        } else {
            Scope scope = (Scope) param1;
            DefinitionParameters parameters = (DefinitionParameters) param2;
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            Intrinsics.checkNotNullParameter(parameters, "it");
            // The three dependencies are resolved in order, Context first, and passed to the
            // constructor in that same order.
            return new RefreshTokenInterceptor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (TripMqttManager) scope.get(Reflection.getOrCreateKotlinClass(TripMqttManager.class), null, null));
        }
    }
}
