/*
 * Handles the submit button of the support form. It reads the typed text from the activity's
 * binding and rejects text shorter than five characters by posting a fixed message to the view
 * model's state. Otherwise it marks loading and sends the text, with the view model's counter,
 * through the API. The request runs on the IO scheduler, and its result returns on the main thread
 * to SubmitSuccessConsumer or SubmitErrorConsumer. The subscription is kept in the view model's
 * disposables.
 */
package app.support;

import android.view.View;

import com.talvato.tarabari.view.support.SupportSubmitActivity;

import app.binding.ErrorBinding;

import app.util.LiveDataHelper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SubmitClickListener implements View.OnClickListener {
    public final SupportSubmitActivity activity;

    @Override
    public final void onClick(View view) {
        SupportSubmitViewModel viewModel = activity.getViewModel();
        ErrorBinding binding = activity.binding;
        // A null binding means the view was never set up, so the click fails here with an
        // uninitialized-property error instead of reading a missing view.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String content = LiveDataHelper.textOf(binding.userInput, "binding.etContent");
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(content, "content");
        // The length counts characters as typed, with no trimming, so five spaces pass; four
        // letters get the message and no request is made.
        if (content.length() < 5) {
            LiveDataHelper.showMessage("\u0644\u0637\u0641\u0627 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u06cc \u0627\u0631\u0627\u0626\u0647 \u062f\u0647\u06cc\u062f", viewModel.state);
        } else {
            // Only SubmitErrorConsumer turns loading off again; SubmitSuccessConsumer only posts
            // submitStatus.
            LiveDataHelper.setLoading(true, viewModel.state);
            viewModel.disposables.add(viewModel.api.submit(content, viewModel.counter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubmitSuccessConsumer<>(viewModel), new SubmitErrorConsumer<>(viewModel)));
        }
    }

    public SubmitClickListener(SupportSubmitActivity supportSubmitActivity) {
        this.activity = supportSubmitActivity;
    }
}
