/*
 * Supplies a PrefsHelper built from the Context found in the Koin scope, and
 * SessionStoreDefinition depends on this binding.
 */
package app.di;

import android.content.Context;

import app.prefs.PrefsHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PrefsHelperDefinition extends Lambda implements Function2 {
    public static final PrefsHelperDefinition INSTANCE = new PrefsHelperDefinition();

    public PrefsHelperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The only dependency is the Android Context, and the definition parameters are checked
        // for null but never read.
        Object context = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // A new PrefsHelper is built on every invocation, so whether it is shared depends on how
        // Koin registers this definition.
        return new PrefsHelper((Context) context);
    }
}
