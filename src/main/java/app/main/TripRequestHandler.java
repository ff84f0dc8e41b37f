/*
 * Success consumer for a trip request on MainViewModel. It clears loading and marks the draft as
 * saved, and when the response carries data it publishes that data as tripRequestResult and
 * subscribes the MQTT client held by mqttManager to three per-trip topics: offer at QoS 0,
 * location and status at QoS 2. Each subscription reads the trip id with 0 as fallback, skips on
 * 0, builds the topic, subscribes on io with delivery on the main thread, and logs any exception
 * under the mqttPassenger tag.
 */
package app.main;

import app.mqtt.ErrorIgnorer;
import app.mqtt.LocationMessageIgnorer;
import app.mqtt.LocationSubscribeLogger;
import app.mqtt.LocationSubscribeSuccessLogger;
import app.mqtt.OfferSubscribeSuccessLogger;
import app.mqtt.StatusMessageIgnorer;
import app.mqtt.SubscribeErrorIgnorer;
import app.mqtt.TripMessageIgnorer;
import app.mqtt.TripMqttManager;
import app.mqtt.UnsubscribeErrorIgnorer;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.TripRequestResponse;

import app.util.LiveDataHelper;

import androidx.lifecycle.MutableLiveData;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3RxClient;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscribe;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3SubscribeBuilder;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAck;
import com.hivemq.client.rx.FlowableWithSingle;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.schedulers.Schedulers;

public final class TripRequestHandler<T> implements Consumer {
   public final MainViewModel viewModel;

   public TripRequestHandler(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object o) {
      BaseResponse tripResponse = (BaseResponse) o;
      // RequestMax requests Long.MAX_VALUE items when each stream is subscribed, giving unbounded
      // demand; this one instance is shared by all three subscriptions.
      FlowableInternalHelper.RequestMax requestMax = FlowableInternalHelper.RequestMax.INSTANCE;
      // Loading is cleared and draftSaved is set before the data check, so both happen even when
      // the response has no data.
      LiveDataHelper.setLoading(false, this.viewModel.state);
      this.viewModel.draftSaved.postValue(Boolean.TRUE);
      // Without data nothing is published and no topic is subscribed.
      if (tripResponse.getData() != null) {
         ((MutableLiveData) this.viewModel.tripRequestResult).postValue(tripResponse.getData());

         // subscribe to the trip's offer, location and status topics
         TripMqttManager offerManager = this.viewModel.mqttManager;
         TripRequestResponse offerData = (TripRequestResponse) tripResponse.getData();
         Integer offerId;
         int offerTripId;
         // The id is unboxed only when both the data and its id are present; for example an id of
         // 42 gives 42, while a null id or null data gives 0.
         if (offerData != null && (offerId = offerData.getId()) != null) {
            offerTripId = offerId;
         } else {
            offerTripId = 0;
         }
         if (offerManager == null) {
            throw null;
         }
         // An id of 0 skips this subscription, so a response without an id publishes
         // tripRequestResult but subscribes to nothing.
         if (offerTripId != 0) {
            String topic = LiveDataHelper.buildTopic("/trip/", offerTripId, "/Offer.Recieved");
            try {
               Mqtt3SubscribeBuilder.Start subscribeBuilder = Mqtt3Subscribe.builder();
               Mqtt3SubscribeBuilder.Start.Complete topicBuilder = subscribeBuilder.topicFilter(topic);
               // AT_MOST_ONCE is MQTT QoS 0, so offer messages are requested without broker
               // acknowledgement or redelivery.
               topicBuilder.qos(MqttQos.AT_MOST_ONCE);
               Mqtt3Subscribe subscribe = topicBuilder.build();
               Mqtt3RxClient client = offerManager.client;
               // A null client or a null stream skips the subscribe, and nothing is logged in that
               // case.
               if (client != null) {
                  FlowableWithSingle<Mqtt3Publish, Mqtt3SubAck> stream = client.subscribeStream(subscribe);
                  if (stream != null) {
                     // doOnSingle runs its consumer when the SubAck arrives; subscribeOn(io)
                     // performs the subscribe off the main thread, and observeOn with delayError
                     // false and the default buffer size delivers messages on the main thread,
                     // letting an error overtake queued items.
                     stream.doOnSingle(new OfferSubscribeSuccessLogger<>(offerTripId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), false, Flowable.bufferSize())
                           .subscribe(TripMessageIgnorer.INSTANCE, ErrorIgnorer.INSTANCE, Functions.EMPTY_ACTION, requestMax);
                  }
               }
            } catch (Exception e) {
               // An exception from building or subscribing is logged with its localized message,
               // or an empty string when that is null, and the later subscriptions still run.
               StringBuilder builder = LiveDataHelper.newStringBuilder("Offer.Recieved: ");
               String localizedMessage = e.getLocalizedMessage();
               LiveDataHelper.logError(builder, localizedMessage == null ? "" : localizedMessage, "mqttPassenger");
            }
         }

         // The id is read again from the same data for each topic, with the same 0 fallback.
         TripMqttManager locationManager = this.viewModel.mqttManager;
         TripRequestResponse locationData = (TripRequestResponse) tripResponse.getData();
         Integer locationId;
         int locationTripId;
         if (locationData != null && (locationId = locationData.getId()) != null) {
            locationTripId = locationId;
         } else {
            locationTripId = 0;
         }
         if (locationManager == null) {
            throw null;
         }
         if (locationTripId != 0) {
            String topic = LiveDataHelper.buildTopic("/trip/", locationTripId, "/location");
            try {
               Mqtt3SubscribeBuilder.Start subscribeBuilder = Mqtt3Subscribe.builder();
               Mqtt3SubscribeBuilder.Start.Complete topicBuilder = subscribeBuilder.topicFilter(topic);
               // EXACTLY_ONCE is MQTT QoS 2, a stronger delivery level than the offer topic's QoS
               // 0.
               topicBuilder.qos(MqttQos.EXACTLY_ONCE);
               Mqtt3Subscribe subscribe = topicBuilder.build();
               Mqtt3RxClient client = locationManager.client;
               if (client != null) {
                  FlowableWithSingle<Mqtt3Publish, Mqtt3SubAck> stream = client.subscribeStream(subscribe);
                  if (stream != null) {
                     stream.doOnSingle(new LocationSubscribeSuccessLogger<>(topic)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), false, Flowable.bufferSize())
                           .subscribe(LocationMessageIgnorer.INSTANCE, SubscribeErrorIgnorer.INSTANCE, Functions.EMPTY_ACTION, requestMax);
                  }
               }
            } catch (Exception e) {
               StringBuilder builder = LiveDataHelper.newStringBuilder("Offer.Recieved: ");
               String localizedMessage = e.getLocalizedMessage();
               LiveDataHelper.logError(builder, localizedMessage == null ? "" : localizedMessage, "mqttPassenger");
            }
         }

         // Third pass, matching the location block except for the topic suffix and the consumers
         // given to doOnSingle and subscribe.
         TripMqttManager statusManager = this.viewModel.mqttManager;
         TripRequestResponse statusData = (TripRequestResponse) tripResponse.getData();
         Integer statusId;
         int statusTripId;
         if (statusData != null && (statusId = statusData.getId()) != null) {
            statusTripId = statusId;
         } else {
            statusTripId = 0;
         }
         if (statusManager == null) {
            throw null;
         }
         if (statusTripId != 0) {
            String topic = LiveDataHelper.buildTopic("/trip/", statusTripId, "/Trip.Status");
            try {
               Mqtt3SubscribeBuilder.Start subscribeBuilder = Mqtt3Subscribe.builder();
               Mqtt3SubscribeBuilder.Start.Complete topicBuilder = subscribeBuilder.topicFilter(topic);
               topicBuilder.qos(MqttQos.EXACTLY_ONCE);
               Mqtt3Subscribe subscribe = topicBuilder.build();
               Mqtt3RxClient client = statusManager.client;
               if (client != null) {
                  FlowableWithSingle<Mqtt3Publish, Mqtt3SubAck> stream = client.subscribeStream(subscribe);
                  if (stream != null) {
                     stream.doOnSingle(new LocationSubscribeLogger<>(topic)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), false, Flowable.bufferSize())
                           .subscribe(StatusMessageIgnorer.INSTANCE, UnsubscribeErrorIgnorer.INSTANCE, Functions.EMPTY_ACTION, requestMax);
                  }
               }
            } catch (Exception e) {
               StringBuilder builder = LiveDataHelper.newStringBuilder("Offer.Recieved: ");
               String localizedMessage = e.getLocalizedMessage();
               LiveDataHelper.logError(builder, localizedMessage != null ? localizedMessage : "", "mqttPassenger");
            }
         }
      }
   }
}
