/*
 * Checks that the app's Koin client named "tarabariClient" sends whatever token the SessionStore
 * holds at the moment of each request, and how it behaves on a 401 after that token has expired.
 * The first test stores one user's token and then another's, and expects each profile answer to
 * match the number of the user whose token is stored. The second test expires the token, points
 * the api.url property at a port nothing listens on, and waits for the stored refresh_token_state
 * flag to turn false. It then restores the URL and expects a later 401 to leave a different token
 * in the session. Both tests share state only through SessionStore and system properties.
 */
package app.network.interceptor;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvato.tarabari.AppTestBase;

import org.junit.Test;

import java.net.ServerSocket;

import app.prefs.SessionStore;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.talvato.tarabari.SignInSteps.koin;
import static org.junit.Assert.assertEquals;

public class AuthHeaderInterceptorTest extends AppTestBase {
    @Test
    public void theStoredTokenAndTheApiHeaderReachTheServer() throws Exception {
        // Two random numbers give two different users, so each profile answer shows which token
        // was sent.
        String first = newMobile(), second = newMobile();
        String firstToken = signIn(first, "علی یزدانی");
        String secondToken = signIn(second, "مینا یزدانی");
        OkHttpClient client = koin(OkHttpClient.class, "tarabariClient");
        SessionStore session = koin(SessionStore.class, null);

        session.saveToken(firstToken);
        assertEquals(first, profile(client).get("phoneNumber").getAsString());
        // read again for every request: a new token applies at once
        session.saveToken(secondToken);
        assertEquals(second, profile(client).get("phoneNumber").getAsString());
    }

    @Test
    public void aRefreshThatCannotReachTheServerLetsTheNext401RefreshAgain() throws Exception {
        String token = signIn(newMobile(), "علی یزدانی");
        OkHttpClient client = koin(OkHttpClient.class, "tarabariClient");
        SessionStore session = koin(SessionStore.class, null);
        server.expireToken(token);
        int closed;
        // Binding port 0 gets a free port, and closing the socket at once leaves that port with
        // nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Requests in call() build their URL from server.apiUrl(), not from this property, so the
        // profile request still reaches the server and gets its 401 for the expired token. Only
        // code that reads api.url is sent to the closed port.
        System.setProperty("api.url", "http://127.0.0.1:" + closed + "/");
        try {
            assertEquals(401, call(client));
            waitFor(() -> !session.prefs.preferences.getBoolean("refresh_token_state", true));
        } finally {
            System.setProperty("api.url", server.apiUrl());
        }
        // The caller still gets the 401, but this time the property leads to the live server.
        assertEquals(401, call(client));
        // Polled with waitFor because the new token may arrive after the call has already
        // returned.
        waitFor(() -> !token.equals(session.getToken()));
    }

    private static int call(OkHttpClient client) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(server.apiUrl() + "user/profile").build()).execute()) {
            return response.code();
        }
    }

    private static JsonObject profile(OkHttpClient client) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(server.apiUrl() + "user/profile").build()).execute()) {
            assertEquals(200, response.code());
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
        }
    }
}
