package unnamed;

import androidx.lifecycle.Observer;

import com.talvato.tarabari.view.tripHistory.TripHistoryActivity;

import app.home.ApplyDiscountClick;

/**
 * Observes the per-click result of paying a trip from the history: tag 0 for the payment without
 * a discount code, tag 1 with one. Either result, success or error, hides the row's progress and
 * shows its pay card again; the payment page itself comes through the view model's messageEvent.
 */
public final class DiscountResultObserver<T> implements Observer {
	public final int tag;
	public final ApplyDiscountClick click;

	public DiscountResultObserver(int tag, ApplyDiscountClick click) {
		this.tag = tag;
		this.click = click;
	}

	@Override
	public final void onChanged(Object obj) {
		// This runs for every value, whatever the tag, so success and error both restore the row
		// in the same way.
		TripHistoryActivity.hideProgress(this.click.activity, this.click.progressView, this.click.parentView);
	}
}
