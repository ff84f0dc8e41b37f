package app.core.base.ui.main;

import androidx.lifecycle.MutableLiveData;

import app.api.MapApi;
import app.state.StateViewModel;

/**
 * View model of the place search dialog (ProvinceDialog): the dialog searches through repository,
 * the map service at the map.url setting, and marks isLoading when a search starts.
 */
public final class MainViewModel extends StateViewModel {
    public final MapApi repository;
    /**
     * isLoading starts with no value, so its observers get nothing until a search first sets it.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public MainViewModel(MapApi repository) {
        this.repository = repository;
    }
}
