package app.network.interceptor;

import c0.Interceptor;
import c0.Request;
import c0.Response;
import c0.k0.f.RealInterceptorChain;

import java.io.IOException;

/**
 * Adds the fixed "api" header to every request the chain passes through. It is a stateless shared
 * instance, so the refresh client can reuse it without any setup.
 */
public final class ApiHeaderInterceptor implements Interceptor {

    public static final ApiHeaderInterceptor instance = new ApiHeaderInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request original = realChain.request;
        Request.Builder requestBuilder = new Request.Builder(original);
        requestBuilder.headers.a("api", "MyApi");
        Request request = requestBuilder.a();
        // Proceeds with the rebuilt request but keeps the chain's existing stream allocation,
        // codec and connection.
        return realChain.proceed(request, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
    }
}
