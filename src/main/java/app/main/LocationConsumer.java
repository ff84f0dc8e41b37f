package app.main;

import android.location.Location;

public final class LocationConsumer<T> implements y.b.q.b {
    public final MainViewModel viewModel;

    public LocationConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Location location = (Location) o;
        this.viewModel.location.l(location);
    }
}
