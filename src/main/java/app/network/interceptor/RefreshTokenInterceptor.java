package app.network.interceptor;

import android.content.Context;

import app.api.TarabariApi;
import app.mqtt.TripMqttManager;
import app.prefs.PrefsHelper;
import app.prefs.SessionStore;

import c0.Interceptor;
import c0.OkHttpClient;
import c0.Response;
import c0.k0.Util;
import c0.k0.f.RealInterceptorChain;

import d.g.d.Gson;
import d.g.d.GsonBuilder;

import f0.Retrofit;
import f0.i0.a.RxJava2CallAdapterFactory;
import f0.j0.a.GsonConverterFactory;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import y.b.n.a.AndroidSchedulers;
import y.b.o.Disposable;
import y.b.r.b.ObjectHelper;
import y.b.r.j.d_2;
import y.b.s.Schedulers;

/**
 * On a 401 this starts a single asynchronous token refresh and still returns the original 401
 * response to the caller. The caller's request is never retried here.
 */
public final class RefreshTokenInterceptor implements Interceptor {
    public final Context context;
    public final SessionStore prefRepository;
    public final TripMqttManager mqttManager;

    public RefreshTokenInterceptor(Context context, SessionStore prefRepository, TripMqttManager mqttManager) {
        this.context = context;
        this.prefRepository = prefRepository;
        this.mqttManager = mqttManager;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Response response = realChain.proceed(realChain.request);
        if (response.code == 401) {
            PrefsHelper prefs = this.prefRepository.prefs;
            // The "refresh_token_state" flag guards against concurrent 401s each starting their
            // own refresh. Only the success consumer and the 403 consumer reset it.
            if (!prefs.preferences.getBoolean("refresh_token_state", false)) {
                this.prefRepository.saveRefreshTokenState(true);
                // The MQTT connection is dropped before refreshing, and both consumers later
                // disconnect it again.
                this.mqttManager.disconnect();
                // A separate client is built for the refresh call so that it skips this
                // interceptor and the auth header interceptor. Otherwise a 401 from the refresh
                // call could recurse.
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.datePattern = "yyyy-MM-dd HH:mm:ss";
                Gson gson = gsonBuilder.a();
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl("https://backend.example/api/");
                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                // Both the connect and read timeouts are 30 seconds.
                httpClient.connectTimeout = Util.checkDuration("timeout", 30L, TimeUnit.SECONDS);
                httpClient.readTimeout = Util.checkDuration("timeout", 30L, TimeUnit.SECONDS);
                ApiHeaderInterceptor headerInterceptor = ApiHeaderInterceptor.instance;
                httpClient.interceptors.add(headerInterceptor);
                OkHttpClient client = new OkHttpClient(httpClient);
                retrofitBuilder.client(client);
                GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                retrofitBuilder.converterFactories.add(Objects.requireNonNull(converterFactory, "factory == null"));
                RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.b();
                retrofitBuilder.callAdapterFactories.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
                TarabariApi tarabariApi = retrofitBuilder.b().create(TarabariApi.class);
                String refreshToken = this.prefRepository.prefs.getString("refresh_token");
                // The call runs on a background scheduler and its result is observed on the main
                // thread. The current access token is sent along with the refresh token.
                Disposable disposable = tarabariApi.refreshToken(this.prefRepository.getToken(), refreshToken).e(Schedulers.b_4).b(AndroidSchedulers.mainThread()).subscribe(new RefreshTokenSuccessConsumer<>(this), new LogoutOnForbiddenConsumer<>(this));
                ObjectHelper.requireNonNull(disposable, "disposable is null");
                try {
                    new d_2<>().a(disposable);
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // This is always the original response, even when a refresh was started.
        return response;
    }
}
