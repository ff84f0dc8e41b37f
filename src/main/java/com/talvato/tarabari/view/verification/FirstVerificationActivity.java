/*
 * Builds the mobile-number screen from an inflated layout, checks that each required child view
 * exists, then wires the send-code card to the view model. A tap copies the number field into
 * FirstVerificationViewModel, posts a loading state and runs api.sendCode on an IO thread. The
 * result goes to FirstVerificationSuccess or FirstVerificationError on the main thread. The view
 * model is resolved from Koin on first use and reused after that, and NavigateToCodeObserver
 * watches resultLiveData. onCreate must finish before the click handler runs, since both rely on
 * the binding field it sets.
 */
package com.talvato.tarabari.view.verification;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tarabari724.charter.R;

import app.binding.InputBinding;
import app.state.LoadingActivity;
import app.state.ViewState;
import app.verification.FirstVerificationError;
import app.verification.FirstVerificationSuccess;
import app.verification.FirstVerificationViewModel;
import app.verification.NavigateToCodeObserver;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Screen that asks for the mobile number and requests a verification code.
 */

public final class FirstVerificationActivity extends LoadingActivity<FirstVerificationViewModel> {
    /**
     * Lazy holder: ViewModelLoader runs once, on the first getValue, and its result is reused.
     * NONE does no locking; here it is read only from onCreate and the click handler, both on the
     * main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLoader(this, null, null));

    @Override
    public FirstVerificationViewModel getViewModel() {
        // Unchecked cast of what Koin returned for FirstVerificationViewModel; the first call
        // triggers the Koin lookup.
        return (FirstVerificationViewModel) this.viewModel.getValue();
    }

    /**
     * Assigned in onCreate and null until then, so each reader checks it and throws
     * UninitializedPropertyAccessException naming "binding" if it is still unset.
     */
    public InputBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_first_verification, null, false);
        // missingId is set to each view ID just before that view is looked up, so when a lookup
        // returns null the exception at the end names that ID. For example, with no et_mobile in
        // the layout, the message ends with the resource name of R.id.et_mobile.
        int missingId = R.id.card_sendCode;
        CardView cardSendCode = (CardView) view.findViewById(R.id.card_sendCode);
        if (cardSendCode != null) {
            missingId = R.id.et_mobile;
            EditText etMobile = (EditText) view.findViewById(R.id.et_mobile);
            if (etMobile != null) {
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
                                InputBinding inflate = new InputBinding((ConstraintLayout) view, cardSendCode, etMobile,
                                        guideline, imgLogo, llBottom, loading);
                                Intrinsics.checkNotNullExpressionValue(inflate, "ActivityFirstVerificatio…g.inflate(layoutInflater)");
                                this.binding = inflate;
                                if (inflate == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The content view and binding are in place before
                                // LoadingActivity.onCreate runs.
                                setContentView(inflate.rootLayout);
                                super.onCreate(savedInstanceState);

                                // Observer tied to this activity's lifecycle: it receives values
                                // only while the activity is started and is removed when the
                                // activity is destroyed.
                                getViewModel().resultLiveData.observe(this, new NavigateToCodeObserver<>(this));

                                InputBinding binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.inputCard.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        FirstVerificationViewModel viewModel = getViewModel();
                                        InputBinding inputBinding = FirstVerificationActivity.this.binding;
                                        if (inputBinding != null) {
                                            EditText inputField = inputBinding.inputText;
                                            Intrinsics.checkNotNullExpressionValue(inputField, "binding.etMobile");
                                            // The text is taken as typed; an empty field is sent
                                            // as an empty string, with no check here.
                                            String text = inputField.getText().toString();
                                            viewModel.mobileNumber = text;
                                            // postValue hands the loading state to observers on
                                            // the main thread later, not synchronously.
                                            viewModel.state.postValue(new ViewState.Loading(true));
                                            // The request runs on an IO thread and its callbacks
                                            // run on the main thread. The subscription is kept in
                                            // the view model's disposables rather than in the
                                            // activity.
                                            viewModel.disposables.add(viewModel.api.sendCode(viewModel.mobileNumber).subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new FirstVerificationSuccess<>(viewModel), new FirstVerificationError<>(viewModel)));
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    // Resolves the view model from Koin.
    public static final class ViewModelLoader extends Lambda implements Function0 {
        public final ComponentCallbacks owner;
        public final Qualifier qualifier;
        public final Function0 parameters;

        /**
         * qualifier and parameters are stored as null whatever is passed, so Koin always resolves
         * the unqualified definition with no parameters; owner supplies the Koin instance.
         */
        public ViewModelLoader(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = null;
            this.parameters = null;
        }

        @Override
        public final Object invoke() {
            // Looks up FirstVerificationViewModel by its Kotlin class in the Koin container
            // reached through owner.
            return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(FirstVerificationViewModel.class), this.qualifier, this.parameters);
        }
    }


}
