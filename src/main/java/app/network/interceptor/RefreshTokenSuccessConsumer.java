/*
 * Handles a successful refresh. It stores the returned access and refresh tokens, clears the
 * in-progress flag, disconnects MQTT and restarts the app at the splash screen in a fresh task.
 */
package app.network.interceptor;

import android.content.Intent;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.RefreshToken;
import com.talvato.tarabari.view.splash.SplashActivity;

import app.prefs.SessionStore;

import io.reactivex.functions.Consumer;

public final class RefreshTokenSuccessConsumer<T> implements Consumer<BaseResponse<RefreshToken>> {
    public final RefreshTokenInterceptor interceptor;

    public RefreshTokenSuccessConsumer(RefreshTokenInterceptor refreshTokenInterceptor) {
        this.interceptor = refreshTokenInterceptor;
    }

    @Override
    public void accept(BaseResponse<RefreshToken> baseResponse) {
        String newRefreshToken = "";
        this.interceptor.prefRepository.saveToken("");
        SessionStore tokenStore = this.interceptor.prefRepository;
        RefreshToken data = baseResponse.getData();
        String token;
        // Missing data or a null field stores "" instead. For example, a response whose data is
        // null leaves both the access token and the refresh token as empty strings.
        if (data == null || (token = data.getToken()) == null) {
            token = "";
        }
        tokenStore.saveToken(token);
        SessionStore refreshStore = this.interceptor.prefRepository;
        RefreshToken data2 = baseResponse.getData();
        if (data2 != null) {
            String refreshToken = data2.getRefreshToken();
            if (refreshToken != null) {
                newRefreshToken = refreshToken;
            }
        }
        refreshStore.prefs.putString("refresh_token", newRefreshToken);
        // Clears the in-progress flag only now, so that a later 401 refreshes with the new pair.
        this.interceptor.prefRepository.saveRefreshTokenState(false);
        this.interceptor.mqttManager.disconnect();
        Intent intent = new Intent(this.interceptor.context, SplashActivity.class);
        // NEW_TASK is required because the interceptor's context is not necessarily an Activity.
        // CLEAR_TASK drops the existing back stack so the splash screen starts alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.interceptor.context.startActivity(intent);
    }
}
