package app.network.interceptor;

import app.prefs.SessionStore;

import c0.Interceptor;
import c0.Request;
import c0.Response;
import c0.k0.f.RealInterceptorChain;

import java.io.IOException;

/**
 * Attaches the stored token as a Bearer Authorization header plus the "api" header. The token is
 * read fresh for every request, so a refreshed token applies to later calls.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    public final SessionStore prefRepository;

    public AuthHeaderInterceptor(SessionStore prefRepository) {
        this.prefRepository = prefRepository;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String token = this.prefRepository.getToken();
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request;
        Request.Builder builder = new Request.Builder(request);
        // This builds "Bearer " followed by the token, so an empty stored token gives "Bearer ".
        String authorization = d.c.a.a.a.f("Bearer ", token);
        builder.headers.a("Authorization", authorization);
        builder.headers.a("api", "MyApi");
        Response response = realChain.proceed(builder.a(), realChain.streamAllocation, realChain.httpCodec, realChain.connection);
        return response;
    }
}
