/*
 * Builds the sign-up form, checks that each required child view exists, and routes clicks on the
 * sign-up card, the checkbox image and the terms text to one ButtonClickListener class that
 * switches on an action code. The checkbox state lives in the activity's checkboxChecked field:
 * action 1 flips it and action 0 reads it during validation. Action 0 checks the name, the terms
 * and the optional e-mail. It posts a ViewState.Error for the first failure, or else calls
 * registerUser in the background. Action 2 shows the view model's termsText in a dialog, and
 * MainNavigationObserver watches the view model's event.
 */
package com.talvato.tarabari.view.verification;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;

import com.tarabari724.charter.R;

import app.binding.SettingsBinding;
import app.state.LoadingActivity;
import app.state.ViewState;
import app.verification.DismissDialogListener;
import app.verification.MainNavigationObserver;
import app.verification.UserSuccess;
import app.verification.VerificationErrorHandler;
import app.verification.VerificationViewModel;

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
import kotlin.text.StringsKt;

import org.koin.core.qualifier.Qualifier;

/**
 * Screen that collects the user's name, e-mail and referrer and accepts the terms.
 */

public final class SecendVerifictionActivity extends LoadingActivity<VerificationViewModel> {

    /**
     * Assigned in onCreate; getBinding and the listener read it and throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public SettingsBinding binding;
    /**
     * The Koin lookup runs on the first getValue and the instance is reused. NONE does no locking;
     * the reads here come from onCreate and click handlers on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLoader(this, null, null));

    /**
     * Starts false and is flipped only by action 1 of ButtonClickListener; action 0 refuses to
     * register while it is false.
     */
    public boolean checkboxChecked;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.activity_secend_verifiction, null, false);
        // Each view ID goes into missingId just before its lookup, so the final exception names
        // the first absent view. For example, a layout without tv_terms yields a message ending in
        // the resource name of R.id.tv_terms.
        int missingId = R.id.card_signUp;
        CardView cardSignUp = (CardView) view.findViewById(R.id.card_signUp);
        if (cardSignUp != null) {
            missingId = R.id.img_checkBox;
            ImageView imgCheckBox = (ImageView) view.findViewById(R.id.img_checkBox);
            if (imgCheckBox != null) {
                missingId = R.id.img_logo;
                ImageView imgLogo = (ImageView) view.findViewById(R.id.img_logo);
                if (imgLogo != null) {
                    missingId = R.id.tv_email;
                    EditText tvEmail = (EditText) view.findViewById(R.id.tv_email);
                    if (tvEmail != null) {
                        missingId = R.id.tv_fullname;
                        EditText tvFullname = (EditText) view.findViewById(R.id.tv_fullname);
                        if (tvFullname != null) {
                            missingId = R.id.tv_refer;
                            EditText tvRefer = (EditText) view.findViewById(R.id.tv_refer);
                            if (tvRefer != null) {
                                missingId = R.id.tv_terms;
                                TextView tvTerms = (TextView) view.findViewById(R.id.tv_terms);
                                if (tvTerms != null) {
                                    SettingsBinding inflate = new SettingsBinding((ScrollView) view, cardSignUp, imgCheckBox,
                                            imgLogo, tvEmail, tvFullname, tvRefer, tvTerms);
                                    Intrinsics.checkNotNullExpressionValue(inflate, "ActivitySecendVerifictio…g.inflate(layoutInflater)");
                                    this.binding = inflate;
                                    // The root of this layout is a ScrollView; the content and
                                    // binding are set before LoadingActivity.onCreate runs.
                                    setContentView(inflate.rootLayout);

                                    super.onCreate(savedInstanceState);


                                    SettingsBinding binding = this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // All three views share one listener class, and the integer
                                    // picks the branch in ButtonClickListener.onClick.
                                    binding.overviewCard.setOnClickListener(new ButtonClickListener(0,this ));

                                    SettingsBinding binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding2.checkBoxImage.setOnClickListener(new ButtonClickListener(1,this ));


                                    SettingsBinding binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.scheduleText.setOnClickListener(new ButtonClickListener(2,this ));




                                    // Lifecycle-bound observer of the view model's event, active
                                    // only while this activity is started.
                                    getViewModel().event.observe(this, new MainNavigationObserver<>(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static accessor used by ButtonClickListener, which holds the activity only as an Object.
     */
    public static final SettingsBinding getBinding(SecendVerifictionActivity activity) {
        SettingsBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public VerificationViewModel getViewModel() {
        // The first call performs the Koin lookup; later calls return the cached instance.
        return (VerificationViewModel) this.viewModel.getValue();
    }

    // Resolves the view model from Koin.
    public static final class ViewModelLoader extends Lambda implements Function0 {
        public final ComponentCallbacks owner;
        public final Qualifier qualifier;
        public final Function0 parameters;

        /**
         * qualifier and parameters are stored as null whatever is passed, so Koin resolves the
         * unqualified VerificationViewModel definition with no parameters.
         */
        public ViewModelLoader(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = null;
            this.parameters = null;
        }

        @Override
        public final Object invoke() {
            // Resolves VerificationViewModel from the Koin instance reached through owner.
            return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(VerificationViewModel.class), this.qualifier, this.parameters);
        }
    }


    // 0: sign up, 1: toggle terms checkbox, 2: show terms dialog
    public static final class ButtonClickListener implements View.OnClickListener {
        /**
         * Picks the branch taken in onClick.
         */
        public final int action;
        /**
         * Held as Object and cast to SecendVerifictionActivity in every branch, so any other type
         * fails with ClassCastException on click.
         */
        public final Object activity;


        public ButtonClickListener(int action , Object activity) {
            this.action = action;
            this.activity = activity;
        }
        @Override
        public final void onClick(View view) {
            switch (action) {
                case 0:
                    // Reads the three fields as typed, plus the checkbox flag, before any
                    // validation.
                    VerificationViewModel viewModel = ((SecendVerifictionActivity)activity).getViewModel();
                    EditText fullNameInput = SecendVerifictionActivity.getBinding((SecendVerifictionActivity)activity).historyInput;
                    Intrinsics.checkNotNullExpressionValue(fullNameInput, "binding.tvFullname");
                    String fullName = fullNameInput.getText().toString();
                    EditText emailInput = SecendVerifictionActivity.getBinding((SecendVerifictionActivity)activity).preferencesInput;
                    Intrinsics.checkNotNullExpressionValue(emailInput, "binding.tvEmail");
                    String email = emailInput.getText().toString();
                    EditText referInput = SecendVerifictionActivity.getBinding((SecendVerifictionActivity)activity).phoneInput;
                    Intrinsics.checkNotNullExpressionValue(referInput, "binding.tvRefer");
                    String referId = referInput.getText().toString();
                    boolean termsAccepted = ((SecendVerifictionActivity)activity).checkboxChecked;

                    if (viewModel == null) {
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(fullName, "fullName");
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(referId, "refer_id");
                    // A blank e-mail or referrer becomes null, so it is sent as absent. For
                    // example, an e-mail of three spaces is nulled and skips the format check.
                    if (StringsKt.isBlank(email)) {
                        email = null;
                    }
                    String refer = StringsKt.isBlank(referId) ? null : referId;
                    // Checks run in this order and only the first failure is posted: blank name,
                    // name shorter than 3 characters, terms not accepted, then a bad e-mail. For
                    // example, "Al" with the box unchecked gets only the length error. Spaces
                    // count toward the length, so " Al" passes that check.
                    if (StringsKt.isBlank(fullName)) {
                        viewModel.state.postValue(new ViewState.Error("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0627\u062c\u0628\u0627\u0631\u06cc\u0633\u062a"));
                    } else if (fullName.length() < 3) {
                        viewModel.state.postValue(new ViewState.Error("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f "));
                    } else if (!termsAccepted) {
                        viewModel.state.postValue(new ViewState.Error("\u0634\u0645\u0627 \u0628\u0627\u06cc\u062f \u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a \u0631\u0627 \u0642\u0628\u0648\u0644 \u06a9\u0646\u06cc\u062f"));
                    } else {
                        // An e-mail is optional, but if given it has to be valid
                        if (email != null) {
                            // Matches the whole string against Android's EMAIL_ADDRESS pattern. On
                            // failure the error is posted and break leaves the switch before any
                            // request is made.
                            if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                viewModel.state.postValue(new ViewState.Error("\u0641\u0631\u0645\u062a \u0627\u06cc\u0645\u06cc\u0644 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"));
                                break;
                            }
                        }
                        // The loading state goes out first, then registerUser runs on an IO thread
                        // with its last two arguments null. Success and failure are delivered on
                        // the main thread to UserSuccess and VerificationErrorHandler, and the
                        // subscription is kept in the view model's disposables.
                        viewModel.state.postValue(new ViewState.Loading(true));
                        viewModel.disposables.add(viewModel.tarabariApi.registerUser(fullName, email, refer, null, null).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new UserSuccess<>(viewModel), new VerificationErrorHandler<>(viewModel)));
                    }


                    break;
                case 1:
                    // Swaps the image to the opposite drawable and flips checkboxChecked, so the
                    // picture and the flag stay in step. For example, false shows the selected
                    // drawable and becomes true.
                    boolean checked = ((SecendVerifictionActivity)activity).checkboxChecked;
                    SettingsBinding binding = ((SecendVerifictionActivity)activity).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (checked) {
                        ImageView imageView = binding.checkBoxImage;
                        imageView.setImageDrawable(AppCompatResources.getDrawable((SecendVerifictionActivity)activity, R.drawable.secend_verification_checkbox_un_selected));
                        ((SecendVerifictionActivity)activity).checkboxChecked = false;
                    } else {
                        ImageView imageView = binding.checkBoxImage;
                        imageView.setImageDrawable(AppCompatResources.getDrawable((SecendVerifictionActivity)activity, R.drawable.secend_verification_checkbox_selected));
                        ((SecendVerifictionActivity)activity).checkboxChecked = true;
                    }
                    break;
                case 2:
                    // The dialog text comes from the view model's termsText; the OK button uses
                    // the shared DismissDialogListener instance.
                    AlertDialog.Builder builder = new AlertDialog.Builder(((SecendVerifictionActivity)activity));
                    builder.setTitle(R.string.termsAndConditions);
                    builder.setMessage(((SecendVerifictionActivity)activity).getViewModel().termsText);
                    builder.setPositiveButton(R.string.ok, DismissDialogListener.INSTANCE);
                    builder.create().show();
                    break;
                default:
                    // Any action code outside 0 to 2 throws NullPointerException here when
                    // clicked.
                    throw null;
            }
        }
    }
}
