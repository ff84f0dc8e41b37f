/*
 * Handles four click actions on one trip shown in MainActivity, with the kind choosing the action.
 * Kind 3 opens TripDetailActivity with the trip's id. Kind 0 calls the trip's driver. Kind 2
 * selects the trip by id. Kind 1 shows the trip card. Each kind reads the captured trip and
 * activity, ignores the click argument and returns Unit.
 */
package unnamed;

import android.content.Intent;

import com.talvato.tarabari.remote.model.TripDetailDriver;
import com.talvato.tarabari.remote.model.TripDetailModel;
import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.tripDetail.TripDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TripDetailClickHandler extends Lambda implements Function1 {
	public final int kind;
	public final Object trip;
	public final Object activity;

	@Override
	public final Object invoke(Object view) {
		switch (this.kind) {
			case 3:
				Intent intent = new Intent((MainActivity) this.activity, TripDetailActivity.class);
				// The trip id travels under the extra key "id" to TripDetailActivity.
				intent.putExtra("id", ((TripDetailModel) this.trip).getId());
				((MainActivity) this.activity).startActivity(intent);
				return Unit.INSTANCE;
			case 0:
				MainActivity mainActivity = (MainActivity) this.activity;
				TripDetailDriver driver = ((TripDetailModel) this.trip).getDriver();
				// A trip without a driver passes null as the phone number, so callDriver must
				// handle that case.
				MainActivity.callDriver(mainActivity, driver != null ? driver.getPhoneNumber() : null);
				return Unit.INSTANCE;
			case 2:
				MainActivity.selectTrip((MainActivity) this.activity, ((TripDetailModel) this.trip).getId());
				return Unit.INSTANCE;
			case 1:
				MainActivity.showTripCard((MainActivity) this.activity, (TripDetailModel) this.trip);
				return Unit.INSTANCE;
			default:
				// An unknown kind throws NullPointerException.
				throw null;
		}
	}

	/**
	 * The argument order is activity then trip, while the field order is trip then activity.
	 */
	public TripDetailClickHandler(int kind, Object activity, Object trip) {
		super(1);
		this.kind = kind;
		this.activity = activity;
		this.trip = trip;
	}
}
