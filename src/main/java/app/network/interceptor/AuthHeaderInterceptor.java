/*
 * Adds two headers to each outgoing request, a bearer Authorization header built from the session
 * store's current token and the fixed "api" header, then passes the request down the chain.
 */
package app.network.interceptor;

import app.prefs.SessionStore;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AuthHeaderInterceptor implements Interceptor {
    public final SessionStore prefRepository;

    public AuthHeaderInterceptor(SessionStore prefRepository) {
        this.prefRepository = prefRepository;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The token is read on every call, so a token saved by a refresh, or cleared to "" on
        // logout, applies from the next request. An empty token yields the header "Bearer ".
        String token = this.prefRepository.getToken();
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Authorization", "Bearer " + token);
        builder.addHeader("api", "MyApi");
        return chain.proceed(builder.build());
    }
}
