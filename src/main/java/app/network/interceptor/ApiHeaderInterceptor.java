/*
 * Adds a fixed "api" header to each request and otherwise forwards it unchanged. It holds no
 * state, so the one shared instance can serve any client, including the token-refresh client.
 */
package app.network.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class ApiHeaderInterceptor implements Interceptor {

    public static final ApiHeaderInterceptor instance = new ApiHeaderInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.addHeader("api", "MyApi");
        return chain.proceed(requestBuilder.build());
    }
}
