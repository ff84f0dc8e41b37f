/*
 * Koin definition function that creates a SecondVerificationViewModel. It resolves the unqualified
 * TarabariApi and SessionStore singletons from the calling scope.
 */
package app.di;

import app.api.TarabariApi;
import app.prefs.SessionStore;
import app.verification.SecondVerificationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SecondVerificationViewModelDefinition extends Lambda implements Function2 {
    public static final SecondVerificationViewModelDefinition instance = new SecondVerificationViewModelDefinition();

    public SecondVerificationViewModelDefinition() {
        // The arity is 2 because Koin calls it with the scope as receiver and the definition
        // parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SecondVerificationViewModel((TarabariApi) scope.get(Reflection.getOrCreateKotlinClass(TarabariApi.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
    }
}
