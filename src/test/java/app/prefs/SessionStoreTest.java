/*
 * Saves a token, a user and a refresh token through the Koin SessionStore, then reads them back
 * through a new SessionStore over a new PrefsHelper. This shows they persist in the app's
 * preferences and not only in the first store object. Finally the splash view model must accept
 * that stored session.
 */
package app.prefs;

import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.remote.model.User;

import org.junit.Test;

import app.splash.handler.SplashViewModel;

import static com.talvato.tarabari.SignInSteps.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SessionStoreTest extends AppTestBase {
    @Test
    public void theStoredSessionIsReadBackAsTheAppReadsIt() {
        SessionStore store = koin(SessionStore.class, null);
        // With nothing stored, the token reads as an empty string and the user as null.
        assertEquals("", store.getToken());
        assertNull(store.getUser());

        store.saveToken("token-1");
        store.saveUser(new User(7, "نگار صادقی"));
        store.prefs.putString("refresh_token", "refresh-1");

        SessionStore reread = new SessionStore(new PrefsHelper(app()));
        assertEquals("token-1", reread.getToken());
        assertEquals(Integer.valueOf(7), reread.getUser().getId());
        assertEquals("نگار صادقی", reread.getUser().getFullName());
        assertEquals("refresh-1", koin(PrefsHelper.class, null).getString("refresh_token"));
        SplashViewModel splash = koin(SplashViewModel.class, null);
        splash.checkAuthentication();
        // authResult is set asynchronously, so waitFor keeps running the main looper until it
        // turns true.
        waitFor(() -> Boolean.TRUE.equals(splash.authResult.getValue()));
    }
}
