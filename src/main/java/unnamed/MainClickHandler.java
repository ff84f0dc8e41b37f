/*
 * Handles five MainActivity clicks, chosen by kind, that steer the trip-request flow through
 * bottom sheets. Kinds 0 and 1 navigate using the clicked view's id: kind 0 first half-expands the
 * for-others sheet, while kind 1 clears any for-others data and expands the main sheet. Kind 2
 * copies a non-blank destination description into the first destination, then saves the trip
 * request as a draft. Kind 3 stores a for-others name and mobile when both are filled, and
 * otherwise posts an error state. Kind 4 opens the drawer. All kinds return Unit.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.talvato.tarabari.remote.model.ForOthers;
import com.talvato.tarabari.remote.model.LocationWithDetail;
import com.talvato.tarabari.view.main.MainActivity;

import app.state.ViewState;
import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.view.Gravity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class MainClickHandler extends Lambda implements Function1 {
	public final int kind;
	public final Object activity;

	@Override
	public final Object invoke(Object arg) {
		View view;
		switch (this.kind) {
			case 0:
				// Only kinds 0 and 1 use the argument, and they cast it to View for its id.
				view = (View) arg;
				// The for-others sheet state is set before navigateTo so the target is chosen under
				// the half-expanded state.
				MainActivity.setForOthersSheetState((MainActivity) this.activity, BottomSheetBehavior.STATE_HALF_EXPANDED);
				MainActivity.navigateTo((MainActivity) this.activity, view.getId(), MainActivity.getBinding((MainActivity) this.activity).content.constraintNavigation);
				return Unit.INSTANCE;
			case 1:
				view = (View) arg;
				((MainActivity) this.activity).getViewModel().tripRequest.setForOthers(null);
				((MainActivity) this.activity).setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED);
				MainActivity.navigateTo((MainActivity) this.activity, view.getId(), MainActivity.getBinding((MainActivity) this.activity).content.constraintNavigation);
				return Unit.INSTANCE;
			case 2:
				MainViewModel viewModel = ((MainActivity) this.activity).getViewModel();
				EditText descriptionInput = MainActivity.getBinding((MainActivity) this.activity).deatilTripsheet.etDestDescription;
				String desc = descriptionInput.getText().toString();
				// A blank description leaves the first destination's description unchanged, and an
				// empty destination list is skipped.
				if (!StringsKt.isBlank(desc)) {
					LocationWithDetail destination = CollectionsKt.firstOrNull(viewModel.tripRequest.getDestinations());
					if (destination != null) {
						destination.setDescription(desc);
					}
				}

				FrameLayout cardConfirm = MainActivity.getBinding((MainActivity) this.activity).deatilTripsheet.cardConfirm;
				// The confirm card is disabled before saveToDraft runs, and nothing in this branch
				// enables it again.
				cardConfirm.setEnabled(false);
				((MainActivity) this.activity).getViewModel().saveToDraft(true);
				return Unit.INSTANCE;
			case 3:
				EditText name = MainActivity.getBinding((MainActivity) this.activity).forOthersSheet.etNameOther;
				String nameText = name.getText().toString();
				EditText mobile = MainActivity.getBinding((MainActivity) this.activity).forOthersSheet.etMobileOther;
				String mobileText = mobile.getText().toString();
				// Kind 3 reads both fields here and again below. The inner else is reached only if
				// a field becomes blank between the two reads.
				if (!StringsKt.isBlank(nameText) && !StringsKt.isBlank(mobileText)) {
					viewModel = ((MainActivity) this.activity).getViewModel();
					name = MainActivity.getBinding((MainActivity) this.activity).forOthersSheet.etNameOther;
					nameText = name.getText().toString();
					mobile = MainActivity.getBinding((MainActivity) this.activity).forOthersSheet.etMobileOther;
					mobileText = mobile.getText().toString();
					if (!StringsKt.isBlank(nameText) && !StringsKt.isBlank(mobileText)) {
						// A new ForOthers replaces any earlier one on the trip request.
						ForOthers forOthers = new ForOthers(nameText, mobileText);
						viewModel.tripRequest.setForOthers(forOthers);
					} else {
						viewModel.state.postValue(new ViewState.Error("لطفا مشخصات را کامل کنید"));
					}

					((MainActivity) this.activity).setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED);
					return Unit.INSTANCE;
				} else {
					((MainActivity) this.activity).getViewModel().state.postValue(new ViewState.Error("لطفا مشخصات را کامل کنید"));
					return Unit.INSTANCE;
				}
			case 4:
				// Opens the drawer placed at the end edge
				DrawerLayout drawer = MainActivity.getBinding((MainActivity) this.activity).navDrawer;
				// With no drawer at the end edge this throws before trying to
				// open it.

				drawer.openDrawer(Gravity.END, true);
				return Unit.INSTANCE;
			default:
				// An unknown kind throws NullPointerException.
				throw null;
		}
	}

	public MainClickHandler(int kind, Object activity) {
		super(1);
		this.kind = kind;
		this.activity = activity;
	}
}
