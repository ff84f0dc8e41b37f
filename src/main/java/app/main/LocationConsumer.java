/*
 * Copies each Location emitted by the trip manager's location subject into MainViewModel.location;
 * postValue lets this run off the main thread.
 */
package app.main;

import android.location.Location;
import io.reactivex.functions.Consumer;

public final class LocationConsumer<T> implements Consumer {
    public final MainViewModel viewModel;

    public LocationConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Location location = (Location) o;
        this.viewModel.location.postValue(location);
    }
}
