/*
 * Wraps the private app_pref SharedPreferences with string get and put helpers that treat a
 * missing value as empty.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class PrefsHelper {

    public final Context context;

    /**
     * A missing key reads as "" and never as null, so an absent value and a stored empty one look
     * the same.
     */
    public final String getString(String key) {
        String string = this.preferences.getString(key, "");
        return string != null ? string : "";
    }

    public final void putString(String key, String value) {
        // Only the key is logged; stored values may be tokens or user data.
        Log.d("Preference", "save value to " + key);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        // apply updates memory at once and writes to disk in the background.
        edit.apply();
    }
    public final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
    }
}
