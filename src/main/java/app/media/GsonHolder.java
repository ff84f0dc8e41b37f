/*
 * Holds one shared, publicly assignable Gson instance in a static field.
 */
package app.media;

import com.google.gson.Gson;

public final class GsonHolder {
    public static Gson gson;

}
