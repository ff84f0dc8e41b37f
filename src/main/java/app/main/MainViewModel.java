/*
 * Holds the passenger's trip request while it is built on screen and sends it to the server, while
 * feeding live trip updates from an MQTT connection into LiveData. The constructor loads service
 * types, builds and connects the TripMqttManager client when the manager has no token yet, then
 * subscribes to the manager's offer, location and status subjects. setSource, setDestination,
 * applyTripOptions and applyStartTime edit tripRequest; saveToDraft uploads it and, when asked,
 * then submits tripSubmitRequest. Every REST call runs on the io scheduler, delivers on the main
 * thread and is added to disposables; the inline error handlers parse a server message or fall
 * back to fixed text on state.
 */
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
import java.util.TimeZone;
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
import unnamed.MqttErrorHandlers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.hivemq.client.mqtt.MqttClient;
import com.hivemq.client.mqtt.MqttClientBuilder;
import com.hivemq.client.mqtt.MqttGlobalPublishFilter;
import com.hivemq.client.mqtt.mqtt3.Mqtt3ClientBuilder;
import com.hivemq.client.mqtt.mqtt3.Mqtt3RxClient;
import com.hivemq.client.mqtt.mqtt3.message.auth.Mqtt3SimpleAuthBuilder;
import com.hivemq.client.mqtt.mqtt3.message.connect.Mqtt3ConnectBuilder;
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAck;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import java.net.HttpURLConnection;

public final class MainViewModel extends StateViewModel {
    // -1 until a time is picked, so midnight counts as a chosen time.
    public int hour = -1;
    /**
     * Read together with hour only once hour is no longer -1.
     */
    public int minute;
    public MapApi mapApi;
    /**
     * Its MQTT client is built and connected only while its token is blank; once a token is set, a
     * later view model built with the same manager skips that setup and only subscribes to its
     * subjects.
     */
    public final TripMqttManager mqttManager;
    public final SessionStore prefRepository;
    /**
     * Set true after each successful draft upload, before any submit starts.
     */
    public SingleLiveEvent<Boolean> draftSaved = new SingleLiveEvent<>();
    /**
     * The draft edited by the setters and option methods, uploaded as it stands by saveToDraft.
     */
    public TripRequestModel tripRequest = new TripRequestModel();
    /**
     * Sent only by saveToDraft(true), and only when its service id is set.
     */
    public TripSubmitRequestModel tripSubmitRequest = new TripSubmitRequestModel();
    public MutableLiveData<ArrayList<ServiceModel>> serviceTypes = new MutableLiveData<>();
    /**
     * False until the first service-type request ends; set true on success and on failure, and
     * also after every draft upload attempt.
     */
    public MutableLiveData<Boolean> serviceTypesLoaded = new MutableLiveData<>();
    public TarabariApi tarabariApi;
    public MutableLiveData<TripRequestResponse> tripRequestResult = new MutableLiveData<>();
    public MutableLiveData<OfferResponse> offerResult = new MutableLiveData<>();
    public MutableLiveData<Location> location = new MutableLiveData<>();
    public final MutableLiveData<ProfileResponse> profile = new MutableLiveData<>();
    /**
     * Receives the trip payload from loadCurrentTrip, or null when the server answers 404.
     */
    public final SingleLiveEvent<TripDetailModel> currentTrip = new SingleLiveEvent<>();
    /**
     * Must be set before applyStartTime does anything; its date is kept and only hour, minute and
     * second are overwritten.
     */
    public Calendar startCalendar;

    public MainViewModel(TarabariApi tarabariApi, MapApi mapApi, SessionStore prefRepository, TripMqttManager
        mqttManager) {
        this.tarabariApi = tarabariApi;
        this.mapApi = mapApi;
        this.prefRepository = prefRepository;
        this.mqttManager = mqttManager;
        new SingleLiveEvent<>();
        // Posted before the request starts, so observers see false until loadServiceTypes reports
        // back.
        this.serviceTypesLoaded.postValue(false);
        loadServiceTypes();
        TripMqttManager manager = this.mqttManager;
        // isBlank is true for an empty token as well, so a manager whose token was never loaded
        // gets a fresh client here.
        if (StringsKt.isBlank(manager.token)) {
            // Build the MQTT client, route every incoming publish to the manager, then connect
            try {
                manager.token = manager.prefRepository.getToken();
                User user = manager.prefRepository.getUser();
                Integer id;
                int userId;
                // A missing user or user id falls back to 0, which gives the client identifier
                // user/0.
                if (user != null && (id = user.getId()) != null) {
                    userId = id;
                } else {
                    userId = 0;
                }
                manager.userId = userId;
                manager.prefRepository.getLastTripId();
                Log.e("mqttPassenger", "token loaded");
                MqttClientBuilder clientConfig = MqttClient.builder();
                // Host and port come from system properties with built-in defaults; 1883 is the
                // standard unencrypted MQTT port.
                Mqtt3SimpleAuthBuilder.Nested.Complete<? extends Mqtt3ClientBuilder> authBuilder = clientConfig.useMqttVersion3()
                        .serverHost(System.getProperty("mqtt.host", "mqtt.service.example")).serverPort(Integer.getInteger("mqtt.port", 1883)).simpleAuth().username("demo-user");
                // The stored token, encoded as UTF-8 bytes, is used as the MQTT password.
                byte[] password = manager.prefRepository.getToken().getBytes(Charsets.UTF_8);
                // Automatic reconnect backs off up to a 5000 ms cap; the same singleton connected
                // and disconnected listeners are attached to each client built here.
                Mqtt3RxClient client = authBuilder.password(password)
                        .applySimpleAuth().identifier("user/" + manager.userId).automaticReconnect().maxDelay(5000L, TimeUnit.MILLISECONDS).applyAutomaticReconnect().addConnectedListener(ConnectionSuccessListener.INSTANCE)
                        .addDisconnectedListener(DisconnectListener.INSTANCE).buildRx();
                manager.client = client;
                if (client != null) {
                    // The ALL filter sends every incoming publish, on any topic, into this one
                    // stream, which is wired up before the connect below.
                    Flowable<Mqtt3Publish> publishes = client.publishes(MqttGlobalPublishFilter.ALL);
                    if (publishes != null) {
                        // Delivery moves to the main thread with delayError false, so an error is
                        // passed on ahead of any publishes still buffered.
                        Flowable<Mqtt3Publish> observed = publishes.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), false, Flowable.bufferSize());
                        Flowable<Mqtt3Publish> withErrorHandler = observed.doOnError(MqttErrorHandlers.PUBLISH_ERROR);
                        // Each publish is handed to a MessageHandler bound to the manager;
                        // PUBLISH_ERROR sees a stream error first.
                        withErrorHandler.doOnNext(new MessageHandler<>(manager)).subscribe();
                    }
                }
                Mqtt3RxClient mqttClient = manager.client;
                if (mqttClient != null) {
                    Mqtt3ConnectBuilder.Nested<Single<Mqtt3ConnAck>> connectBuilder = mqttClient.connectWith();
                    if (connectBuilder != null) {
                        // cleanSession(false) asks the broker to keep this client's session,
                        // including its subscriptions, across disconnects; the session is matched
                        // by the fixed client identifier set above.
                        Mqtt3ConnectBuilder.Nested<Single<Mqtt3ConnAck>> sessionBuilder = connectBuilder.cleanSession(false);
                        if (sessionBuilder != null) {
                            // A keep-alive of 10 seconds means that, by the MQTT standard, the
                            // broker drops the client after about 15 seconds of silence.
                            Mqtt3ConnectBuilder.Nested<Single<Mqtt3ConnAck>> keepAliveBuilder = sessionBuilder.keepAlive(10);
                            if (keepAliveBuilder != null) {
                                Single<Mqtt3ConnAck> connect = keepAliveBuilder.applyConnect();
                                if (connect != null) {
                                    Single<Mqtt3ConnAck> withSuccess = connect.doOnSuccess(AckConsumer.INSTANCE);
                                    // The connect is started without waiting: AckConsumer sees the
                                    // CONNACK and CONNECT_ERROR sees a failure.
                                    withSuccess.doOnError(MqttErrorHandlers.CONNECT_ERROR).subscribe();
                                }
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                // A failure while building the client or starting the connection is logged under
                // the mqttPassenger tag and swallowed, so construction still goes on to the
                // subscriptions below.
                StringBuilder builder = LiveDataHelper.builderOf("Creating mqttClient: ");
                String localizedMessage = exception.getLocalizedMessage();
                LiveDataHelper.appendAndLog(builder, localizedMessage == null ? "" : localizedMessage, "mqttPassenger");
            }
        }
        // Offers, locations and status updates are read on io and delivered on the main thread,
        // each to its own consumer; status messages go to TripFinishedFilter with this view model.
        this.disposables.add(this.mqttManager.offerSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OfferConsumer<>(this)));
        this.disposables.add(this.mqttManager.locationSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LocationConsumer<>(this)));
        this.disposables.add(this.mqttManager.statusSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TripFinishedFilter<>(this)));
    }

    /**
     * Fetches the ongoing trip and posts its payload on currentTrip; an HTTP 404 counts as having
     * no trip rather than as an error.
     */
    public final void loadCurrentTrip() {
        LiveDataHelper.postLoading(true, this.state);
        this.disposables.add(this.tarabariApi.getCurrentTrip().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                // Loading is cleared before the payload is posted; a null getData() is posted as
                // is.
                BaseResponse baseResponse = (BaseResponse) o;
                LiveDataHelper.postLoading(false, MainViewModel.this.state);
                ((MutableLiveData) MainViewModel.this.currentTrip).postValue(baseResponse.getData());
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Throwable throwable = (Throwable) o;
                // Loading is cleared on every failure before the cause is examined.
                MainViewModel.this.state.postValue(new ViewState.Loading(false));
                String localizedMessage = throwable.getLocalizedMessage();
                Log.e("getCurrentTrip: ", localizedMessage == null ? "" : localizedMessage);
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    Response response = httpException.response();
                    String errorBody = null;
                    if (response != null) {
                        ResponseBody body = response.errorBody();
                        if (body != null) {
                            // Read before the status check below, so the body is consumed even for
                            // a 404.
                            errorBody = body.string();
                        }
                    }
                    try {
                        // Not found: there is no current trip
                        if (httpException.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                            // The early return posts null and leaves state at Loading(false)
                            // instead of an Error.
                            MainViewModel.this.currentTrip.postValue(null);
                            return;
                        }
                        // A missing or non-JSON body makes fromJson return null or throw; either
                        // way the catch posts the fallback text.
                        BaseResponse baseResponse = new Gson().fromJson(errorBody, BaseResponse.class);
                        MainViewModel.this.state.postValue(new ViewState.Error(baseResponse.getMessage()));
                    } catch (Exception unused) {
                        MainViewModel.this.state.postValue(new ViewState.Error("خطایی رخ داده است"));
                    }
                } else {
                    MainViewModel.this.state.postValue(new ViewState.Error("خطایی رخ داده است"));
                }
            }
        }));
    }

    /**
     * Requests the service types at construction and from applyStartTime, posts them on
     * serviceTypes and sets serviceTypesLoaded true whatever the outcome.
     */
    public final void loadServiceTypes() {
        LiveDataHelper.postLoading(true, this.state);
        this.disposables.add(this.tarabariApi.getServiceTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                StringBuilder sb = new StringBuilder();
                sb.append("getServiceTypes response: ");
                BaseResponse baseResponse = (BaseResponse) o;
                sb.append(baseResponse);
                Log.d("TAG", sb.toString());
                MainViewModel.this.serviceTypesLoaded.postValue(Boolean.TRUE);
                MainViewModel.this.state.postValue(new ViewState.Loading(false));
                // A null payload leaves serviceTypes at its previous value, so its observers get
                // no update.
                if (baseResponse.getData() != null) {
                    ((MutableLiveData) MainViewModel.this.serviceTypes).postValue(baseResponse.getData());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Throwable throwable = (Throwable) o;
                Log.d("TAG", "getServiceTypes throwable: " + throwable);
                // Set before the error is classified, so observers learn that the request ended
                // even on failure; the Error posted below replaces the loading state.
                MainViewModel.this.serviceTypesLoaded.postValue(Boolean.TRUE);
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    Response response = httpException.response();
                    String errorBody = null;
                    if (response != null) {
                        ResponseBody body = response.errorBody();
                        if (body != null) {
                            errorBody = body.string();
                        }
                    }
                    try {
                        BaseResponse baseResponse = new Gson().fromJson(errorBody, BaseResponse.class);
                        MainViewModel.this.state.postValue(new ViewState.Error(baseResponse.getMessage()));
                    } catch (Exception unused) {
                        MainViewModel.this.state.postValue(new ViewState.Error("خطایی رخ داده است"));
                    }
                } else {
                    MainViewModel.this.state.postValue(new ViewState.Error("خطایی رخ داده است"));
                }
            }
        }));
    }

    /**
     * Uploads tripRequest as the draft. On success it passes the returned list on for service
     * prices, posts draftSaved, and when submit is true goes on to submit tripSubmitRequest. The
     * submit starts only from this success callback, so a failed save never submits.
     */
    public final void saveToDraft(boolean submit) {
        this.state.postValue(new ViewState.Loading(true));
        Log.d("TAG", "saveToDraft: " + new Gson().toJson(this.tripRequest));
        this.disposables.add(this.tarabariApi.saveDraft(this.tripRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                StringBuilder sb = new StringBuilder();
                sb.append("getServiceTypes: ");
                BaseResponse baseResponse = (BaseResponse) o;
                sb.append(baseResponse);
                Log.d("TAG", sb.toString());
                MainViewModel.this.serviceTypesLoaded.postValue(Boolean.TRUE);
                // The draft response's data is cast to a list and launched with this view model in
                // UpdateServicePricesContinuation on the default dispatcher inside viewModelScope,
                // which androidx cancels when the view model is cleared.
                if (baseResponse.getData() != null) {
                    MainViewModel mainViewModel = MainViewModel.this;
                    ArrayList list = (ArrayList) baseResponse.getData();
                    // viewModelScope: reuse the stored scope or store a new one
                    CoroutineScope scope = ViewModelKt.getViewModelScope(mainViewModel);
                    BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new UpdateServicePricesContinuation(mainViewModel, list, null));
                }
                // These posts run right after the launch, without waiting for the coroutine to
                // finish.
                LiveDataHelper.postLoading(false, MainViewModel.this.state);
                MainViewModel.this.draftSaved.postValue(Boolean.TRUE);
                if (submit) {
                    MainViewModel viewModel = MainViewModel.this;
                    // Without a chosen service, the fixed prompt is posted as an error and nothing
                    // is submitted; draftSaved has already been posted true.
                    if (viewModel.tripSubmitRequest.getService_id() == null) {
                        LiveDataHelper.postError("لطفا سرویس مورد نظر را انتخاب کنید", viewModel.state);
                    } else {
                        LiveDataHelper.postLoading(true, viewModel.state);
                        // Submission results go to TripRequestHandler and failures to
                        // ErrorHandler, both bound to this view model.
                        viewModel.disposables.add(viewModel.tarabariApi.submitTrip(viewModel.tripSubmitRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new TripRequestHandler<>(viewModel), new ErrorHandler<>(viewModel)));
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                StringBuilder sb = new StringBuilder();
                sb.append("getServiceTypes: ");
                sb.append(o);
                Log.d("TAG", sb.toString());
                // A failed save also sets serviceTypesLoaded true, as the success path does.
                MainViewModel.this.serviceTypesLoaded.postValue(Boolean.TRUE);
                if (o instanceof HttpException) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("saveToDraft: ");
                    HttpException httpException = (HttpException) o;
                    sb2.append(httpException.message());
                    Log.d("TAG", sb2.toString());
                    Response response = httpException.response();
                    String errorBody = null;
                    if (response != null) {
                        ResponseBody body = response.errorBody();
                        if (body != null) {
                            errorBody = body.string();
                        }
                    }
                    try {
                        // Same parsing as the other handlers: a null or malformed body ends in the
                        // catch with the fallback text.
                        BaseResponse baseResponse = new Gson().fromJson(errorBody, BaseResponse.class);
                        MainViewModel.this.state.postValue(new ViewState.Error(baseResponse.getMessage()));
                        Log.d("TAG", "saveToDraft: " + baseResponse.getMessage());
                    } catch (Exception unused) {
                        MainViewModel.this.state.postValue(new ViewState.Error("خطایی رخ داده است"));
                    }
                } else {
                    MainViewModel.this.state.postValue(new ViewState.Error("خطایی رخ داده است"));
                }
            }
        }));
    }

    /**
     * Copies the options sheet into tripRequest and saves the draft without submitting. The three
     * hour and kilometre values are wrapped in a new TripOptions; the detour count and return time
     * are copied directly.
     */
    public final void applyTripOptions(TripOptionsUiModel options) {
        tripRequest.setOptions(new TripOptions(options.getStopHour(), options.getDisposalHour(),
            options.getUnkownKM()));
        tripRequest.setOutTownDetourCount(options.getDetourCount());
        tripRequest.setReturnAt(options.getReturnAt());
        ArrayList<LocationWithDetail> sources = tripRequest.getSources();
        if (sources != null) {
            // Keep only the first source, then append the extra ones
            if (!sources.isEmpty()) {
                LocationWithDetail firstSource = sources.get(0);
                sources.clear();
                sources.add(firstSource);
            }
            // Extra stops carry only a description, with no region, city, coordinates or id. For
            // example, sources [A, B, C] with multiSource [x, y] become [A, x, y], and an empty
            // list becomes [x, y]. A null list stays null and its extras are dropped.
            for (String description : options.getMultiSource()) {
                sources.add(new LocationWithDetail(null, null, description, null, null));
            }
        }
        ArrayList<LocationWithDetail> destinations = tripRequest.getDestinations();
        if (destinations != null) {
            // Destinations are trimmed the same way; a later setDestination call replaces the
            // whole list and drops these extras.
            if (!destinations.isEmpty()) {
                LocationWithDetail firstDestination = destinations.get(0);
                destinations.clear();
                destinations.add(firstDestination);
            }
            for (String description : options.getMultiDestination()) {
                destinations.add(new LocationWithDetail(null, null, description, null, null));
            }
        }
        saveToDraft(false);
    }

    /**
     * Writes the picked hour and minute into startCalendar, stores the result on tripRequest as a
     * UTC timestamp, then saves the draft. While hour is still -1 it only reloads service types;
     * with a time set but a null startCalendar it does nothing.
     */
    public final void applyStartTime() {
        // Without a chosen time only the service types are reloaded
        if (this.hour == -1) {
            loadServiceTypes();
        } else if (this.startCalendar != null) {
            this.startCalendar.set(Calendar.HOUR_OF_DAY, this.hour);
            this.startCalendar.set(Calendar.MINUTE, this.minute);
            this.startCalendar.set(Calendar.SECOND, 0);
            // Locale.UK fixes the digits and separators; the trailing Z is only a literal, and
            // setting the UTC zone on the next line is what makes it accurate.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" +
                ".SSS'Z'", Locale.UK);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Example: 14:30 picked on a calendar in a zone three hours ahead of UTC is stored as
            // that date with T11:30:00, then the calendar's milliseconds, then Z.
            tripRequest.setStartAt(simpleDateFormat.format(this.startCalendar.getTime()));
            saveToDraft(false);
        }
    }

    /**
     * Loads the user's profile for the drawer header: ProfileLoadObserver publishes it to profile,
     * ProfileErrorHandler posts the error.
     */
    public final void loadProfile() {
        LiveDataHelper.postLoading(true, this.state);
        this.disposables.add(this.tarabariApi.getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileLoadObserver<>(this), new ProfileErrorHandler<>(this)));
    }

    /**
     * Replaces all destinations with a single point stored longitude first, so LatLng(35.7, 51.4)
     * becomes [51.4, 35.7].
     */
    public final void setDestination(LatLng location) {
        tripRequest.setDestinations(
            CollectionsKt.arrayListOf(new LocationWithDetail[]{new LocationWithDetail(null, null, null,
                CollectionsKt.arrayListOf(new Double[]{location.longitude, location.latitude}), null)}));
    }

    /**
     * Replaces all sources with one fully described point, with arguments in the order region,
     * city, description, [longitude, latitude], id, the same order applyTripOptions fills with
     * nulls.
     */
    public final void setSource(int id, int regionId, int cityId, String description, LatLng location) {
        tripRequest.setSources(CollectionsKt.arrayListOf(new LocationWithDetail[]{new LocationWithDetail(regionId, cityId, description,
            CollectionsKt.arrayListOf(new Double[]{location.longitude, location.latitude}), id)}));
    }
}
