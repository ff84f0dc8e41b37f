/*
 * Supplies the one-time factory for MyApp's lazy client: when invoked, it finds the Koin container
 * tied to the given component and asks it for the PlaceSearchClient definition.
 */
package com.talvato.tarabari;

import android.content.ComponentCallbacks;

import app.resources.PlaceSearchClient;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Lazily resolves the PlaceSearchClient from Koin
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Function0 parameters;
    public final Qualifier qualifier;

    /**
     * An arity of 0 matches Function0's no-argument invoke.
     */
    public ViewModelInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Resolution goes through the container that startKoin created, so this must run only
        // after Koin has been started and its modules loaded.
        return ComponentCallbackExtKt.getKoin(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(PlaceSearchClient.class), this.qualifier, this.parameters);
    }
}
