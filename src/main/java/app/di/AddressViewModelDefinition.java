package app.di;

import app.api.TarabariApi;
import app.ui.address.AddressViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition that returns a new AddressViewModel on each call, backed by the TarabariApi.
 */
public final class AddressViewModelDefinition extends Lambda implements Function2 {
    public static final AddressViewModelDefinition INSTANCE = new AddressViewModelDefinition();

    public AddressViewModelDefinition() {
        // Arity 2: Koin calls the definition with the scope and the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The nulls ask for the unqualified TarabariApi with no parameters. Without that
        // definition, scope.get throws before any view model exists.
        Object api = scope.get(Reflection.getOrCreateKotlinClass(TarabariApi.class), null, null);
        // The cast fails with ClassCastException if the TarabariApi binding holds another type.
        return new AddressViewModel((TarabariApi) api);
    }
}
