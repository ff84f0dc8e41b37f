package app.mqtt;

import android.util.Log;

public final class OfferSubscribeSuccessLogger<T> implements y.b.q.b<d.h.a.b.i.d.e.e.a> {
	public final int tripId;

	public OfferSubscribeSuccessLogger(int i) {
		this.tripId = i;

	}

	@Override
	public final void accept(d.h.a.b.i.d.e.e.a subAckPackage) {
		StringBuilder sb = new StringBuilder();
		sb.append("subscribeToNewOffer Sucess -> ");
		sb.append("/trip/");
		sb.append(this.tripId);
		sb.append("/Offer.Recieved");
		Log.e("mqttPassenger", sb.toString());
	}
}
