/*
 * Drives SplashActivity through its start-up choices with Robolectric. The tests cover no session,
 * a stored session with and without a name, a newer app version that is optional or forced, and an
 * expired token that is refreshed or, when the refresh is refused, logged out. restart builds the
 * splash and returns the screen it opens next, so a test can chain launches by passing that intent
 * back in. Tests that change the stub's version or refresh behaviour put it back in finally,
 * because the server is shared.
 */
package com.talvato.tarabari.view.splash;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.verification.FirstVerificationActivity;
import com.tarabari724.charter.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.prefs.SessionStore;

import static com.talvato.tarabari.SignInSteps.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {
    @Test
    public void firstStartReachesThePhoneNumberScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(FirstVerificationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aStoredSessionSkipsSignInButOnlyWithAName() throws Exception {
        signIn(newMobile(), "زهرا کریمی");
        // signIn stores a session with a name, so the splash goes straight to the main screen.
        assertEquals(MainActivity.class.getName(), restart(null).getComponent().getClassName());

        // commit writes synchronously, so the restart below already reads the session with the
        // empty name.
        app().getSharedPreferences("app_pref", 0).edit().putString("user", "{\"fullName\":\"\"}").commit();
        assertEquals(FirstVerificationActivity.class.getName(), restart(null).getComponent().getClassName());
    }

    @Test
    public void aNewerVersionAsksToUpdateAndAForcedOneCannotBeSkipped() {
        try {
            // Version 46 is newer than the 45 restored in finally, and false makes the update
            // optional, so the continue button stays available.
            server.setLatestVersion(46, false);
            Robolectric.buildActivity(SplashActivity.class).setup();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue));
            assertEquals(FirstVerificationActivity.class.getName(), nextStarted().getComponent().getClassName());

            // The first dialog is kept because getLatestDialog would still return it, and waitFor
            // must see a different, new dialog.
            Dialog first = ShadowDialog.getLatestDialog();
            server.setLatestVersion(46, true);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> ShadowDialog.getLatestDialog() != first);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A forced update hides continue, so the only way out is the update button.
            assertEquals(View.GONE, dialog.findViewById(R.id.btn_continue).getVisibility());
            click(dialog.findViewById(R.id.btn_update));
            Intent link = nextStarted();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https://rides.example/download/tarabari.apk", link.getDataString());
            // Opening the download link also finishes the splash, so the app cannot be used past a
            // forced update.
            assertTrue(splash.isFinishing());
        } finally {
            server.setLatestVersion(45, false);
        }
    }

    @Test
    public void a401RefreshesTheTokenAndRestartsAtTheSplash() throws Exception {
        String token = signIn(newMobile(), "رضا نادری");
        server.expireToken(token);
        // The store the app itself uses, so token reads below reflect the app's own refresh.
        SessionStore session = koin(SessionStore.class, null);
        // the refresh token that a 401 would send once the in-progress flag is cleared
        List<String> sentNext = new ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener cleared = (preferences, key) -> {
            // The default true means a missing key is never recorded. Only writing the flag as
            // false counts.
            if ("refresh_token_state".equals(key) && !preferences.getBoolean(key, true)) {
                sentNext.add(preferences.getString("refresh_token", ""));
            }
        };
        // The listener is registered only around the restart, so only the writes made during that
        // launch are recorded.
        session.prefs.preferences.registerOnSharedPreferenceChangeListener(cleared);
        Intent restart = restart(null);
        session.prefs.preferences.unregisterOnSharedPreferenceChangeListener(cleared);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Exactly one entry, equal to the refresh token stored afterwards: the flag was cleared
        // once during the launch.
        assertEquals(Collections.singletonList(session.prefs.getString("refresh_token")), sentNext);
        assertNotEquals(token, session.getToken());
        assertFalse(session.getToken().isEmpty());
        // Relaunching from the intent the splash opened now reaches the main screen with the
        // refreshed token.
        assertEquals(MainActivity.class.getName(), restart(restart).getComponent().getClassName());
    }

    @Test
    public void a403OnTheRefreshLogsOut() throws Exception {
        try {
            server.expireToken(signIn(newMobile(), "رضا نادری"));
            // The stub now refuses refresh requests, so the expired token cannot be renewed.
            server.refuseRefresh(true);
            Intent restart = restart(null);
            assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
            // After the refused refresh the token is cleared to empty, which logs the user out.
            assertEquals("", koin(SessionStore.class, null).getToken());
            assertEquals(FirstVerificationActivity.class.getName(), restart(restart).getComponent().getClassName());
        } finally {
            server.refuseRefresh(false);
        }
    }

    /** Starts the splash (from the given intent, else as the launcher): the screen it opens next. */
    private static Intent restart(Intent intent) {
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        return nextStarted();
    }
}
