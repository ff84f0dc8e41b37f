/*
 * Counts down until a code may be resent. Each tick writes the remaining minutes and seconds into
 * the timer text through a string resource. When time runs out, the introSection view is shown and
 * the timer text is cleared.
 */
package app.verification;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvato.tarabari.view.verification.GetCodVerificationActivity;
import com.tarabari724.charter.R;

import java.util.concurrent.TimeUnit;

public final class ResendCodeTimer extends CountDownTimer {
    public final GetCodVerificationActivity activity;

    @Override
    public void onFinish() {
        LinearLayout resendCard = GetCodVerificationActivity.getBinding(activity).introSection;
        resendCard.setVisibility(View.VISIBLE);
        TextView timerView = GetCodVerificationActivity.getBinding(activity).tvTimerCode;
        timerView.setText("");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        // Seconds are what remains after whole minutes, so 95,000 ms gives 1 and 35, shown as
        // 1:35. Seconds are not zero-padded, so 65,000 ms shows 1:5.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - minutes * 60L * 1000L);
        String timerText = this.activity.getString(R.string.verificationCodeMassege, minutes + ":" + seconds);
        TextView timerView = GetCodVerificationActivity.getBinding(activity).tvTimerCode;
        timerView.setText(timerText);
    }


    public ResendCodeTimer(GetCodVerificationActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
