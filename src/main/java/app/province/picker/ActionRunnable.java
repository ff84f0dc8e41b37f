package app.province.picker;

import k.z.c.j;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a no-argument function to Runnable so it can be posted or scheduled.
 */
public final class ActionRunnable implements Runnable {
    public final Function0 function;

    public ActionRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        j.d(this.function.invoke(), "invoke(...)");
    }
}
