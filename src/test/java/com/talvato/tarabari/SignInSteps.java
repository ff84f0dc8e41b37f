package com.talvato.tarabari;

import android.app.Activity;
import android.content.Intent;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.StringQualifier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import kotlin.jvm.internal.Reflection;

import static com.talvato.tarabari.AppTestBase.app;
import static com.talvato.tarabari.AppTestBase.nextStarted;
import static com.talvato.tarabari.AppTestBase.waitFor;
import static org.junit.Assert.assertEquals;

/** Shared steps of the sign-in, start, offer and chat tests. */
public final class SignInSteps {
    private SignInSteps() {
    }

    /** What the app's Koin gives for the type (and name). */
    public static <T> T koin(Class<T> type, String name) {
        // A null name asks for the unnamed definition, otherwise a named one such as
        // "tarabariClient"; the last null passes no parameters.
        return ComponentCallbackExtKt.getKoin(app()).get(Reflection.getOrCreateKotlinClass(type),
                name == null ? null : new StringQualifier(name), null);
    }

    /** The next screen the app starts, which must be the given one, built from the app's intent. */
    public static <T extends Activity> T opened(Class<T> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static String toast() {
        // This is the text of the most recent toast, null if none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Repeats the action (an MQTT publish) each second until the condition holds: subscriptions land late. */
    public static void repeatUntil(Runnable action, BooleanSupplier condition) {
        // An array holds the time so the lambda can update it; starting at 0 makes the first poll
        // run the action at once.
        long[] last = {0};
        waitFor(() -> {
            // waitFor polls every 20 ms, so this runs the action about once a second within its 15
            // s limit.
            if (System.currentTimeMillis() - last[0] > 1000) {
                last[0] = System.currentTimeMillis();
                action.run();
            }
            return condition.getAsBoolean();
        });
    }
}
