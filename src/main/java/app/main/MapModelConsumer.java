package app.main;

import com.talvato.tarabari.remote.model.map.MapModel;

import app.util.LiveDataHelper;
import app.util.SingleLiveEvent;

public final class MapModelConsumer<T> implements y.b.q.b {
    public final MainViewModel viewModel;
    public final SingleLiveEvent mapEvent;

    public MapModelConsumer(MainViewModel viewModel, SingleLiveEvent mapEvent) {
        this.viewModel = viewModel;
        this.mapEvent = mapEvent;
    }

    @Override
    public void accept(Object o) {
        MapModel model = (MapModel) o;
        LiveDataHelper.postLoading(false, this.viewModel.state);
        this.mapEvent.l(model);
    }
}
