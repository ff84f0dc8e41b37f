/*
 * On a failed support-list request, only clears loading; no error state is posted, and itemsData
 * keeps whatever it held before.
 */
package app.support;

import app.util.LiveDataHelper;

public final class SupportListErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final SupportListViewModel viewModel;

    @Override
    public final void accept(Object throwable) {
        LiveDataHelper.setLoading(false, this.viewModel.state);
    }

    public SupportListErrorConsumer(SupportListViewModel supportListViewModel) {
        this.viewModel = supportListViewModel;
    }
}
