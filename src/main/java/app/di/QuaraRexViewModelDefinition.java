/*
 * Creates a QuaraRexViewModel with its no-argument constructor, so no Koin lookups happen.
 */
package app.di;

import app.quararex.QuaraRexViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for QuaraRexViewModel. It has no dependencies, and the definition parameters
 * are checked but never used.
 */
public final class QuaraRexViewModelDefinition extends Lambda implements Function2 {
    public static final QuaraRexViewModelDefinition INSTANCE = new QuaraRexViewModelDefinition();

    public QuaraRexViewModelDefinition() {
        // Arity 2 is still required because Koin calls every definition with a scope and
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        // The scope is never queried, but a null receiver still fails here before construction.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new QuaraRexViewModel();
    }
}
