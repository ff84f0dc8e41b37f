/*
 * Adapts a Kotlin no-argument function to Runnable: run invokes the stored function and requires
 * its result to be non-null.
 */
package app.province.picker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final Function0 function;

    public ActionRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(), "invoke(...)");
    }
}
