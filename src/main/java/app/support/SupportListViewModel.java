/*
 * Loads the support list as soon as it is built and then lets the screen move through it by
 * category. The constructor marks loading and subscribes on the IO scheduler, and the two
 * consumers fill allItems and itemsData. selectCategory searches only the top-level entries in
 * allItems and posts either the match's children or the whole list.
 */
package app.support;

import com.talvato.tarabari.remote.model.SupportModel;

import app.api.TarabariApi;
import app.state.StateViewModel;

import app.util.LiveDataHelper;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SupportListViewModel extends StateViewModel {
    public TarabariApi api;
    /**
     * The entry found by the last selectCategory call, or null when no id matched.
     */
    public SupportModel selectedItem;
    public final MutableLiveData<ArrayList<SupportModel>> itemsData = new MutableLiveData<>();
    public final ArrayList<SupportModel> allItems = new ArrayList<>();

    public final void selectCategory(int categoryId) {
        SupportModel item = null;
        Iterator<SupportModel> iterator = allItems.iterator();
        while (true) {
            if (iterator.hasNext()) {
                SupportModel next = iterator.next();
                // getId can be null, so it is checked before unboxing; the first entry with an
                // equal id wins.
                if (next.getId() != null && next.getId()==categoryId) {
                    item = next;
                    break;
                }
            } else {
                break;
            }
        }
        SupportModel selectedItem = item;
        this.selectedItem = selectedItem;
        if (selectedItem != null) {

            itemsData.postValue(selectedItem.getChildren());
        } else {
            // An id that matches no top-level entry falls back to the full top-level list.
            itemsData.postValue(allItems);
        }
    }

    public SupportListViewModel(TarabariApi tarabariApi) {
        Intrinsics.checkNotNullParameter(tarabariApi, "tarabariApi");
        this.api = tarabariApi;
        LiveDataHelper.setLoading(true, this.state);
        // The request starts in the constructor, so it runs once for each view model; its
        // subscription goes into disposables.
        this.disposables.add(this.api.getSupportList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SupportListSuccessConsumer<>(this), new SupportListErrorConsumer<>(this)));
    }
}
