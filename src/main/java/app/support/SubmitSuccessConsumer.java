/*
 * On a successful submit, posts true to the view model's submitStatus; the response itself is
 * ignored, and loading is left as it was.
 */
package app.support;

public final class SubmitSuccessConsumer<T> implements io.reactivex.functions.Consumer {
    public final SupportSubmitViewModel viewModel;

    @Override
    public final void accept(Object baseResponse) {
        this.viewModel.submitStatus.postValue(Boolean.TRUE);
    }

    public SubmitSuccessConsumer(SupportSubmitViewModel supportSubmitViewModel) {
        this.viewModel = supportSubmitViewModel;
    }
}
