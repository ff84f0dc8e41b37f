package app.main;

import android.location.Location;
import android.util.Log;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.LocationWithDetail;
import com.talvato.tarabari.remote.model.OfferResponse;
import com.talvato.tarabari.remote.model.ProfileResponse;
import com.talvato.tarabari.remote.model.ServiceModel;
import com.talvato.tarabari.remote.model.TripDetailModel;
import com.talvato.tarabari.remote.model.TripOptions;
import com.talvato.tarabari.remote.model.TripOptionsUiModel;
import com.talvato.tarabari.remote.model.TripRequestModel;
import com.talvato.tarabari.remote.model.TripRequestResponse;
import com.talvato.tarabari.remote.model.TripSubmitRequestModel;
import com.talvato.tarabari.remote.model.User;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.api.MapApi;
import app.api.TarabariApi;
import app.util.LiveDataHelper;
import app.mqtt.AckConsumer;
import app.mqtt.ConnectionSuccessListener;
import app.mqtt.DisconnectListener;
import app.mqtt.MessageHandler;
import app.mqtt.TripMqttManager;
import app.prefs.SessionStore;
import app.state.StateViewModel;
import app.state.ViewState;
import app.util.SingleLiveEvent;
import u.a.f1;
import unnamed.MqttErrorHandlers;

public final class MainViewModel extends StateViewModel {
    public int hour;
    public int minute;
    public MapApi mapApi;
    public final TripMqttManager mqttManager;
    public final SessionStore prefRepository;
    public SingleLiveEvent<Boolean> draftSaved = new SingleLiveEvent<>();
    public TripRequestModel tripRequest = new TripRequestModel();
    public TripSubmitRequestModel tripSubmitRequest = new TripSubmitRequestModel();
    public w.q.s<ArrayList<ServiceModel>> serviceTypes = new w.q.s<>();
    public w.q.s<Boolean> serviceTypesLoaded = new w.q.s<>();
    public TarabariApi tarabariApi;
    public w.q.s<TripRequestResponse> tripRequestResult = new w.q.s<>();
    public w.q.s<OfferResponse> offerResult = new w.q.s<>();
    public w.q.s<Location> location = new w.q.s<>();
    public final w.q.s<ProfileResponse> profile = new w.q.s<>();
    public final SingleLiveEvent<TripDetailModel> currentTrip = new SingleLiveEvent<>();
    public Calendar startCalendar;

    public MainViewModel(TarabariApi tarabariApi, MapApi mapApi, SessionStore prefRepository, TripMqttManager
        mqttManager) {
        this.tarabariApi = tarabariApi;
        this.mapApi = mapApi;
        this.prefRepository = prefRepository;
        this.mqttManager = mqttManager;
        new SingleLiveEvent<>();
        this.serviceTypesLoaded.l(false);
        loadServiceTypes();
        TripMqttManager manager = this.mqttManager;
        if (k.e0.j.j(manager.token)) {
            // Build the MQTT client, route every incoming publish to the manager, then connect
            try {
                manager.token = manager.prefRepository.getToken();
                User user = manager.prefRepository.getUser();
                Integer id;
                int userId;
                if (user != null && (id = user.getId()) != null) {
                    userId = id;
                } else {
                    userId = 0;
                }
                manager.userId = userId;
                manager.prefRepository.load();
                Log.e("mqttPassenger", "token loaded");
                d.h.a.a.c.k_2.a clientConfig = new d.h.a.a.c.k_2.a();
                d.h.a.b.i.d.b.b.a authBuilder = (d.h.a.b.i.d.b.a.a_2) ((d.h.a.b.i.a) ((d.h.a.b.i.a) new d.h.a.a.c.u.j(clientConfig)
                        .p("mqtt.service.example")).g(1883)).e().c("demo-user");
                byte[] password = manager.prefRepository.getToken().getBytes(k.e0.a.a);
                d.h.a.b.i.b client = ((d.h.a.b.i.a) ((d.h.a.b.i.a) ((d.h.a.b.i.a) ((d.h.a.b.h.b) ((d.h.a.b.i.a) ((d.h.a.b.i.a) ((d.h.a.b.i.d.b.a.a_2) authBuilder.b(password))
                        .a()).c("user/" + manager.userId)).d().b(5000L, TimeUnit.MILLISECONDS)).a()).a(ConnectionSuccessListener.INSTANCE))
                        .b(DisconnectListener.INSTANCE)).f();
                manager.mqttClient = client;
                if (client != null) {
                    y.b.d_2<d.h.a.b.i.d.d.b> publishes = client.d(d.h.a.b.d_2.ALL);
                    if (publishes != null) {
                        y.b.d_2<d.h.a.b.i.d.d.b> observed = publishes.m(y.b.s.a.b_4).i(y.b.n.a.a.a(), false, y.b.d_2.f);
                        MqttErrorHandlers publishErrorHandler = MqttErrorHandlers.PUBLISH_ERROR;
                        y.b.q.b<Object> emptyConsumer = y.b.r.b.a.c;
                        y.b.q.a emptyAction = y.b.r.b.a.b;
                        y.b.d_2 withErrorHandler = observed.b(emptyConsumer, publishErrorHandler, emptyAction, emptyAction);
                        MessageHandler messageHandler = new MessageHandler<>(manager);
                        y.b.q.b<Object> ignoreErrors = y.b.r.b.a.c;
                        y.b.q.a noAction = y.b.r.b.a.b;
                        withErrorHandler.b(messageHandler, ignoreErrors, noAction, noAction).j(y.b.r.b.a.c, y.b.r.b.a.d_5, y.b.r.b.a.b, y.b.r.e.b.g.INSTANCE);
                    }
                }
                d.h.a.b.i.b mqttClient = manager.mqttClient;
                if (mqttClient != null) {
                    d.h.a.b.i.d.c.c connectBuilder = mqttClient.b();
                    if (connectBuilder != null) {
                        d.h.a.b.i.d.c.c sessionBuilder = (d.h.a.b.i.d.c.b) connectBuilder.c(false);
                        if (sessionBuilder != null) {
                            d.h.a.b.i.d.c.b keepAliveBuilder = (d.h.a.b.i.d.c.b) sessionBuilder.b(10);
                            if (keepAliveBuilder != null) {
                                y.b.k_2 connect = (y.b.k_2) keepAliveBuilder.a();
                                if (connect != null) {
                                    AckConsumer ackConsumer = AckConsumer.INSTANCE;
                                    y.b.r.b.b.a(ackConsumer, "onSuccess is null");
                                    y.b.r.e.d.b withSuccess = new y.b.r.e.d.b<>(connect, ackConsumer);
                                    MqttErrorHandlers connectErrorHandler = MqttErrorHandlers.CONNECT_ERROR;
                                    y.b.r.b.b.a(connectErrorHandler, "onError is null");
                                    new y.b.r.e.d.a<>(withSuccess, connectErrorHandler).c(y.b.r.b.a.c, y.b.r.b.a.d_5);
                                }
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                StringBuilder builder = LiveDataHelper.builderOf("Creating mqttClient: ");
                String localizedMessage = exception.getLocalizedMessage();
                LiveDataHelper.appendAndLog(builder, localizedMessage == null ? "" : localizedMessage, "mqttPassenger");
            }
        }
        this.disposables.c(this.mqttManager.offerSubject.i(y.b.s.a.b_4).e(y.b.n.a.a.a()).f(new OfferConsumer<>(this)));
        this.disposables.c(this.mqttManager.locationSubject.i(y.b.s.a.b_4).e(y.b.n.a.a.a()).f(new LocationConsumer<>(this)));
        this.disposables.c(this.mqttManager.statusSubject.i(y.b.s.a.b_4).e(y.b.n.a.a.a()).f(new StatusConsumer<>(this)));
    }

    public final void loadCurrentTrip() {
        LiveDataHelper.postLoading(true, this.state);
        this.disposables.c(this.tarabariApi.getCurrentTrip().e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new y.b.q.b() {
            @Override
            public void accept(Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                LiveDataHelper.postLoading(false, MainViewModel.this.state);
                ((w.q.s) MainViewModel.this.currentTrip).l(baseResponse.getData());
            }
        }, new y.b.q.b() {
            @Override
            public void accept(Object o) {
                Throwable throwable = (Throwable) o;
                MainViewModel.this.state.l(new ViewState.Loading(false));
                String localizedMessage = throwable.getLocalizedMessage();
                Log.e("getCurrentTrip: ", localizedMessage == null ? "" : localizedMessage);
                if (throwable instanceof f0.j) {
                    f0.j httpException = (f0.j) throwable;
                    f0.c0_2 response = httpException.h;
                    String errorBody = null;
                    if (response != null) {
                        c0.h0 body = response.c;
                        if (body != null) {
                            errorBody = body.g();
                        }
                    }
                    try {
                        // 404: there is no current trip
                        if (httpException.f == 404) {
                            MainViewModel.this.currentTrip.l(null);
                            return;
                        }
                        BaseResponse baseResponse = (BaseResponse) new d.g.d.k_2().c(errorBody, BaseResponse.class);
                        MainViewModel.this.state.l(new ViewState.Error(baseResponse.getMessage()));
                    } catch (Exception unused) {
                        MainViewModel.this.state.l(new ViewState.Error("خطایی رخ داده است"));
                    }
                } else {
                    MainViewModel.this.state.l(new ViewState.Error("خطایی رخ داده است"));
                }
            }
        }));
    }

    public final void loadServiceTypes() {
        LiveDataHelper.postLoading(true, this.state);
        this.disposables.c(this.tarabariApi.getServiceTypes().e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new y.b.q.b() {
            @Override
            public void accept(Object o) {
                StringBuilder sb = new StringBuilder();
                sb.append("getServiceTypes response: ");
                BaseResponse baseResponse = (BaseResponse) o;
                sb.append(baseResponse);
                Log.d("TAG", sb.toString());
                MainViewModel.this.serviceTypesLoaded.l(Boolean.TRUE);
                MainViewModel.this.state.l(new ViewState.Loading(false));
                if (baseResponse.getData() != null) {
                    ((w.q.s) MainViewModel.this.serviceTypes).l(baseResponse.getData());
                }
            }
        }, new y.b.q.b() {
            @Override
            public void accept(Object o) {
                Throwable throwable = (Throwable) o;
                Log.d("TAG", "getServiceTypes throwable: " + throwable);
                MainViewModel.this.serviceTypesLoaded.l(Boolean.TRUE);
                if (throwable instanceof f0.j) {
                    f0.j httpException = (f0.j) throwable;
                    f0.c0_2 response = httpException.h;
                    String errorBody = null;
                    if (response != null) {
                        c0.h0 body = response.c;
                        if (body != null) {
                            errorBody = body.g();
                        }
                    }
                    try {
                        BaseResponse baseResponse = (BaseResponse) new d.g.d.k_2().c(errorBody, BaseResponse.class);
                        MainViewModel.this.state.l(new ViewState.Error(baseResponse.getMessage()));
                    } catch (Exception unused) {
                        MainViewModel.this.state.l(new ViewState.Error("خطایی رخ داده است"));
                    }
                } else {
                    MainViewModel.this.state.l(new ViewState.Error("خطایی رخ داده است"));
                }
            }
        }));
    }

    public final void saveToDraft(boolean submit) {
        this.state.l(new ViewState.Loading(true));
        Log.d("TAG", "saveToDraft: " + new d.g.d.k_2().g(this.tripRequest));
        this.disposables.c(this.tarabariApi.saveDraft(this.tripRequest).e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new y.b.q.b() {
            @Override
            public void accept(Object o) {
                StringBuilder sb = new StringBuilder();
                sb.append("getServiceTypes: ");
                BaseResponse baseResponse = (BaseResponse) o;
                sb.append(baseResponse);
                Log.d("TAG", sb.toString());
                MainViewModel.this.serviceTypesLoaded.l(Boolean.TRUE);
                if (baseResponse.getData() != null) {
                    MainViewModel mainViewModel = MainViewModel.this;
                    ArrayList list = (ArrayList) baseResponse.getData();
                    // viewModelScope: reuse the stored scope or store a new one
                    u.a.x_2 scope = (u.a.x_2) mainViewModel.a("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
                    if (scope == null) {
                        Object created = mainViewModel.c("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                                new w.q.c(k.x.f.a.a_2.d(new f1(null), u.a.c0_2.a().y())));
                        scope = (u.a.x_2) created;
                    }
                    k.a.a.a.u0.m.l1.a.I(scope, u.a.c0_2.a, null, new UpdateServicesTask(mainViewModel, list, null), 2, null);
                }
                LiveDataHelper.postLoading(false, MainViewModel.this.state);
                MainViewModel.this.draftSaved.l(Boolean.TRUE);
                if (submit) {
                    MainViewModel viewModel = MainViewModel.this;
                    if (viewModel.tripSubmitRequest.getService_id() == null) {
                        LiveDataHelper.postError("لطفا سرویس مورد نظر را انتخاب کنید", viewModel.state);
                    } else {
                        LiveDataHelper.postLoading(true, viewModel.state);
                        viewModel.disposables.c(viewModel.tarabariApi.submitTrip(viewModel.tripSubmitRequest).e(y.b.s.a.b_4).b(y.b.n.a.a.a())
                                .c(new TripRequestHandler<>(viewModel), new ErrorHandler<>(viewModel)));
                    }
                }
            }
        }, new y.b.q.b() {
            @Override
            public void accept(Object o) {
                StringBuilder sb = new StringBuilder();
                sb.append("getServiceTypes: ");
                sb.append((Throwable) o);
                Log.d("TAG", sb.toString());
                MainViewModel.this.serviceTypesLoaded.l(Boolean.TRUE);
                if (o instanceof f0.j) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("saveToDraft: ");
                    f0.j httpException = (f0.j) o;
                    sb2.append(httpException.g);
                    Log.d("TAG", sb2.toString());
                    f0.c0_2 response = httpException.h;
                    String errorBody = null;
                    if (response != null) {
                        c0.h0 body = response.c;
                        if (body != null) {
                            errorBody = body.g();
                        }
                    }
                    try {
                        BaseResponse baseResponse = (BaseResponse) new d.g.d.k_2().c(errorBody, BaseResponse.class);
                        MainViewModel.this.state.l(new ViewState.Error(baseResponse.getMessage()));
                        Log.d("TAG", "saveToDraft: " + baseResponse.getMessage());
                    } catch (Exception unused) {
                        MainViewModel.this.state.l(new ViewState.Error("خطایی رخ داده است"));
                    }
                } else {
                    MainViewModel.this.state.l(new ViewState.Error("خطایی رخ داده است"));
                }
            }
        }));
    }

    public final void applyTripOptions(TripOptionsUiModel options) {
        tripRequest.setOptions(new TripOptions(options.getStopHour(), options.getDisposalHour(),
            options.getUnkownKM()));
        tripRequest.setOutTownDetourCount(options.getDetourCount());
        tripRequest.setReturnAt(options.getReturnAt());
        ArrayList<LocationWithDetail> sources = tripRequest.getSources();
        if (sources != null) {
            // Keep only the first source, then append the extra ones
            if (!sources.isEmpty()) {
                LocationWithDetail locationWithDetail = sources.get(0);
                LocationWithDetail locationWithDetail2 = locationWithDetail;
                sources.clear();
                sources.add(locationWithDetail2);
            }
            for (String str : options.getMultiSource()) {
                sources.add(new LocationWithDetail(null, null, str, null, null));
            }
        }
        ArrayList<LocationWithDetail> destinations = tripRequest.getDestinations();
        if (destinations != null) {
            if (!destinations.isEmpty()) {
                LocationWithDetail locationWithDetail3 = destinations.get(0);
                LocationWithDetail locationWithDetail4 = locationWithDetail3;
                destinations.clear();
                destinations.add(locationWithDetail4);
            }
            for (String str2 : options.getMultiDestination()) {
                destinations.add(new LocationWithDetail(null, null, str2, null, null));
            }
        }
        saveToDraft(false);
    }

    public final void applyStartTime() {
        // Without a chosen time only the service types are reloaded
        if (this.minute == 0 && this.hour == 0) {
            loadServiceTypes();
        } else if (this.startCalendar != null) {
            this.startCalendar.set(11, this.hour);
            this.startCalendar.set(12, this.minute);
            this.startCalendar.set(13, 0);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" +
                ".SSS'Z'", Locale.UK);
            String format = simpleDateFormat.format(this.startCalendar.getTime());
            tripRequest.setStartAt(format);
            saveToDraft(false);
        }
    }

    public final void setDestination(LatLng location) {
        tripRequest.setDestinations(
            d.g.c.u.j.q(new LocationWithDetail[]{new LocationWithDetail(null, null, null,
                d.g.c.u.j.q(new Double[]{location.g, location.f}), null)}));
    }

    public final void setSource(int id, int regionId, int cityId, String description, LatLng location) {
        tripRequest.setSources(d.g.c.u.j.q(new LocationWithDetail[]{new LocationWithDetail(regionId, cityId, description,
            d.g.c.u.j.q(new Double[]{location.g, location.f}), id)}));
    }
}
