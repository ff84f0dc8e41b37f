package com.talvato.tarabari;

import android.content.ComponentCallbacks;

import app.resources.PlaceSearchClient;
import d.g.a.b.e.n.m;

import k.z.b.a;
import k.z.c.k_2;
import k.z.c.t;

// Lazily resolves the PlaceSearchClient from Koin
public final class ViewModelInitializer extends k_2 implements a {
    public final ComponentCallbacks componentCallbacks;
    public final a parameters;
    public final e0.b.b.n.a qualifier;

    public ViewModelInitializer(ComponentCallbacks componentCallbacks, e0.b.b.n.a qualifier, a parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        // The qualifier and parameters arguments are ignored, so resolution always uses null for
        // both.
        this.qualifier = null;
        this.parameters = null;
    }

    @Override // k.z.b.a
    public final Object b() {
        // Runs on the first read of the lazy value and looks up PlaceSearchClient in the Koin
        // container tied to the component.
        return m.l(this.componentCallbacks).b().c().a(t.a(PlaceSearchClient.class), this.qualifier, this.parameters);
    }
}
