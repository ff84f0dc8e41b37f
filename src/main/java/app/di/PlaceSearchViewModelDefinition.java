/*
 * Koin calls invoke with the scope and the definition parameters. invoke builds a new place search
 * MainViewModel around the MapApi resolved from that scope.
 */
package app.di;

import app.api.MapApi;
import app.core.base.ui.main.MainViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition that returns a new view model of the place search dialog on each call, backed by
 * the MapApi.
 */
public final class PlaceSearchViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so this single instance serves every resolution.
     */
    public static final PlaceSearchViewModelDefinition INSTANCE = new PlaceSearchViewModelDefinition();

    public PlaceSearchViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        // Both arguments must be non-null, or checkNotNullParameter throws. The parameters are
        // only checked, never read.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object mapApi = scope.get(Reflection.getOrCreateKotlinClass(MapApi.class), null, null);
        return new MainViewModel((MapApi) mapApi);
    }
}
