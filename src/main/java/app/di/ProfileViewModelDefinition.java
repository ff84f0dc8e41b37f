/*
 * Creates a ProfileViewModel wired with the scope's TarabariApi and SessionStore, building a new
 * instance each time Koin invokes it.
 */
package app.di;

import app.api.TarabariApi;
import app.prefs.SessionStore;
import app.ui.profile.ProfileViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds a ProfileViewModel from the TarabariApi and the SessionStore.
 */
public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        // Declares arity 2 to match the (Scope, DefinitionParameters) pair that Koin passes to
        // invoke.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both lookups pass no qualifier and no parameters, so they take the default bindings, and
        // a missing one makes Koin throw before the view model is built.
        Object api = scope.get(Reflection.getOrCreateKotlinClass(TarabariApi.class), null, null);
        Object sessionStore = scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        // A binding of another type fails at these casts with ClassCastException, and the
        // constructor order is api and then sessionStore.
        return new ProfileViewModel((TarabariApi) api, (SessionStore) sessionStore);
    }
}
