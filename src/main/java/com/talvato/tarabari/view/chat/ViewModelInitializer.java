package com.talvato.tarabari.view.chat;

import android.content.ComponentCallbacks;

import app.chat.ChatViewModel;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy factory that resolves ChatViewModel for the given ComponentCallbacks through Koin.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Function0 parameters;
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;

    @Override
    public final Object invoke() {
        // Called once, on the first getValue() of the lazy in ChatActivity.
        return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(ChatViewModel.class), this.qualifier, this.parameters);
    }

    /**
     * Keeps the component, the qualifier and the parameters for the lookup.
     */
    public ViewModelInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
