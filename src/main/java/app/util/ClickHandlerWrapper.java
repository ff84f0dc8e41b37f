/*
 * Adapts a Kotlin one-argument View handler into a Function1 that forwards each call and returns
 * Unit.
 */
package app.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickHandlerWrapper extends Lambda<Unit> implements Function1<View, Unit> {
    public final Function1<? super View, Unit> handler;

    @Override
    public Unit invoke(final View view) {
        handler.invoke(view);
        return Unit.INSTANCE;
    }

    public ClickHandlerWrapper(Function1<? super View, Unit> handler) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one parameter.
        super(1);
        this.handler = handler;
    }

}
