/*
 * Builds the code-entry screen after checking that each required child view exists. It stores the
 * mobile number from the intent on SecondVerificationViewModel, starts a resend countdown, and
 * hands clicks on two of the binding's views to CodeClickListener with action codes 0 and 1. Login
 * results reach VerificationNavigationObserver through loginLiveData. The view model is resolved
 * lazily from Koin, and the binding is shared with outside code through the static getBinding,
 * which works only after onCreate has assigned it. findCachedViewById adds a per-activity map that
 * memoises findViewById results by ID.
 */
package com.talvato.tarabari.view.verification;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mukesh.OtpView;
import com.tarabari724.charter.R;

import app.binding.OtpBinding;
import app.state.LoadingActivity;
import app.verification.ResendCodeTimer;
import app.verification.SecondVerificationViewModel;
import app.verification.VerificationNavigationObserver;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import unnamed.CodeClickListener;

/**
 * Screen where the received verification code is entered.
 */
public final class GetCodVerificationActivity extends LoadingActivity<SecondVerificationViewModel> {

    /**
     * Map from view ID to view, created on the first findCachedViewById call.
     */
    public HashMap _$_findViewCache;

    /**
     * Assigned in onCreate and null before that; in that case getBinding throws
     * UninitializedPropertyAccessException.
     */
    public OtpBinding binding;

    /**
     * Resolved by ViewModelLoader on the first getValue and then reused. NONE means no locking,
     * and every read shown here happens on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLoader(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_get_cod_verification, null, false);
        // Each required view ID is stored in missingId just before its lookup, so the exception at
        // the end names the first view the layout lacks. For example, if only tv_timer_code is
        // absent, it names R.id.tv_timer_code.
        int missingId = R.id.card_confirm_code;
        CardView cardConfirmCode = (CardView) view.findViewById(R.id.card_confirm_code);
        if (cardConfirmCode != null) {
            missingId = R.id.card_resend_code;
            LinearLayout cardResendCode = (LinearLayout) view.findViewById(R.id.card_resend_code);
            if (cardResendCode != null) {
                missingId = R.id.et_otp;
                OtpView etOtp = (OtpView) view.findViewById(R.id.et_otp);
                if (etOtp != null) {
                    missingId = R.id.guideline;
                    Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
                    if (guideline != null) {
                        missingId = R.id.img_logo;
                        ImageView imgLogo = (ImageView) view.findViewById(R.id.img_logo);
                        if (imgLogo != null) {
                            missingId = R.id.ll_bottom;
                            LinearLayout llBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
                            if (llBottom != null) {
                                missingId = R.id.loading;
                                ProgressBar loading = (ProgressBar) view.findViewById(R.id.loading);
                                if (loading != null) {
                                    missingId = R.id.tv_timer_code;
                                    TextView tvTimerCode = (TextView) view.findViewById(R.id.tv_timer_code);
                                    if (tvTimerCode != null) {
                                        OtpBinding inflate = new OtpBinding((ConstraintLayout) view, cardConfirmCode,
                                                cardResendCode, etOtp, guideline, imgLogo, llBottom, loading, tvTimerCode);
                                        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityGetCodVerificati…g.inflate(layoutInflater)");
                                        this.binding = inflate;
                                        // The layout and binding are set before
                                        // LoadingActivity.onCreate runs.
                                        setContentView(inflate.rootLayout);
                                        super.onCreate(savedInstanceState);


                                        // Without a "mobile" extra, the view model's mobile keeps
                                        // whatever value it already had.
                                        String mobile = getIntent().getStringExtra("mobile");
                                        if (mobile != null) {
                                            getViewModel().mobile = mobile;

                                        }


                                        // Resend code countdown
                                        ResendCodeTimer countTimer = new ResendCodeTimer (this, countdownSeconds * 1000L, 1000L);
                                        // countdownSeconds is an instance field, so it is already
                                        // 120 when onCreate runs even though it is declared lower
                                        // down. 120 * 1000L gives a total of 120000, in the same
                                        // unit as the 1000L step. A new timer is created and
                                        // started on every onCreate, including each recreation of
                                        // the activity.
                                        countTimer.start();

                                        OtpBinding binding = this.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // CodeClickListener with action code 0, given this
                                        // activity.
                                        binding.introSection.setOnClickListener(new CodeClickListener(0, this));


                                        // Confirm code button
                                        OtpBinding binding2 = this.binding;
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Same listener class, here given action code 1.
                                        binding2.statusCard.setOnClickListener(new CodeClickListener(1, this));


                                        // Lifecycle-bound observer: it receives loginLiveData
                                        // values only while this activity is started.
                                        getViewModel().loginLiveData.observe(this, new VerificationNavigationObserver<>(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static accessor for code that holds only the activity; throws
     * UninitializedPropertyAccessException if called before onCreate set the binding.
     */
    public static final OtpBinding getBinding(GetCodVerificationActivity activity) {
        OtpBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public SecondVerificationViewModel getViewModel() {
        // The first call performs the Koin lookup; later calls return the same instance.
        return (SecondVerificationViewModel) this.viewModel.getValue();
    }

    // Resolves the view model from Koin.
    public static final class ViewModelLoader extends Lambda implements Function0 {
        public final ComponentCallbacks owner;
        public final Qualifier qualifier;
        public final Function0 parameters;

        /**
         * Whatever qualifier and parameters are passed, both fields are stored as null, so the
         * lookup always uses the unqualified definition with no parameters.
         */
        public ViewModelLoader(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = null;
            this.parameters = null;
        }

        @Override
        public final Object invoke() {
            // Resolves SecondVerificationViewModel from the Koin instance found through owner.
            return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SecondVerificationViewModel.class), this.qualifier, this.parameters);
        }
    }


    /**
     * Length of the resend countdown in seconds, multiplied by 1000L in onCreate.
     */
    public final int countdownSeconds = 120;


    /**
     * Checks the cache for id first, then falls back to findViewById and stores the result. A null
     * result is stored too, but get then returns null again, so a missing view is looked up afresh
     * on every call.
     */
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }
}
