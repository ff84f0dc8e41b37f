/*
 * Routes the code screen on a Boolean. TRUE opens SecendVerifictionActivity on top of the current
 * screen, so back returns to it. FALSE opens MainActivity with the task flags set below.
 */
package app.verification;

import android.content.Intent;

import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.verification.GetCodVerificationActivity;
import com.talvato.tarabari.view.verification.SecendVerifictionActivity;

import androidx.lifecycle.Observer;

public final class VerificationNavigationObserver<T> implements Observer {
    public final GetCodVerificationActivity activity;

    @Override
    public void onChanged(Object value) {
        // The value is unboxed directly, so only non-null values may be posted to the observed
        // data.
        Boolean shouldRegister = (Boolean) value;
        Intent intent;
        if (shouldRegister) {
             intent = new Intent(activity, SecendVerifictionActivity.class);
            activity.startActivity(intent);
        } else {
             intent = new Intent(activity, MainActivity.class);
            // A new task in place of the old one, so back cannot return to verification.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }

    }


    public VerificationNavigationObserver(GetCodVerificationActivity activity) {
        this.activity = activity;
    }
}
