package app.api;

import com.talvato.tarabari.remote.model.map.MapModel;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The map service's place search (Retrofit, RxJava 2 adapter). Paths are relative to the
 * {@code map.url} setting. The answer is the service's own JSON, not a BaseResponse:
 * {@code {"value": [{"title", "address", "geom": {"type": "Point", "coordinates": [lng, lat]}}]}}.
 */
public interface MapApi {

    /** ProvinceDialog (viewModel.repository.search(query)); consumers read MapModel.value. */
    @GET("search")
    Single<MapModel> search(@Query("text") String text);
}
