package com.talvato.tarabari.view.chat;

import android.content.ComponentCallbacks;

import app.chat.ChatViewModel;
import d.g.a.b.e.n.m;

import k.z.b.a;
import k.z.c.k_2;
import k.z.c.t;

/**
 * Lazy factory that resolves ChatViewModel for the given ComponentCallbacks through the container
 * returned by m.l.
 */
public final class ViewModelInitializer extends k_2 implements a {
    public final a $parameters;
    public final ComponentCallbacks $this_viewModel;
    public final e0.b.b.n.a $viewModelParameters;

    @Override
    public final Object b() {

        ComponentCallbacks componentCallbacks = this.$this_viewModel;
        e0.b.b.n.a viewModelParameters = this.$viewModelParameters;
        a parameters = this.$parameters;
        // Called once, on the first getValue() of the lazy in ChatActivity.
        return m.l(componentCallbacks).a.c().a(t.a(ChatViewModel.class), viewModelParameters, parameters);
    }

    /**
     * Only the component is kept. The qualifier and parameters arguments are discarded and both
     * fields are always null.
     */
    public ViewModelInitializer(ComponentCallbacks componentCallbacks, e0.b.b.n.a viewModelParameters, a parameters) {
        super(0);
        this.$this_viewModel = componentCallbacks;
        this.$viewModelParameters = null;
        this.$parameters = null;
    }
}
