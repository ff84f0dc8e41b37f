/*
 * Manages a HiveMQ Rx MQTT client for trip traffic and exposes what it receives as four
 * PublishSubjects, which MessageHandler feeds with offers, chat notices, locations and status
 * strings. Outgoing chat payloads are published with exactly-once QoS to a trip's messages topic.
 * disconnect clears the token and closes the client, and unsubscribeFromOffer drops a trip's offer
 * subscription on the io scheduler. Every client call first checks that client is non-null, so
 * these methods do nothing until a client has been assigned.
 */
package app.mqtt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.talvato.tarabari.remote.model.OfferResponse;

import app.prefs.SessionStore;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3RxClient;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3PublishBuilder;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3PublishResult;
import com.hivemq.client.mqtt.mqtt3.message.unsubscribe.Mqtt3Unsubscribe;
import com.hivemq.client.mqtt.mqtt3.message.unsubscribe.Mqtt3UnsubscribeBuilder;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class TripMqttManager {
	public final SessionStore prefRepository;
	public Mqtt3RxClient client;
	public String token = "";
	public PublishSubject<OfferResponse> offerSubject;
	public PublishSubject<Boolean> messagesSubject;
	public PublishSubject<Location> locationSubject;
	public PublishSubject<String> statusSubject;
	/**
	 * ReplaySubject.create(1) sets an initial capacity hint, not a size limit, so a new subscriber
	 * is replayed every value pushed so far, including each fail from OnErrorAction.
	 */
	public static ReplaySubject<String> replayTopics = ReplaySubject.create(1);
	public int userId=0;

	public static final Companion companion = new Companion(null);

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}


	/**
	 * Only the subjects are created here; the client stays null and userId stays 0 until assigned
	 * elsewhere.
	 */
	public TripMqttManager(Context context, SessionStore prefRepository) {
		this.prefRepository = prefRepository;
		PublishSubject<OfferResponse> offers = PublishSubject.create();
		this.offerSubject = offers;
		PublishSubject<Boolean> messages = PublishSubject.create();
		this.messagesSubject = messages;
		PublishSubject<Location> locations = PublishSubject.create();
		this.locationSubject = locations;
		PublishSubject<String> statuses = PublishSubject.create();
		this.statusSubject = statuses;
	}

	@SuppressLint("CheckResult")
	public final void publishTripMessage(final int tripId, final String strJson) {
		byte[] payload;
		try {
			// The message text is sent as UTF-8 bytes; any failure while building or publishing is
			// caught below and printed as a stack trace.
			payload = strJson.getBytes(Charsets.UTF_8);

			final Mqtt3PublishBuilder publishBuilder = Mqtt3Publish.builder();
			// For trip 12 the topic is /trip/12/messages, which is the topic that MessageHandler
			// maps to messagesSubject.
			final Mqtt3PublishBuilder.Complete completeBuilder = publishBuilder.topic("/trip/" + tripId + "/messages");
			// EXACTLY_ONCE asks the broker for the QoS 2 handshake, so a message is delivered no
			// more than once even across retries.
			completeBuilder.qos(MqttQos.EXACTLY_ONCE);
			completeBuilder.payload(payload);
			final Mqtt3Publish publishMessage = completeBuilder.build();
			Flowable<Mqtt3Publish> publish = Flowable.just(publishMessage);
			if (this.client != null) {
				Mqtt3RxClient client = this.client;
				Flowable<Mqtt3PublishResult> publishResults = client != null ? client.publish(publish) : null;
				if (publishResults != null) {
					// log on completion, then subscribe requesting every result
					publishResults.doOnComplete(PublishDoneAction.INSTANCE)
							.subscribe(PublishResultConsumer.INSTANCE, PublishErrorConsumer.INSTANCE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void disconnect() {
		// The token is cleared before the client is checked, so it resets even when no client
		// exists.
		token = "";
		if (this.client != null) {
			Mqtt3RxClient client = this.client;
			if (client != null) {
				Completable completable = client.disconnect();
				if (completable != null) {
					// peek at completion before subscribing
					completable.doOnComplete(OnErrorAction.INSTANCE)
							.subscribe(OnErrorAction.DISCONNECTED, new Consumer<Throwable>() {
								@Override
								public void accept(Throwable throwable) {
									// Only the error path clears client, so after a successful
									// disconnect the reference to the client is kept.
									TripMqttManager.this.client = null;
									StringBuilder sb = new StringBuilder();
									sb.append("Connection Disconnected Error -> ");
									// The logged text is the message of the throwable's cause, not
									// of the throwable itself; when there is no cause, only the
									// prefix is logged.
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
		// A trip id of 0 means there is no trip to unsubscribe, so the method returns before
		// building a topic.
		if (tripId == 0) {
			return;
		}
		String tag = "mqttPassenger";
		// For trip 7 the filter is /trip/7/Offer.Recieved, matching the topic whose last level
		// MessageHandler treats as an offer.
		final String topicString = "/trip/" + tripId + "/Offer.Recieved";
		try {
			Mqtt3UnsubscribeBuilder.Start unsubscribeBuilder = Mqtt3Unsubscribe.builder();
			Mqtt3UnsubscribeBuilder.Complete topicBuilder = unsubscribeBuilder.topicFilter(topicString);
			Mqtt3Unsubscribe unsubscribe = topicBuilder.build();
			if (this.client != null) {
				Mqtt3RxClient client = this.client;
				if (client != null) {
					Completable completable = client.unsubscribe(unsubscribe);
					if (completable != null) {
						// The unsubscribe runs on the io scheduler and its result arrives on the
						// Android main thread, so UnsubscribeLogAction logs from the main thread;
						// errors go to ThrowableIgnorer and are dropped.
						completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
								.subscribe(new UnsubscribeLogAction(tripId), ThrowableIgnorer.INSTANCE);
					}
				}
			}
		} catch (Exception e) {
			// Catches synchronous failures, for example an invalid topic filter rejected by the
			// builder, and logs their message.
			StringBuilder sb = new StringBuilder();
			sb.append("Offer.Recieved: ");
			String localizedMessage = e.getLocalizedMessage();
			if (localizedMessage == null) {
				localizedMessage = "";
			}
			sb.append(localizedMessage);
			Log.e(tag, sb.toString());
		}
	}
}
