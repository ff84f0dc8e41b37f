package app.network.interceptor;

import android.content.Intent;

import com.talvato.tarabari.view.splash.SplashActivity;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

import io.reactivex.functions.Consumer;

/**
 * Error path of the refresh call. Only a 403 logs the user out. Any other error clears the refresh
 * flag, so a later 401 tries the refresh again.
 */
public final class LogoutOnForbiddenConsumer<T> implements Consumer<Throwable> {
    public final RefreshTokenInterceptor interceptor;

    public LogoutOnForbiddenConsumer(RefreshTokenInterceptor refreshTokenInterceptor) {
        this.interceptor = refreshTokenInterceptor;
    }

    @Override
    public void accept(Throwable throwable) {
        HttpException httpException = throwable instanceof HttpException ? (HttpException) throwable : null;
        // Every non-HTTP error, and every HTTP code other than 403, only clears the flag.
        if (httpException != null && httpException.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            this.interceptor.mqttManager.disconnect();
            this.interceptor.prefRepository.saveRefreshTokenState(false);
            this.interceptor.prefRepository.saveToken("");
            Intent intent = new Intent(this.interceptor.context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.interceptor.context.startActivity(intent);
        } else {
            this.interceptor.prefRepository.saveRefreshTokenState(false);
        }
    }
}
