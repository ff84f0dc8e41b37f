/*
 * Holds final references to a screen built around an OtpView code input: the root, a status card,
 * an intro section and a timer text.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mukesh.OtpView;

public final class OtpBinding {
    public final ConstraintLayout rootLayout;
    public final CardView statusCard;
    public final LinearLayout introSection;
    public final TextView tvTimerCode;
    public final OtpView etOtp;
    /**
     * The guideline, header image, content layout and progress bar are passed in but not
     * kept.
     */
    public OtpBinding(ConstraintLayout rootLayout, CardView footerCard,
            LinearLayout otpLayout, OtpView otpCode, Guideline bottomGuide,
            ImageView headerImage, LinearLayout contentLayout,
            ProgressBar progressBar, TextView progressBody) {
        // Fields map by position: footerCard to statusCard, otpLayout to introSection, otpCode to
        // etOtp, and the last argument, progressBody, to tvTimerCode.
        this.rootLayout = rootLayout;
        this.statusCard = footerCard;
        this.introSection = otpLayout;
        this.tvTimerCode = progressBody;
        this.etOtp = otpCode;
    }

}
