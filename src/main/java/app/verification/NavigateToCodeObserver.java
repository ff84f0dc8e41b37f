/*
 * Opens the code screen when the observed value is TRUE, passing the first screen's mobile number
 * as the mobile extra. FALSE does nothing, and the first screen is not finished, so it stays
 * beneath.
 */
package app.verification;

import android.content.Intent;

import com.talvato.tarabari.view.verification.FirstVerificationActivity;
import com.talvato.tarabari.view.verification.GetCodVerificationActivity;

import androidx.lifecycle.Observer;

public final class NavigateToCodeObserver<T> implements Observer {
    public final FirstVerificationActivity activity;

    @Override
    public void onChanged(Object value) {
        Boolean success = (Boolean) value;
        if (success) {
            Intent intent = new Intent(activity, GetCodVerificationActivity.class);
            intent.putExtra("mobile", activity.getViewModel().mobileNumber);
            activity.startActivity(intent);
        }

    }


    public NavigateToCodeObserver(FirstVerificationActivity activity) {
        this.activity = activity;
    }
}
