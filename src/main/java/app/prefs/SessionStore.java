/*
 * Keeps the login session through PrefsHelper: the token, the user serialized to JSON with Gson, a
 * refresh-token flag, and a saved last trip id.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.util.Log;

import com.talvato.tarabari.remote.model.User;
import com.google.gson.Gson;

public final class SessionStore {

    public PrefsHelper prefs;

    public final User getUser() {
        try {
            // A missing user reads as "", which Gson parses to null.
            return new Gson().fromJson(prefs.getString("user"), User.class);
        } catch (Exception e) {
            // A corrupt stored user also yields null instead of throwing.
            return null;
        }
    }

    public final void saveToken(String token) {
        prefs.putString("token", token);
    }

    public final void saveUser(User user) {
        prefs.putString("user", new Gson().toJson(user));
    }

    public final int getLastTripId() {
        // Returns 0 when no trip id has been saved.
        return prefs.preferences.getInt("last_trip_id", 0);
    }

    public final void saveRefreshTokenState(boolean state) {
        Log.d("Preference", "save " + state + " to refresh_token_state");
        // PrefsHelper offers only string writes, so the boolean goes through its preferences
        // editor directly.
        SharedPreferences.Editor edit = prefs.preferences.edit();
        edit.putBoolean("refresh_token_state", state);
        edit.apply();
    }


    public final String getToken() {
        return prefs.getString("token");
    }

    public SessionStore(PrefsHelper pref) {
        this.prefs = pref;
    }
}
