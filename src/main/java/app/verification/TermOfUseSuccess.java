/*
 * Stores the terms-of-use text from a successful response in the view model's termsText field. It
 * posts no event and changes no loading state, so the text is only there for code that reads the
 * field afterwards.
 */
package app.verification;

import io.reactivex.functions.Consumer;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.TermOfUseModel;
import com.talvato.tarabari.remote.model.TermOfUseResponse;

public final class TermOfUseSuccess<T> implements Consumer {
    @Override
    public void accept(Object o) {
        // A null data payload leaves termsText unchanged. A null content or text stores an
        // empty string.
        TermOfUseResponse response = (TermOfUseResponse) ((BaseResponse) o).getData();
        if (response != null) {
            TermOfUseModel content = response.getContent();
            String text = content != null ? content.getText() : null;
            if (text == null) {
                text = "";
            }

            viewModel.termsText = text;
        }

    }

    public TermOfUseSuccess(VerificationViewModel viewModel) {

        this.viewModel = viewModel;
    }
    public final VerificationViewModel viewModel;
}
