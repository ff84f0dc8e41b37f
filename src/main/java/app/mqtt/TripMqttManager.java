package app.mqtt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.talvato.tarabari.remote.model.OfferResponse;

import app.prefs.SessionStore;

public final class TripMqttManager {
	public final SessionStore prefRepository;
	public d.h.a.b.i.b client;
	public String lastMessage = "";
	public y.b.t.a<OfferResponse> offerSubject;
	public y.b.t.a<Boolean> messagesSubject;
	public y.b.t.a<Location> locationSubject;
	public y.b.t.a<String> statusSubject;
	public static y.b.t.b<String> replayTopics = new y.b.t.b<>(new y.b.t.b.c<>(1));
	public int counter=0;

	public static final Companion companion = new Companion(null);

	public static final class Companion {
		public Companion(k.z.c.f marker) {
		}
	}


	public TripMqttManager(Context context, SessionStore prefRepository) {
		this.prefRepository = prefRepository;
		y.b.t.a<OfferResponse> offers = new y.b.t.a<>();
		this.offerSubject = offers;
		y.b.t.a<Boolean> messages = new y.b.t.a<>();
		this.messagesSubject = messages;
		y.b.t.a<Location> locations = new y.b.t.a<>();
		this.locationSubject = locations;
		y.b.t.a<String> statuses = new y.b.t.a<>();
		this.statusSubject = statuses;
	}

	@SuppressLint("CheckResult")
	public final void publishTripMessage(final int tripId, final String strJson) {
		byte[] message;
		try {
			message = strJson.getBytes(k.e0.a.a);

			final d.h.a.a.c.t.i.e.e.b mqttBuilder = (d.h.a.a.c.t.i.e.e.b) d.h.a.b.i.d.d.a.a();
			mqttBuilder.a = d.h.a.a.c.o.d_2.r("/trip/" + tripId + "/messages");
			mqttBuilder.b(d.h.a.b.f.a.EXACTLY_ONCE);
			mqttBuilder.a(message);
			final d.h.a.b.i.d.d.b lastUpdate = ((d.h.a.b.i.d.d.c.a) mqttBuilder).f();
			y.b.d_2<d.h.a.b.i.d.d.b> publish = y.b.d_2.e(lastUpdate);
			if (this.client != null) {
				d.h.a.b.i.b bVar = this.client;
				y.b.d_2<d.h.a.b.i.d.d.e> publishResults = bVar != null ? bVar.c(publish) : null;
				if (publishResults != null) {
					final PublishDoneAction publishDoneListener = PublishDoneAction.INSTANCE;
					final PublishResultConsumer publishListener = PublishResultConsumer.INSTANCE;
					final PublishErrorConsumer publishErrorListener = PublishErrorConsumer.INSTANCE;
					// log on completion, then subscribe requesting every result
					publishResults.b(y.b.r.b.a.c, y.b.r.b.a.c, publishDoneListener, y.b.r.b.a.b)
							.j(publishListener, publishErrorListener, y.b.r.b.a.b, y.b.r.e.b.g.INSTANCE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void disconnect() {
		lastMessage = "";
		if (this.client != null) {
			d.h.a.b.i.b bVar = this.client;
			if (bVar != null) {
				y.b.a completable = bVar.disconnect();
				if (completable != null) {
					final OnErrorAction onComplete = OnErrorAction.INSTANCE;
					y.b.q.b<Object> emptyConsumer = y.b.r.b.a.c;
					y.b.q.a emptyAction = y.b.r.b.a.b;
					y.b.r.b.b.a(emptyConsumer, "onSubscribe is null");
					y.b.r.b.b.a(emptyConsumer, "onError is null");
					y.b.r.b.b.a(onComplete, "onComplete is null");
					y.b.r.b.b.a(emptyAction, "onTerminate is null");
					y.b.r.b.b.a(emptyAction, "onAfterTerminate is null");
					y.b.r.b.b.a(emptyAction, "onDispose is null");
					// peek at completion before subscribing
					new y.b.r.e.a.d_2(completable, emptyConsumer, emptyConsumer, onComplete, emptyAction, emptyAction, emptyAction)
							.c(OnErrorAction.DISCONNECTED, new y.b.q.b<Throwable>() {
								@Override
								public void accept(Throwable throwable) {
									TripMqttManager.this.client = null;
									StringBuilder sb = new StringBuilder();
									sb.append("Connection Disconnected Error -> ");
									Throwable cause = throwable.getCause();
									String localizedMessage;
									if (cause == null || (localizedMessage = cause.getLocalizedMessage()) == null) {
										localizedMessage = "";
									}
									sb.append(localizedMessage);
									Log.e("mqttPassenger", sb.toString());
								}
							});
				}
			}
		}
	}

	public final void unsubscribeFromOffer(int tripId) {
		if (tripId == 0) {
			return;
		}
		String str = "mqttPassenger";
		final String topicString = "/trip/" + tripId + "/Offer.Recieved";
		try {
			d.h.a.a.c.t.k.c.b.a unsubscribeBuilder = new d.h.a.a.c.t.k.c.b.a();
			unsubscribeBuilder.a.a(d.h.a.a.c.o.c.s(topicString));
			d.h.a.b.i.d.f.a unsubscribe = unsubscribeBuilder.a();
			if (this.client != null) {
				d.h.a.b.i.b bVar = this.client;
				if (bVar != null) {
					y.b.a completable = bVar.a(unsubscribe);
					if (completable != null) {
						y.b.j scheduler = y.b.s.a.b_4;
						y.b.r.b.b.a(scheduler, "scheduler is null");
						new y.b.r.e.a.f(completable, scheduler).b(y.b.n.a.a.a())
								.c(new UnsubscribeLogAction(tripId), ThrowableIgnorer.INSTANCE);
					}
				}
			}
		} catch (Exception e) {
			StringBuilder sb = new StringBuilder();
			sb.append("Offer.Recieved: ");
			String localizedMessage = e.getLocalizedMessage();
			if (localizedMessage == null) {
				localizedMessage = "";
			}
			sb.append(localizedMessage);
			Log.e(str, sb.toString());
		}
	}
}
