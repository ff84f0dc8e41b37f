/*
 * Both actions follow one pattern: post a loading state on the view model, call its api on the io
 * scheduler, deliver the result on the main thread to a success and an error consumer built around
 * the view model, and add the subscription to its disposables.
 */
package unnamed;

import android.view.View;

import com.talvato.tarabari.view.verification.GetCodVerificationActivity;

import app.state.ViewState;
import app.verification.ConfirmCodeError;
import app.verification.ConfirmCodeSuccess;
import app.verification.GetCodeError;
import app.verification.GetCodeSuccess;
import app.verification.ResendCodeTimer;
import app.verification.SecondVerificationViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Click handler of the code screen. Action 0 (the resend card) asks for a new code and restarts
 * the countdown; action 1 (the confirm card) checks the typed code.
 */
public final class CodeClickListener implements View.OnClickListener {
    public final int action;
    public final GetCodVerificationActivity activity;

    public CodeClickListener(int action, GetCodVerificationActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SecondVerificationViewModel viewModel = this.activity.getViewModel();
        switch (this.action) {
            case 0:
                // The resend card hides again until the new countdown ends.
                GetCodVerificationActivity.getBinding(this.activity).introSection.setVisibility(View.GONE);
                // countdownSeconds is turned into milliseconds (60 becomes 60000) and passed with
                // a 1000 ms interval.
                new ResendCodeTimer(this.activity, this.activity.countdownSeconds * 1000L, 1000L).start();
                // postValue, not setValue, so the state update is queued to the main thread.
                viewModel.state.postValue(new ViewState.Loading(true));
                viewModel.disposables.add(viewModel.api.sendCode(viewModel.mobile).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new GetCodeSuccess<>(viewModel), new GetCodeError<>(viewModel)));
                break;
            case 1:
                // The code is saved on the view model before the request, which sends that saved
                // field rather than reading the text view again.
                viewModel.code = GetCodVerificationActivity.getBinding(this.activity).etOtp.getText().toString();
                viewModel.state.postValue(new ViewState.Loading(true));
                viewModel.disposables.add(viewModel.api.verifyLoginCode(viewModel.mobile, viewModel.code).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConfirmCodeSuccess<>(viewModel), new ConfirmCodeError<>(viewModel)));
                break;
            default:
                // Any other action throws a NullPointerException, since throw null throws one.
                throw null;
        }
    }
}
