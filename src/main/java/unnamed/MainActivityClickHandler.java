/*
 * Dispatches fifteen click actions for MainActivity, selected by caseIndex; most of them read or
 * change that activity's fields directly. Cases 1 and 2 drive the trip-picking flow through the
 * activity's searchState. Case 2 moves 0 to 1 by dropping a start marker and 2 to 3 by dropping a
 * destination marker, while case 1 moves 1 to 2 or 3 after taking the source details. Each change
 * is passed to setSearchState. Case 0 packs the view model's tripRequest options into JSON and
 * opens QuaraRexActivity for a result, case 5 checks that a service is chosen, and the rest open
 * other screens or call MainActivity helpers.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvato.tarabari.remote.model.LocationWithDetail;
import com.talvato.tarabari.remote.model.TripOptions;
import com.talvato.tarabari.remote.model.TripOptionsUiModel;
import com.talvato.tarabari.view.adress.SelectedAddressesActivity;
import com.talvato.tarabari.view.discount.DiscountActivity;
import com.talvato.tarabari.view.introducing_friends.IntroducingFriendsActivity;
import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.messages.MassegeActivity;
import com.talvato.tarabari.view.profile.ProfileActivity;
import com.talvato.tarabari.view.support.SupportActivity;
import com.talvato.tarabari.view.transactions.TransactionsActivity;
import com.talvato.tarabari.view.tripHistory.TripHistoryActivity;
import com.talvato.tarabari.view.quararex.QuaraRexActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.tarabari724.charter.R;

import app.rider.client.databinding.ActivityMainBinding;
import app.main.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MainActivityClickHandler extends Lambda implements Function1 {

    /**
     * Picks the branch of invoke; values 0 to 14 are handled, and any other value makes invoke
     * throw.
     */
    public final int caseIndex;
    /**
     * The MainActivity these actions work on; it is cast on every use, so it must be a
     * MainActivity.
     */
    public final Object activity;

    public MainActivityClickHandler(int caseIndex, Object activity) {
        super(1);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        // Declared here but filled only in case 2, where it holds the camera target read for the
        // shifted longitude.
        LatLng destinationPosition = null;
        switch (caseIndex) {
            // Opens QuaraRexActivity with the current trip options as JSON and waits for its
            // result.
            case 0: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent((MainActivity) this.activity, QuaraRexActivity.class);
                Gson gson = new Gson();
                MainViewModel viewModel = ((MainActivity) this.activity).getViewModel();
                List<LocationWithDetail> sources = viewModel.tripRequest.getSources();
                ArrayList<String> mutableSourceDescriptions;
                if (sources != null) {
                    // Maps each source to its description, with capacity taken from the list size.
                    // A null description becomes an empty string, so the list keeps one entry per
                    // source.
                    ArrayList<String> descriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
                    for (LocationWithDetail detail : sources) {
                        String description = detail.getDescription();
                        if (description == null) {
                            description = "";
                        }
                        descriptions.add(description);
                    }
                    Intrinsics.checkNotNullParameter(descriptions, "$this$toArrayList");
                    // A separate ArrayList, which the next step shortens.
                    mutableSourceDescriptions = new ArrayList<>(descriptions);
                } else {
                    mutableSourceDescriptions = null;
                }
                if (mutableSourceDescriptions != null) {
                    // Drops the first description, so with sources A, B and C only B and C are
                    // sent.
                    mutableSourceDescriptions.remove(0);
                }
                List<LocationWithDetail> destinations = viewModel.tripRequest.getDestinations();
                ArrayList<String> mutableDestinationDescriptions;
                if (destinations != null) {
                    ArrayList<String> descriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destinations, 10));
                    for (LocationWithDetail detail : destinations) {
                        String description = detail.getDescription();
                        if (description == null) {
                            description = "";
                        }
                        descriptions.add(description);
                    }
                    Intrinsics.checkNotNullParameter(descriptions, "$this$toArrayList");
                    mutableDestinationDescriptions = new ArrayList<>(descriptions);
                } else {
                    mutableDestinationDescriptions = null;
                }
                if (mutableDestinationDescriptions != null) {
                    // Same for destinations: with destinations X and Y, only Y remains.
                    mutableDestinationDescriptions.remove(0);
                }
                TripOptions options = viewModel.tripRequest.getOptions();
                // Options may be absent; then stop hours, disposal hours and unknown km are each
                // passed as null, while the detour count and return time come from tripRequest
                // directly.
                Double standingTime = options != null ? options.getStopHour() : null;
                TripOptions options2 = viewModel.tripRequest.getOptions();
                Double extraTime = options2 != null ? options2.getDisposalHour() : null;
                Integer outwardTripCount = viewModel.tripRequest.getOutTownDetourCount();
                TripOptions options3 = viewModel.tripRequest.getOptions();
                Double extraKm = options3 != null ? options3.getUnkownKM() : null;
                String returnTime = viewModel.tripRequest.getReturnAt();
                // Null lists become empty ones, so the UI model always carries two lists, even
                // when tripRequest has no sources or destinations.
                if (mutableSourceDescriptions == null) {
                    mutableSourceDescriptions = new ArrayList<>();
                }
                if (mutableDestinationDescriptions == null) {
                    mutableDestinationDescriptions = new ArrayList<>();
                }
                // The UI model is serialized with Gson and sent as a string extra under the key
                // options.
                intent.putExtra("options", gson.toJson(new TripOptionsUiModel(standingTime, extraTime, outwardTripCount, extraKm, returnTime, mutableSourceDescriptions, mutableDestinationDescriptions)));
                MainActivity mainActivity = (MainActivity) this.activity;
                // The result comes back to MainActivity tagged with its tripOptionsRequestCode.
                mainActivity.startActivityForResult(intent, mainActivity.tripOptionsRequestCode);
                return Unit.INSTANCE;
            }
            // Confirms the source step; it acts only while searchState is 1 and does nothing in
            // any other state.
            case 1: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                MainActivity mainActivity = (MainActivity) this.activity;
                if (mainActivity.searchState == 1) {
                    // No destination marker yet: the source details must be read and checked
                    // before the flow moves on to placing the destination.
                    if (mainActivity.markerEnd == null) {
                        ActivityMainBinding binding = mainActivity.binding;
                        // Reading the binding field directly needs it to be initialised; an unset
                        // binding ends in an UninitializedPropertyAccessException.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EditText etDescription = binding.noMarkerSheet.etDescription;
                        Intrinsics.checkNotNullExpressionValue(etDescription, "binding.noMarkerSheet.etDescription");
                        // The four sheet fields are read as raw text; later reads go through
                        // MainActivity.getBinding instead of the local binding.
                        String description = etDescription.getText().toString();
                        EditText etPassengerCount = MainActivity.getBinding((MainActivity) this.activity).noMarkerSheet.etPassengerCount;
                        Intrinsics.checkNotNullExpressionValue(etPassengerCount, "binding.noMarkerSheet.etPassengerCount");
                        String passengerCount = etPassengerCount.getText().toString();
                        EditText etPlaque = MainActivity.getBinding((MainActivity) this.activity).noMarkerSheet.etPlaque;
                        Intrinsics.checkNotNullExpressionValue(etPlaque, "binding.noMarkerSheet.etPlaque");
                        String plaque = etPlaque.getText().toString();
                        EditText etUnit = MainActivity.getBinding((MainActivity) this.activity).noMarkerSheet.etUnit;
                        Intrinsics.checkNotNullExpressionValue(etUnit, "binding.noMarkerSheet.etUnit");
                        String unit = etUnit.getText().toString();
                        Integer passengers = StringsKt.toIntOrNull(passengerCount);
                        // A count that is not an integer counts as 0, so empty text, abc or 0 all
                        // fail with a toast; any count of 1 or more passes.
                        if ((passengers != null ? passengers.intValue() : 0) < 1) {
                            Toast.makeText((MainActivity) this.activity, "حداقل تعداد مسافر 1 است", Toast.LENGTH_SHORT).show();
                            return Unit.INSTANCE;
                        }
                        // A blank description, including one of spaces only, is rejected. Each
                        // rejection returns early, so searchState and the label below stay
                        // unchanged.
                        if (StringsKt.isBlank(description)) {
                            Toast.makeText((MainActivity) this.activity, "توضیحات مبدا را وارد کنید", Toast.LENGTH_SHORT).show();
                            return Unit.INSTANCE;
                        }
                        if (!StringsKt.isBlank(description)) {
                            Integer enteredPassengers = StringsKt.toIntOrNull(passengerCount);
                            if ((enteredPassengers != null ? enteredPassengers.intValue() : 0) > 0) {
                                MainViewModel viewModel = ((MainActivity) this.activity).getViewModel();
                                Integer passengerValue = StringsKt.toIntOrNull(passengerCount);
                                int passengerNumber = passengerValue != null ? passengerValue.intValue() : 1;
                                Integer plaqueValue = StringsKt.toIntOrNull(plaque);
                                // Plaque and unit fall back to 1 when their text is not an
                                // integer; for example, an empty plaque field is sent as 1.
                                int plaqueNumber = plaqueValue != null ? plaqueValue.intValue() : 1;
                                Integer unitValue = StringsKt.toIntOrNull(unit);
                                int unitNumber = unitValue != null ? unitValue.intValue() : 1;
                                Marker startMarker = ((MainActivity) this.activity).startMarker;
                                LatLng sourcePosition;
                                // Fixed fallback position when no start marker has been placed
                                if (startMarker == null || (sourcePosition = startMarker.getPosition()) == null) {
                                    sourcePosition = new LatLng(35.0, 52.0);
                                }
                                // Stores the source details and position in the view model before
                                // the UI moves on.
                                viewModel.setSource(passengerNumber, plaqueNumber, unitNumber, description, sourcePosition);
                                // The centre pin switches to the destination drawable and is
                                // shown, so the next case 2 click in state 2 drops the destination
                                // at the camera target.
                                MainActivity.getBinding((MainActivity) this.activity).imgMarker
                                        .setImageDrawable(AppCompatResources.getDrawable((MainActivity) this.activity, R.drawable.end_marker));
                                ImageView imgMarker = MainActivity.getBinding((MainActivity) this.activity).imgMarker;
                                Intrinsics.checkNotNullExpressionValue(imgMarker, "binding.imgMarker");
                                imgMarker.setVisibility(View.VISIBLE);
                                ((MainActivity) this.activity).searchState = 2;
                            } else {
                                Toast.makeText((MainActivity) this.activity, "موارد خواسته شده را کامل کنید", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText((MainActivity) this.activity, "موارد خواسته شده را کامل کنید", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A destination marker already exists. The map and marker are null-checked
                        // with exceptions, so both must be present, and the camera jumps to that
                        // marker.
                        GoogleMap map = mainActivity.googleMap;
                        Intrinsics.checkNotNull(map);
                        Marker markerEnd = ((MainActivity) this.activity).markerEnd;
                        Intrinsics.checkNotNull(markerEnd);
                        map.moveCamera(CameraUpdateFactory.newLatLng(markerEnd.getPosition()));
                        MainActivity mainActivity3 = (MainActivity) this.activity;
                        // The source is re-saved from the sheet only when destinationHolder is
                        // set, here without the passenger and description checks above. With or
                        // without that step, searchState then becomes 3.
                        if (mainActivity3.destinationHolder != null) {
                            ActivityMainBinding binding = mainActivity3.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            EditText etDescription = binding.noMarkerSheet.etDescription;
                            Intrinsics.checkNotNullExpressionValue(etDescription, "binding.noMarkerSheet.etDescription");
                            String description = etDescription.getText().toString();
                            EditText etPassengerCount = MainActivity.getBinding((MainActivity) this.activity).noMarkerSheet.etPassengerCount;
                            Intrinsics.checkNotNullExpressionValue(etPassengerCount, "binding.noMarkerSheet.etPassengerCount");
                            String passengerCount = etPassengerCount.getText().toString();
                            EditText etPlaque = MainActivity.getBinding((MainActivity) this.activity).noMarkerSheet.etPlaque;
                            Intrinsics.checkNotNullExpressionValue(etPlaque, "binding.noMarkerSheet.etPlaque");
                            String plaque = etPlaque.getText().toString();
                            EditText etUnit = MainActivity.getBinding((MainActivity) this.activity).noMarkerSheet.etUnit;
                            Intrinsics.checkNotNullExpressionValue(etUnit, "binding.noMarkerSheet.etUnit");
                            String unit = etUnit.getText().toString();
                            // Same parsing as the first branch: passengers, plaque and unit each
                            // fall back to 1 when not an integer.
                            MainViewModel viewModel = ((MainActivity) this.activity).getViewModel();
                            Integer passengerValue = StringsKt.toIntOrNull(passengerCount);
                            int passengerNumber = passengerValue != null ? passengerValue.intValue() : 1;
                            Integer plaqueValue = StringsKt.toIntOrNull(plaque);
                            int plaqueNumber = plaqueValue != null ? plaqueValue.intValue() : 1;
                            Integer unitValue = StringsKt.toIntOrNull(unit);
                            int unitNumber = unitValue != null ? unitValue.intValue() : 1;
                            Marker startMarker = ((MainActivity) this.activity).startMarker;
                            LatLng sourcePosition;
                            // Fixed fallback position when no start marker has been placed
                            if (startMarker == null || (sourcePosition = startMarker.getPosition()) == null) {
                                sourcePosition = new LatLng(35.0, 52.0);
                            }
                            viewModel.setSource(passengerNumber, plaqueNumber, unitNumber, description, sourcePosition);
                        }
                        ((MainActivity) this.activity).searchState = 3;
                    }
                    MainActivity mainActivity2 = (MainActivity) this.activity;
                    // Reached by both branches unless a validation toast returned early; it marks
                    // the state as changed before the label is reset.
                    mainActivity2.stateChanged = true;
                    ActivityMainBinding binding = mainActivity2.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView txtSearchState = binding.content.txtSearchState;
                    Intrinsics.checkNotNullExpressionValue(txtSearchState, "binding.content.txtSearchState");
                    txtSearchState.setText(((MainActivity) this.activity).getResources()
                            .getString(R.string.where_are_you_going));
                    MainActivity mainActivity5 = (MainActivity) this.activity;
                    // setSearchState receives the field's current value: 2 after the first branch,
                    // 3 after the second.
                    mainActivity5.setSearchState(mainActivity5.searchState);
                }
                return Unit.INSTANCE;
            }
            // Advances the marker flow by searchState: 0 drops the start marker, 2 drops the
            // destination marker, and 3 swaps the search card for the option card. State 1 and any
            // other value are ignored.
            case 2: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                MainActivity mainActivity = (MainActivity) this.activity;
                int searchState = mainActivity.searchState;
                if (searchState == 0) {
                    GoogleMap googleMap = mainActivity.googleMap;
                    Marker startMarker;
                    // The marker is added only when the map exists; otherwise startMarker is set
                    // to null.
                    if (googleMap != null) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        GoogleMap currentMap = ((MainActivity) this.activity).googleMap;
                        CameraPosition position;
                        LatLng cameraTarget;
                        if (currentMap != null && (position = currentMap.getCameraPosition()) != null) {
                            cameraTarget = position.target;
                        } else {
                            cameraTarget = null;
                        }
                        // The camera target is asserted non-null, so a map without a camera
                        // position throws here instead of placing a marker.
                        Intrinsics.checkNotNull(cameraTarget);
                        markerOptions.position(cameraTarget);
                        markerOptions.snippet("مبدا");
                        markerOptions.title("مبدا");
                        markerOptions.anchor(0.5F, 0.5F);
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.start_marker));
                        startMarker = googleMap.addMarker(markerOptions);
                    } else {
                        startMarker = null;
                    }
                    mainActivity.startMarker = startMarker;
                    ImageView imgMarker = MainActivity.getBinding((MainActivity) this.activity).imgMarker;
                    Intrinsics.checkNotNullExpressionValue(imgMarker, "binding.imgMarker");
                    // The centre pin is hidden because a real marker now marks the source.
                    imgMarker.setVisibility(View.GONE);
                    GoogleMap map = ((MainActivity) this.activity).googleMap;
                    CameraPosition cameraPosition;
                    LatLng target;
                    if (map != null && (cameraPosition = map.getCameraPosition()) != null) {
                        target = cameraPosition.target;
                    } else {
                        target = null;
                    }
                    // These reads need a ready map; with googleMap null, the null checks throw
                    // before the camera moves.
                    Intrinsics.checkNotNull(target);
                    // Camera target shifted slightly from its current position
                    double latitude = target.latitude - 0.0001;
                    GoogleMap map2 = ((MainActivity) this.activity).googleMap;
                    if (map2 != null) {
                        CameraPosition cameraPosition2 = map2.getCameraPosition();
                        if (cameraPosition2 != null) {
                            destinationPosition = cameraPosition2.target;
                        }
                    }
                    Intrinsics.checkNotNull(destinationPosition);
                    double longitude = destinationPosition.longitude - 0.0001;
                    // Both coordinates come from the same camera target; for example, a target of
                    // (10.0, 20.0) becomes (9.9999, 19.9999).
                    LatLng latLng = new LatLng(latitude, longitude);
                    GoogleMap map3 = ((MainActivity) this.activity).googleMap;
                    Intrinsics.checkNotNull(map3);
                    // moveCamera jumps straight to the new position without animation.
                    map3.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    MainActivity mainActivity5 = (MainActivity) this.activity;
                    // With the source placed, the flow enters state 1 and setSearchState receives
                    // it.
                    mainActivity5.searchState = 1;
                    mainActivity5.setSearchState(1);
                } else if (searchState != 2) {
                    // From state 3 the click hides cardSearch, shows cardOption and returns the
                    // flow to state 1.
                    if (searchState == 3) {
                        ActivityMainBinding binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout frameLayout = binding.content.cardSearch;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.content.cardSearch");
                        frameLayout.setVisibility(View.GONE);
                        FrameLayout frameLayout2 = MainActivity.getBinding((MainActivity) this.activity).content.cardOption;
                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.content.cardOption");
                        frameLayout2.setVisibility(View.VISIBLE);
                        MainActivity mainActivity6 = (MainActivity) this.activity;
                        mainActivity6.searchState = 1;
                        mainActivity6.setSearchState(1);
                    }
                } else {
                    // State 2: the destination is fixed at the current camera target.
                    ActivityMainBinding binding = mainActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imgMarker = binding.imgMarker;
                    Intrinsics.checkNotNullExpressionValue(imgMarker, "binding.imgMarker");
                    // INVISIBLE, unlike GONE in state 0, keeps the pin's layout space.
                    imgMarker.setVisibility(View.INVISIBLE);
                    MainActivity mainActivity7 = (MainActivity) this.activity;
                    GoogleMap googleMap = mainActivity7.googleMap;
                    Marker endMarker;
                    // As with the start marker, a null map leaves markerEnd null.
                    if (googleMap != null) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        GoogleMap currentMap = ((MainActivity) this.activity).googleMap;
                        CameraPosition position;
                        LatLng cameraTarget;
                        if (currentMap != null && (position = currentMap.getCameraPosition()) != null) {
                            cameraTarget = position.target;
                        } else {
                            cameraTarget = null;
                        }
                        Intrinsics.checkNotNull(cameraTarget);
                        markerOptions.position(cameraTarget);
                        markerOptions.snippet("مقصد");
                        markerOptions.title("مقصد");
                        markerOptions.anchor(0.5F, 0.5F);
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.end_marker));
                        endMarker = googleMap.addMarker(markerOptions);
                    } else {
                        endMarker = null;
                    }
                    mainActivity7.markerEnd = endMarker;
                    MainActivity mainActivity8 = (MainActivity) this.activity;
                    // State 3 is set on the field before setSearchState reads it back below.
                    mainActivity8.searchState = 3;
                    ActivityMainBinding binding2 = mainActivity8.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout cardSearch = binding2.content.cardSearch;
                    Intrinsics.checkNotNullExpressionValue(cardSearch, "binding.content.cardSearch");
                    cardSearch.setVisibility(View.GONE);
                    FrameLayout cardOption = MainActivity.getBinding((MainActivity) this.activity).content.cardOption;
                    Intrinsics.checkNotNullExpressionValue(cardOption, "binding.content.cardOption");
                    cardOption.setVisibility(View.VISIBLE);
                    MainActivity mainActivity9 = (MainActivity) this.activity;
                    mainActivity9.setSearchState(mainActivity9.searchState);
                    MainViewModel viewModel = ((MainActivity) this.activity).getViewModel();
                    Marker markerEnd = ((MainActivity) this.activity).markerEnd;
                    // markerEnd is asserted non-null, so with no map this throws before
                    // setDestination; otherwise the view model receives the marker's position.
                    Intrinsics.checkNotNull(markerEnd);
                    LatLng destination = markerEnd.getPosition();
                    Intrinsics.checkNotNullExpressionValue(destination, "markerEnd!!.position");
                    viewModel.setDestination(destination);
                }
                return Unit.INSTANCE;
            }
            // Source and destination actions are delegated to static MainActivity helpers.
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MainActivity.handleSourceAction((MainActivity) this.activity);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MainActivity.handleDestinationAction((MainActivity) this.activity);
                return Unit.INSTANCE;
            case 5: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                MainActivity mainActivity = (MainActivity) this.activity;
                // Entering state 3 requires at least one chosen service; with a serviceCount of 0,
                // only a toast appears.
                if (mainActivity.serviceCount > 0) {
                    mainActivity.setSearchState(3);
                } else {
                    Toast.makeText(mainActivity, "لطفا یک سرویس را انتخاب کنید", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            // Cases 6 to 14, except 9, open another screen with a plain intent that carries no
            // extras.
            case 6: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent((MainActivity) this.activity, TransactionsActivity.class);
                ((MainActivity) this.activity).startActivity(intent);
                return Unit.INSTANCE;
            }
            case 7: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent((MainActivity) this.activity, TripHistoryActivity.class);
                ((MainActivity) this.activity).startActivity(intent);
                return Unit.INSTANCE;
            }
            case 8: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent((MainActivity) this.activity, ProfileActivity.class);
                ((MainActivity) this.activity).startActivity(intent);
                return Unit.INSTANCE;
            }
            // Logout goes through MainActivity.confirmLogout and is not performed here.
            case 9:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MainActivity.confirmLogout((MainActivity) this.activity);
                return Unit.INSTANCE;
            case 10: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent((MainActivity) this.activity, SelectedAddressesActivity.class);
                ((MainActivity) this.activity).startActivity(intent);
                return Unit.INSTANCE;
            }
            case 11: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent((MainActivity) this.activity, IntroducingFriendsActivity.class);
                ((MainActivity) this.activity).startActivity(intent);
                return Unit.INSTANCE;
            }
            case 12: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent((MainActivity) this.activity, DiscountActivity.class);
                ((MainActivity) this.activity).startActivity(intent);
                return Unit.INSTANCE;
            }
            case 13: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent((MainActivity) this.activity, MassegeActivity.class);
                ((MainActivity) this.activity).startActivity(intent);
                return Unit.INSTANCE;
            }
            case 14: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent((MainActivity) this.activity, SupportActivity.class);
                ((MainActivity) this.activity).startActivity(intent);
                return Unit.INSTANCE;
            }
            // Indices outside 0 to 14 end in a thrown exception.
            default:
                throw null;
        }
    }
}
