/*
 * Watches responses for HTTP 401 and, on the first one, starts a single background token refresh.
 * The thread that claims the shared flag disconnects MQTT, builds a separate Retrofit client and
 * sends the current access and refresh tokens to the refresh endpoint. The outcome goes to
 * RefreshTokenSuccessConsumer or LogoutOnForbiddenConsumer. Both read this interceptor's context,
 * store and MQTT manager, and both clear the flag. The original response, a 401 included, is
 * returned to the caller unchanged and is not retried here.
 */
package app.network.interceptor;

import android.content.Context;

import app.api.TarabariApi;
import app.mqtt.TripMqttManager;
import app.prefs.SessionStore;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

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
        Response response = chain.proceed(chain.request());
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The "refresh_token_state" flag guards against concurrent 401s each starting their
            // own refresh, so it is read and set in one step for all threads. The success consumer
            // clears it once the new pair is stored, and the error consumer on every error.
            boolean refreshing;
            // Locking on the class object rather than on this instance means separate interceptor
            // instances that share the same store still take turns at the check.
            synchronized (RefreshTokenInterceptor.class) {
                refreshing = this.prefRepository.prefs.preferences.getBoolean("refresh_token_state", false);
                if (!refreshing) {
                    this.prefRepository.saveRefreshTokenState(true);
                }
            }
            // Threads that found the flag already set skip straight to returning their 401.
            if (!refreshing) {
                this.mqttManager.disconnect();
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                Gson gson = gsonBuilder.create();
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // The base URL comes from the api.url system property, with a built-in default
                // when that property is unset.
                retrofitBuilder.baseUrl(System.getProperty("api.url", "https://backend.example/api/"));
                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                httpClient.connectTimeout(30L, TimeUnit.SECONDS);
                httpClient.readTimeout(30L, TimeUnit.SECONDS);
                // Only the api-header interceptor is installed. The refresh request therefore
                // carries no Authorization header, and a 401 on it is not intercepted again but
                // reaches the error consumer.
                httpClient.addInterceptor(ApiHeaderInterceptor.instance);
                retrofitBuilder.client(httpClient.build());
                retrofitBuilder.addConverterFactory(Objects.requireNonNull(GsonConverterFactory.create(gson), "factory == null"));
                retrofitBuilder.addCallAdapterFactory(Objects.requireNonNull(RxJava2CallAdapterFactory.create(), "factory == null"));
                TarabariApi tarabariApi = retrofitBuilder.build().create(TarabariApi.class);
                String refreshToken = this.prefRepository.prefs.getString("refresh_token");
                // The call runs on the IO scheduler and delivers on the main thread, where the
                // consumers write preferences and start an activity.
                Disposable disposable = tarabariApi.refreshToken(this.prefRepository.getToken(), refreshToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RefreshTokenSuccessConsumer<>(this), new LogoutOnForbiddenConsumer<>(this));
                ObjectHelper.requireNonNull(disposable, "disposable is null");
            }
        }
        return response;
    }
}
