/*
 * Wraps the scope's PrefsHelper in a new SessionStore. The MQTT definitions and several view model
 * definitions resolve this SessionStore in turn.
 */
package app.di;

import app.prefs.PrefsHelper;
import app.prefs.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds the SessionStore on top of PrefsHelper, so PrefsHelperDefinition
 * must be registered as well.
 */
public final class SessionStoreDefinition extends Lambda implements Function2 {
    public static final SessionStoreDefinition INSTANCE = new SessionStoreDefinition();

    public SessionStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolving PrefsHelper through PrefsHelperDefinition also resolves the Context, so a
        // missing Context surfaces here too.
        Object prefsHelper = scope.get(Reflection.getOrCreateKotlinClass(PrefsHelper.class), null, null);
        // Each call builds a new SessionStore around whatever PrefsHelper instance Koin returns.
        return new SessionStore((PrefsHelper) prefsHelper);
    }
}
