/*
 * Turns the add-address bottom sheet into a result for MainActivity's caller, using one click
 * object whose kind picks the action. Kind 0 drops a draggable origin marker at the map's camera
 * target, hides the centre pin image and expands the add-address sheet. Kind 1 checks the sheet's
 * text fields and the placed marker. When both are present, it packs them into a result Intent and
 * finishes the activity. Kind 0 writes the activity's marker field and kind 1 reads it, so a
 * submit only succeeds after a marker has been placed. Each call ignores its argument and returns
 * Unit.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.talvato.tarabari.view.main.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tarabari724.charter.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.talvato.tarabari.view.adress.SelectedAddressesActivity;

/**
 * The activity is held as Object and cast to MainActivity in each branch, so any other type fails
 * with ClassCastException on invoke.
 */
public final class AddAddressClickHandler extends Lambda implements Function1 {
	public final int kind;
	public final Object activity;

	@Override
	public final Object invoke(Object arg) {
		switch (this.kind) {
			case 1:
				MainActivity mainActivity = (MainActivity) this.activity;
				// The search flag and the label are changed before validation, so they change even
				// when the submit is rejected below.
				mainActivity.searchActive = true;
				mainActivity.binding.content.txtSearchState.setText(((MainActivity) this.activity).getResources().getString(R.string.where_are_you_going));
				EditText input = MainActivity.getBinding((MainActivity) this.activity).addAddressSheet.etAddress;
				String address = input.getText().toString();
				input = MainActivity.getBinding((MainActivity) this.activity).addAddressSheet.etTitle;
				String title = input.getText().toString();
				input = MainActivity.getBinding((MainActivity) this.activity).addAddressSheet.etDescription;
				String description = input.getText().toString();
				input = MainActivity.getBinding((MainActivity) this.activity).addAddressSheet.etPlaque;
				String plaque = input.getText().toString();
				input = MainActivity.getBinding((MainActivity) this.activity).addAddressSheet.etUnit;
				String unit = input.getText().toString();
				// Address, description, plaque and unit are required, but the title is not
				// checked, so a blank title is passed through as an empty or whitespace string.
				if (!StringsKt.isBlank(address) && !StringsKt.isBlank(description) && !StringsKt.isBlank(plaque) && !StringsKt.isBlank(unit)) {
					if (((MainActivity) this.activity).marker != null) {
						// Returns the entered address and the marker position to the caller
						Intent result = new Intent();
						result.putExtra("title", title);
						result.putExtra("address", address);
						result.putExtra("description", description);
						Integer number = StringsKt.toIntOrNull(plaque);
						// A non-numeric plaque falls back to 0. For example, "12" gives 12, while
						// "12a" or "" gives 0. The unit field is handled the same way.
						result.putExtra("plaque", number != null ? number.intValue() : 0);
						number = StringsKt.toIntOrNull(unit);
						result.putExtra("unit", number != null ? number.intValue() : 0);
						// The point array holds the latitude at index 0 and the longitude at index
						// 1.
						double[] point = new double[2];
						Marker marker = ((MainActivity) this.activity).marker;
						Intrinsics.checkNotNull(marker);
						point[0] = marker.getPosition().latitude;
						marker = ((MainActivity) this.activity).marker;
						Intrinsics.checkNotNull(marker);
						point[1] = marker.getPosition().longitude;
						result.putExtra("point", point);
						((MainActivity) this.activity).setResult(SelectedAddressesActivity.REQUEST_ADD_ADDRESS, result);
						((MainActivity) this.activity).finish();
					} else {
						// Shown when the fields are complete but no marker has been placed.
						Toast.makeText((MainActivity) this.activity, "موقعیت را روی نقشه مشخص کنید", Toast.LENGTH_SHORT).show();
					}
				} else {
					// Shown when any of the four required fields is blank or whitespace only.
					Toast.makeText((MainActivity) this.activity, "موارد خواسته شده را کامل کنید", Toast.LENGTH_SHORT).show();
				}

				return Unit.INSTANCE;
			case 0:
				mainActivity = (MainActivity) this.activity;
				GoogleMap map = mainActivity.googleMap;
				Marker addedMarker;
				// With no map, the marker field becomes null, but the pin is still hidden and the
				// sheet still expands.
				if (map != null) {
					// Places the origin marker at the current camera target
					MarkerOptions options = new MarkerOptions();
					GoogleMap currentMap = ((MainActivity) this.activity).googleMap;
					CameraPosition position;
					LatLng target;
					if (currentMap != null && (position = currentMap.getCameraPosition()) != null) {
						target = position.target;
					} else {
						target = null;
					}
					// The map is known to be non-null here, so this throws only if
					// getCameraPosition returned null.
					Intrinsics.checkNotNull(target);
					options.position(target);
					options.snippet("مبدا");
					options.title("مبدا");
					// An anchor of (0.5, 0.5) centres the icon on the target point rather than
					// placing its bottom edge there.
					options.anchor(0.5F, 0.5F);
					options.draggable(true);
					options.icon(BitmapDescriptorFactory.fromResource(R.drawable.green_place));
					addedMarker = map.addMarker(options);
				} else {
					addedMarker = null;
				}

				// The field is replaced by the new marker, or by null, on every kind 0 call.
				mainActivity.marker = addedMarker;
				ImageView markerImage = MainActivity.getBinding((MainActivity) this.activity).imgMarker;
				markerImage.setVisibility(View.GONE);
				BottomSheetBehavior<View> behavior = ((MainActivity) this.activity).addAddressSheetBehavior;
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
				return Unit.INSTANCE;
			default:
				// An unknown kind throws NullPointerException.
				throw null;
		}
	}

	public AddAddressClickHandler(int kind, Object activity) {
		super(1);
		this.kind = kind;
		this.activity = activity;
	}
}
