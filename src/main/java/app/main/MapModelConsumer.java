/*
 * Success callback for a map request: it clears the loading flag on the given view model's state,
 * then passes the received MapModel on through mapEvent.
 */
package app.main;

import com.talvato.tarabari.remote.model.map.MapModel;

import app.state.StateViewModel;
import app.util.LiveDataHelper;
import app.util.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public final class MapModelConsumer<T> implements Consumer {
    public final StateViewModel viewModel;
    public final SingleLiveEvent mapEvent;

    public MapModelConsumer(StateViewModel viewModel, SingleLiveEvent mapEvent) {
        this.viewModel = viewModel;
        this.mapEvent = mapEvent;
    }

    @Override
    public void accept(Object o) {
        MapModel model = (MapModel) o;
        // Loading is cleared before the model is posted, so observers see the state update first.
        LiveDataHelper.postLoading(false, this.viewModel.state);
        this.mapEvent.postValue(model);
    }
}
