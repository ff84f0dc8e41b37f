package app.network.interceptor;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvato.tarabari.AppTestBase;

import org.junit.Test;

import app.prefs.SessionStore;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.talvato.tarabari.SignInSteps.koin;
import static org.junit.Assert.assertEquals;

public class AuthHeaderInterceptorTest extends AppTestBase {
    @Test
    public void theStoredTokenAndTheApiHeaderReachTheServer() throws Exception {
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

    private static JsonObject profile(OkHttpClient client) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(server.apiUrl() + "user/profile").build()).execute()) {
            assertEquals(200, response.code());
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
        }
    }
}
