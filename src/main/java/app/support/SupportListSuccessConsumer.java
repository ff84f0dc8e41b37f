/*
 * Handles the support-list answer. It clears loading and then, when the response carries data,
 * calls fillParentIdz on each top-level entry. It keeps the full list in allItems for later
 * category lookups and posts it to itemsData for the screen.
 */
package app.support;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.SupportModel;

import app.util.LiveDataHelper;

import java.util.ArrayList;

public final class SupportListSuccessConsumer<T> implements io.reactivex.functions.Consumer {
    public final SupportListViewModel viewModel;

    @Override
    public final void accept(Object resultResponse) {
        ArrayList<SupportModel> list = (ArrayList<SupportModel>) ((BaseResponse) resultResponse).getData();
        LiveDataHelper.setLoading(false,this.viewModel.state);
        // A null data list publishes nothing.
        if (list != null) {
            for (SupportModel item : list) {
                item.fillParentIdz(item);
            }
            // allItems is replaced rather than appended to, so a repeated load leaves no duplicate
            // entries.
            this.viewModel.allItems.clear();
            this.viewModel.allItems.addAll(list);
            this.viewModel.itemsData.postValue(list);
        }
    }


    public SupportListSuccessConsumer(SupportListViewModel supportListViewModel) {
        this.viewModel = supportListViewModel;
    }
}
