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

/**
 * Handles a successful trip request. It clears loading, marks the draft saved, publishes the
 * result, then subscribes to the trip's offer, location and status topics.
 */
public final class TripRequestHandler<T> implements y.b.q.b {
   public final MainViewModel viewModel;

   public TripRequestHandler(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object o) {
      BaseResponse tripResponse = (BaseResponse) o;
      // A single request limit instance is shared by all three subscriptions.
      y.b.r.e.b.g requestMax = y.b.r.e.b.g.INSTANCE;
      LiveDataHelper.setLoading(false, this.viewModel.state);
      // The draft is marked saved even when the response carries no data.
      this.viewModel.draftSaved.l(Boolean.TRUE);
      // With null data nothing is published and no topic is subscribed.
      if (tripResponse.getData() != null) {
         ((w.q.s) this.viewModel.tripRequestResult).l(tripResponse.getData());

         // subscribe to the trip's offer, location and status topics
         TripMqttManager offerManager = this.viewModel.mqttManager;
         TripRequestResponse offerData = (TripRequestResponse) tripResponse.getData();
         Integer offerId;
         int offerTripId;
         // A missing id becomes 0, and 0 skips the subscription entirely.
         if (offerData != null && (offerId = offerData.getId()) != null) {
            offerTripId = offerId;
         } else {
            offerTripId = 0;
         }
         // A null mqttManager throws a NullPointerException here, before any subscription is made.
         if (offerManager == null) {
            throw null;
         }
         if (offerTripId != 0) {
            // For trip 42 this builds "/trip/42/Offer.Recieved". The spelling must match the
            // publisher's topic.
            String topic = LiveDataHelper.buildTopic("/trip/", offerTripId, "/Offer.Recieved");
            try {
               d.h.a.a.c.t.j.d.b.a subscribeBuilder = new d.h.a.a.c.t.j.d.b.a();
               subscribeBuilder.b(topic);
               // Offers use AT_MOST_ONCE, while the location and status topics below use
               // EXACTLY_ONCE.
               subscribeBuilder.a(d.h.a.b.f.a.AT_MOST_ONCE);
               d.h.a.b.i.d.e.a subscribe = subscribeBuilder.f();
               d.h.a.b.i.b client = offerManager.client;
               // With no client, the subscribe is silently skipped and nothing is logged.
               if (client != null) {
                  d.h.a.c.b<d.h.a.b.i.d.d.b, d.h.a.b.i.d.e.e.a> stream = client.e(subscribe);
                  if (stream != null) {
                     stream.n(new OfferSubscribeSuccessLogger<>(offerTripId)).m(y.b.s.a.b_4).i(y.b.n.a.a.a(), false, y.b.d_2.f)
                           .j(TripMessageIgnorer.INSTANCE, ErrorIgnorer.INSTANCE, y.b.r.b.a.b, requestMax);
                  }
               }
            } catch (Exception e) {
               StringBuilder builder = LiveDataHelper.newStringBuilder("Offer.Recieved: ");
               String localizedMessage = e.getLocalizedMessage();
               LiveDataHelper.logError(builder, localizedMessage == null ? "" : localizedMessage, "mqttPassenger");
            }
         }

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
            // For trip 42 this builds "/trip/42/location".
            String topic = LiveDataHelper.buildTopic("/trip/", locationTripId, "/location");
            try {
               d.h.a.a.c.t.j.d.b.a subscribeBuilder = new d.h.a.a.c.t.j.d.b.a();
               subscribeBuilder.b(topic);
               subscribeBuilder.a(d.h.a.b.f.a.EXACTLY_ONCE);
               d.h.a.b.i.d.e.a subscribe = subscribeBuilder.f();
               d.h.a.b.i.b client = locationManager.client;
               if (client != null) {
                  d.h.a.c.b<d.h.a.b.i.d.d.b, d.h.a.b.i.d.e.e.a> stream = client.e(subscribe);
                  if (stream != null) {
                     stream.n(new LocationSubscribeSuccessLogger<>(topic)).m(y.b.s.a.b_4).i(y.b.n.a.a.a(), false, y.b.d_2.f)
                           .j(LocationMessageIgnorer.INSTANCE, SubscribeErrorIgnorer.INSTANCE, y.b.r.b.a.b, requestMax);
                  }
               }
            } catch (Exception e) {
               StringBuilder builder = LiveDataHelper.newStringBuilder("Offer.Recieved: ");
               String localizedMessage = e.getLocalizedMessage();
               LiveDataHelper.logError(builder, localizedMessage == null ? "" : localizedMessage, "mqttPassenger");
            }
         }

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
            // For trip 42 this builds "/trip/42/Trip.Status".
            String topic = LiveDataHelper.buildTopic("/trip/", statusTripId, "/Trip.Status");
            try {
               d.h.a.a.c.t.j.d.b.a subscribeBuilder = new d.h.a.a.c.t.j.d.b.a();
               subscribeBuilder.b(topic);
               subscribeBuilder.a(d.h.a.b.f.a.EXACTLY_ONCE);
               d.h.a.b.i.d.e.a subscribe = subscribeBuilder.f();
               d.h.a.b.i.b client = statusManager.client;
               if (client != null) {
                  d.h.a.c.b<d.h.a.b.i.d.d.b, d.h.a.b.i.d.e.e.a> stream = client.e(subscribe);
                  if (stream != null) {
                     stream.n(new LocationSubscribeLogger<>(topic)).m(y.b.s.a.b_4).i(y.b.n.a.a.a(), false, y.b.d_2.f)
                           .j(StatusMessageIgnorer.INSTANCE, UnsubscribeErrorIgnorer.INSTANCE, y.b.r.b.a.b, requestMax);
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
