/*
 * Writes an exception's localized message to the Android error log under a fixed tag.
 */
package app.media;

import android.util.Log;

public final class ErrorReporter {
    public static ErrorReporter instance;

    public final String tag = "HandelErrorTools";

    public ErrorReporter() {
    }

    public final void logError(final Exception e) {
        String str = tag;
        String localizedMessage = e.getLocalizedMessage();
        // A null message is logged as an empty string.
        if (localizedMessage == null) {
            localizedMessage = "";
        }
        Log.e(str, localizedMessage);
    }

}
