package unnamed;

import android.view.View;

import app.trip.history.TripHistoryAdapter;

/**
 * Click on a history row's cancel card (kind 0) or pay card (kind 1). It hands the row's trip,
 * the card's progress bar and the card itself to the adapter's cancelListener or payListener; any
 * other kind throws a NullPointerException.
 */
public final class TripActionClickListener implements View.OnClickListener {
	public final int kind;
	public final int position;
	public final TripHistoryAdapter adapter;
	public final TripHistoryAdapter.TripHistoryHolder holder;

	/**
	 * trips must still hold this row's trip at position when the card is tapped; get throws
	 * IndexOutOfBoundsException if the list has shrunk below it.
	 */
	public TripActionClickListener(int kind, int position, TripHistoryAdapter adapter, TripHistoryAdapter.TripHistoryHolder holder) {
		this.kind = kind;
		this.position = position;
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				// The position is the one captured at bind time.
				this.adapter.cancelListener.onAction(this.adapter.trips.get(this.position), this.holder.binding.prgLoadingCancel, this.holder.binding.cardTripCancel);
				return;
			case 1:
				// The trip is looked up as in the cancel case; the pay card and its own progress
				// bar go to payListener.
				this.adapter.payListener.onAction(this.adapter.trips.get(this.position), this.holder.binding.prgLoadingPay, this.holder.binding.cardTripPay);
				return;
			default:
				throw null;
		}
	}
}
