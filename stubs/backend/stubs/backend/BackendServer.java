/*
 * Stands in for the app's backend (the server behind app.api.TarabariApi, setting api.url) and for
 * the map service's place search (app.api.MapApi, setting map.url). It is not the real server: a
 * small in-memory replacement on the JDK's HttpServer and Gson, started on 127.0.0.1 by the tests
 * and by stubs/run-servers.sh. What a driver or an operator does in reality (an offer, a trip's
 * status, the driver's position, a chat line, a payment) is a stub-only call, as a Java method here
 * or over HTTP under /stub/; the stub records it and publishes it over MQTT as the server would.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hivemq.client.mqtt.MqttClient;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3BlockingClient;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** The backend replacement. {@code new BackendServer(0, broker.host(), broker.port())} starts it. */
public final class BackendServer implements AutoCloseable {
    static final String ERROR = "خطایی رخ داده است";
    static final String DOWNLOAD = "https://rides.example/download/tarabari.apk";
    static final double MIN_FARE = 30000;
    static final int DRIVER_ID = 900;
    /** Trip statuses after which the trip is no longer the user's current trip. */
    static final List<String> ENDED = List.of("finished", "timed_out", "user_canceled", "driver_canceled");
    /** The Trip.Status types the driver's side publishes, and the status each one leaves on the trip. */
    static final Map<String, String> STATUS = Map.of("Trip.Started", "trip_start", "Trip.Finished", "finished",
            "Trip.Timedout", "timed_out", "Trip.Canceled", "driver_canceled");
    /** Places for the map search: title, English title, province, city, latitude, longitude. */
    static final Object[][] PLACES = {
            {"تهران", "Tehran", "تهران", "تهران", 35.6892, 51.3890},
            {"میدان آزادی", "Azadi Square", "تهران", "تهران", 35.6997, 51.3380},
            {"فرودگاه مهرآباد", "Mehrabad Airport", "تهران", "تهران", 35.6892, 51.3134},
            {"فرودگاه امام خمینی", "Imam Khomeini Airport", "تهران", "تهران", 35.4161, 51.1522},
            {"برج میلاد", "Milad Tower", "تهران", "تهران", 35.7448, 51.3753},
            {"کرج", "Karaj", "البرز", "کرج", 35.8400, 50.9391},
            {"قم", "Qom", "قم", "قم", 34.6399, 50.8759},
            {"اصفهان", "Isfahan", "اصفهان", "اصفهان", 32.6546, 51.6680},
            {"میدان نقش جهان", "Naqsh-e Jahan Square", "اصفهان", "اصفهان", 32.6575, 51.6776},
            {"مشهد", "Mashhad", "خراسان رضوی", "مشهد", 36.2605, 59.6168},
            {"حرم امام رضا", "Imam Reza Shrine", "خراسان رضوی", "مشهد", 36.2880, 59.6157},
            {"شیراز", "Shiraz", "فارس", "شیراز", 29.5918, 52.5837},
            {"تبریز", "Tabriz", "آذربایجان شرقی", "تبریز", 38.0800, 46.2919},
            {"رشت", "Rasht", "گیلان", "رشت", 37.2808, 49.5832},
            {"ساری", "Sari", "مازندران", "ساری", 36.5633, 53.0601},
            {"یزد", "Yazd", "یزد", "یزد", 31.8974, 54.3569},
            {"کرمان", "Kerman", "کرمان", "کرمان", 30.2839, 57.0834},
            {"اهواز", "Ahvaz", "خوزستان", "اهواز", 31.3183, 48.6706},
            {"همدان", "Hamedan", "همدان", "همدان", 34.7983, 48.5146},
            {"بندرعباس", "Bandar Abbas", "هرمزگان", "بندرعباس", 27.1832, 56.2666},
    };

    /** An order made by accepting an offer; it stays unpaid until {@link #markPaid}. */
    public static final class Order {
        public final String orderId;
        public final int tripId;
        public final double amount;
        public final String discountCode;
        public boolean paid;

        Order(String orderId, int tripId, double amount, String discountCode) {
            this.orderId = orderId;
            this.tripId = tripId;
            this.amount = amount;
            this.discountCode = discountCode;
        }
    }

    static final class User {
        final int id;
        final String mobile, inviteCode;
        String fullName = "", email, birthDate, referrer, photoUrl, fcmToken;
        JsonObject draft;
        Integer currentTrip;
        final List<JsonObject> addresses = new ArrayList<>(), transactions = new ArrayList<>();

        User(int id, String mobile, String inviteCode) {
            this.id = id;
            this.mobile = mobile;
            this.inviteCode = inviteCode;
        }
    }

    static final class Session {
        final User user;
        final String refreshToken;
        boolean expired;

        Session(User user, String refreshToken) {
            this.user = user;
            this.refreshToken = refreshToken;
        }
    }

    static final class Trip {
        final int id;
        final User user;
        final JsonObject json;
        final double km;
        final List<JsonObject> offers = new ArrayList<>(), messages = new ArrayList<>();
        long startedAt, endedAt;

        Trip(int id, User user, JsonObject json, double km) {
            this.id = id;
            this.user = user;
            this.json = json;
            this.km = km;
        }

        String status() {
            return json.get("status").getAsString();
        }
    }

    static final class Upload {
        final byte[] bytes;
        final String type;

        Upload(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its path match, its fields (JSON or form body, then query), its user. */
    static final class Req {
        final HttpExchange ex;
        final Matcher path;
        JsonObject body = new JsonObject();
        byte[] raw;
        User user;
        String message = "عملیات با موفقیت انجام شد";

        Req(HttpExchange ex, Matcher path) {
            this.ex = ex;
            this.path = path;
        }

        int id() {
            return Integer.parseInt(path.group(1));
        }

        String str(String key) {
            return text(body, key);
        }

        String need(String key, String message) {
            String value = str(key);
            if (value == null) throw new ApiError(400, message);
            return value;
        }

        double num(String key, double otherwise) {
            String value = str(key);
            try {
                return value == null ? otherwise : Double.parseDouble(digits(value));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "مقدار وارد شده معتبر نیست");
            }
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** Runs the chat callback off the MQTT client's own thread; an idle daemon thread ends by itself. */
    private final ExecutorService mqttExecutor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
        Thread thread = new Thread(r, "backend-stub-chat");
        thread.setDaemon(true);
        return thread;
    });
    private final HttpServer http;
    private Mqtt3BlockingClient mqtt;

    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, Trip> trips = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> discounts = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<JsonObject> tickets = new ArrayList<>();
    private final JsonArray services = new JsonArray(), supportTree = new JsonArray(), adminMessages = new JsonArray();
    /** Child service id: per km, stop per hour, disposal per hour, return per km, car factor. */
    private final Map<Integer, double[]> rates = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> childServices = new HashMap<>();
    private int nextId = 1;
    private int latestVersion = 45;
    private boolean forceUpdate, refuseRefresh;
    private final Set<String> withoutData = new HashSet<>();

    /** Starts without MQTT: offers, statuses, positions and chat are recorded but not published. */
    public BackendServer(int port) throws IOException {
        this(port, null, 0);
    }

    /** Starts on 127.0.0.1:port (0 = a free port), publishing to the MQTT broker at mqttHost:mqttPort. */
    public BackendServer(int port, String mqttHost, int mqttPort) throws IOException {
        seed();
        routes();
        if (mqttHost != null) {
            mqtt = MqttClient.builder().useMqttVersion3().identifier("backend-stub-" + token().substring(0, 8))
                    .serverHost(mqttHost).serverPort(mqttPort).buildBlocking();
            mqtt.connect();
            // The passenger's chat lines reach the server through the broker, as in reality.
            mqtt.toAsync().subscribeWith().topicFilter("/trip/+/messages").qos(MqttQos.AT_LEAST_ONCE)
                    .callback(this::onChat).executor(mqttExecutor).send().join();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's api.url setting. */
    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** The value for the app's map.url setting. */
    public String mapUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    @Override
    public void close() {
        http.stop(0);
        executor.shutdownNow();
        if (mqtt != null) mqtt.disconnect();
    }

    // ---- stub-only calls (what the driver's app, the operator or the payment gateway does) ----

    /** The sign-in code last sent to this mobile number, or null. */
    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** The version the version check offers; force asks the app to refuse to go on. */
    public synchronized void setLatestVersion(int version, boolean force) {
        latestVersion = version;
        forceUpdate = force;
    }

    /** The token stays refreshable, but any call with it gets 401 from now on. */
    public synchronized void expireToken(String token) {
        Session session = sessions.get(token);
        if (session != null) session.expired = true;
    }

    /** While set, every token refresh answers 403. */
    public synchronized void refuseRefresh(boolean refuse) {
        refuseRefresh = refuse;
    }

    /** The next call of this path (as "/api/user/transactions") succeeds with no data. */
    public synchronized void nextWithoutData(String path) {
        withoutData.add(path);
    }

    /** A driver offers to do the trip for the given cost; published on /trip/{id}/Offer.Recieved. */
    public synchronized JsonObject makeOffer(int tripId, double cost) {
        Trip trip = trip(tripId, null);
        if (!trip.status().equals("pending")) throw new ApiError(400, "این سفر پیشنهاد نمی پذیرد");
        String now = now();
        JsonObject offer = obj("id", nextId++, "trip_id", tripId, "driver_id", DRIVER_ID, "cost", cost,
                "trip_cost", trip.json.get("cost"), "status", "pending", "updatedAt", now, "createdAt", now);
        trip.offers.add(offer);
        publish("/trip/" + tripId + "/Offer.Recieved", obj("data", offer));
        return offer.deepCopy();
    }

    /** The driver's side changes the trip's status (Trip.Started, Trip.Finished, Trip.Timedout, ...). */
    public synchronized void setTripStatus(int tripId, String type) {
        Trip trip = trip(tripId, null);
        String status = STATUS.getOrDefault(type, type);
        trip.json.addProperty("status", status);
        if (status.equals("trip_start")) trip.startedAt = System.currentTimeMillis();
        if (status.equals("finished")) {
            trip.endedAt = System.currentTimeMillis();
            trip.json.addProperty("endAt", now());
        }
        if (ENDED.contains(status) && Integer.valueOf(tripId).equals(trip.user.currentTrip)) trip.user.currentTrip = null;
        publish("/trip/" + tripId + "/Trip.Status", obj("_type", type));
    }

    /** The driver moves; published on /trip/{id}/location. */
    public synchronized void moveDriver(int tripId, double latitude, double longitude, double bearing) {
        Trip trip = trip(tripId, null);
        JsonObject location = obj("latitude", latitude, "longitude", longitude, "bearing", bearing);
        trip.json.add("driverLocation", location);
        publish("/trip/" + tripId + "/location", obj("data", obj("location", location)));
    }

    /** The driver writes in the trip's chat; stored and announced on /trip/{id}/messages. */
    public synchronized void driverMessage(int tripId, String text) {
        Trip trip = trip(tripId, null);
        trip.messages.add(chatLine(trip, text, false));
        publish("/trip/" + tripId + "/messages", obj("data", obj("text", text), "_type", "message", "userType", "driver"));
    }

    /** The payment gateway reports the order paid: the trip becomes paied and a transaction is written. */
    public synchronized void markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) throw new ApiError(404, "سفارش یافت نشد");
        if (order.paid) return;
        order.paid = true;
        Trip trip = trips.get(order.tripId);
        trip.json.addProperty("status", "paied");
        trip.json.addProperty("payed", order.amount);
        trip.user.transactions.add(0, obj("id", nextId++, "amount", order.amount, "reason", "پرداخت سفر " + trip.id,
                "trip_id", trip.id, "type", "inapp.PayTrip", "createdAt", now()));
    }

    /** Every order made so far, oldest first. */
    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    /** A copy of a trip as the app reads it, or null. */
    public synchronized JsonObject trip(int tripId) {
        Trip trip = trips.get(tripId);
        return trip == null ? null : trip.json.deepCopy();
    }

    /** What the server holds about a user (fullName, email, referrer, fcmToken, ...), or null. */
    public synchronized JsonObject user(String mobile) {
        User u = users.get(mobile);
        return u == null ? null : obj("id", u.id, "fullName", u.fullName, "phoneNumber", u.mobile, "email", u.email,
                "birthDate", u.birthDate, "referrer", u.referrer, "inviteCode", u.inviteCode, "photo", u.photoUrl,
                "fcmToken", u.fcmToken, "addresses", u.addresses.size());
    }

    /** The support tickets submitted so far. */
    public synchronized List<JsonObject> tickets() {
        return new ArrayList<>(tickets);
    }

    // ---- the API ----

    private void routes() {
        // sign-in
        route("POST", "/api/auth/code", false, r -> {
            String mobile = digits(r.need("mobile", "شماره موبایل را وارد کنید"));
            if (!mobile.matches("09\\d{9}")) throw new ApiError(400, "شماره موبایل وارد شده صحیح نیست");
            // The five-digit code, with leading zeros kept, is only stored in memory until a
            // successful verify removes it, and is read back through codeFor or GET /stub/code.
            // Nothing is delivered to the phone number, although the reply message says the code
            // was sent.
            codes.put(mobile, String.format("%05d", random.nextInt(100000)));
            r.message = "کد تایید برای شما ارسال شد";
            return null;
        });
        route("POST", "/api/auth/verify", false, r -> {
            String mobile = digits(r.need("mobile", "شماره موبایل را وارد کنید"));
            String code = codes.get(mobile);
            if (code == null || !code.equals(digits(r.str("code")))) throw new ApiError(400, "کد وارد شده صحیح نیست");
            codes.remove(mobile);
            User u = users.computeIfAbsent(mobile, m -> new User(nextId++, m, "TB" + (100000 + random.nextInt(900000))));
            JsonObject session = newSession(u);
            session.add("user", userJson(u));
            r.message = "خوش آمدید";
            return session;
        });
        route("POST", "/api/auth/refresh", false, r -> {
            Session old = sessions.get(r.str("token"));
            if (refuseRefresh || old == null || !old.refreshToken.equals(r.str("refreshToken"))) {
                throw new ApiError(403, "نشست شما به پایان رسیده است، دوباره وارد شوید");
            }
            sessions.remove(r.str("token"));
            return newSession(old.user);
        });
        route("GET", "/api/terms", false, r -> obj("name", "قوانین و مقررات", "content", obj("text",
                "استفاده از ترابری به معنای پذیرش این قوانین است.\n"
                        + "۱. کاربر مسئول درستی اطلاعات سفر (مبدا، مقصد و تعداد مسافران) است.\n"
                        + "۲. هزینه سفر پیش از شروع سفر و از راه درگاه پرداخت دریافت می شود.\n"
                        + "۳. لغو سفر پس از پذیرش پیشنهاد راننده ممکن است هزینه داشته باشد.")));
        route("GET", "/api/version", false, r -> obj("version", latestVersion,
                "force", forceUpdate && latestVersion > r.num("version", 0), "downloadURI", DOWNLOAD));

        // user
        route("POST", "/api/user/register", true, r -> {
            String referrer = r.str("referrer");
            if (referrer != null && users.values().stream().noneMatch(u -> u != r.user && u.inviteCode.equalsIgnoreCase(referrer))) {
                throw new ApiError(400, "کد معرف معتبر نیست");
            }
            saveUser(r);
            r.user.referrer = referrer;
            if (r.str("photo") != null) r.user.photoUrl = r.str("photo");
            r.message = "ثبت نام با موفقیت انجام شد";
            return userJson(r.user);
        });
        route("GET", "/api/user/profile", true, r -> profile(r.user));
        route("PUT", "/api/user/profile", true, r -> {
            saveUser(r);
            r.message = "اطلاعات با موفقیت ثبت شد.";
            return userJson(r.user);
        });
        route("POST", "/api/user/profile/photo", true, r -> {
            Upload upload = filePart(r);
            if (upload == null) throw new ApiError(400, "تصویری ارسال نشده است");
            if (!upload.type.startsWith("image/")) throw new ApiError(400, "فقط تصویر قابل ارسال است");
            String name = "u" + r.user.id + "-" + token().substring(0, 8) + (upload.type.contains("png") ? ".png" : ".jpg");
            uploads.put(name, upload);
            r.user.photoUrl = mapUrl() + "uploads/" + name;
            r.message = "تصویر با موفقیت ثبت شد";
            return obj("url", r.user.photoUrl);
        });
        route("GET", "/uploads/([^/]+)", false, r -> {
            Upload upload = uploads.get(r.path.group(1));
            if (upload == null) throw new ApiError(404, "یافت نشد");
            return upload;
        });
        route("PUT", "/api/user/fcm-token", true, r -> {
            r.user.fcmToken = r.need("token", "توکن ارسال نشده است");
            return null;
        });
        route("GET", "/api/user/addresses", true, r -> r.user.addresses);
        route("POST", "/api/user/addresses", true, r -> {
            String address = r.need("address", "آدرس را وارد کنید");
            if (r.str("latitude") == null || r.str("longitude") == null) throw new ApiError(400, "موقعیت را روی نقشه مشخص کنید");
            r.user.addresses.add(obj("id", nextId++, "title", r.str("title"), "address", address, "description", r.str("description"),
                    "plaque", (int) r.num("plaque", 0), "unit", (int) r.num("unit", 0),
                    "location", point(r.num("latitude", 0), r.num("longitude", 0))));
            r.message = "آدرس با موفقیت ثبت شد";
            return null;
        });
        route("DELETE", "/api/user/addresses/(\\d+)", true, r -> {
            if (!r.user.addresses.removeIf(a -> a.get("id").getAsInt() == r.id())) throw new ApiError(404, "آدرس یافت نشد");
            r.message = "آدرس با موفقیت حذف شد";
            return null;
        });
        route("GET", "/api/user/invite", true, r -> obj("gift_toamn_invite", 20000, "gift_toamn_invited", 10000,
                "invite_code", r.user.inviteCode,
                "invite_text", "با کد معرف " + r.user.inviteCode + " در ترابری ثبت نام کنید و ۱۰ هزار تومان هدیه بگیرید.",
                "link_download_android", DOWNLOAD, "link_download_ios", "https://rides.example/download/ios",
                "link_site", "https://rides.example"));
        route("GET", "/api/user/messages", true, r -> adminMessages);
        route("GET", "/api/user/transactions", true, r -> r.user.transactions);
        route("GET", "/api/user/discounts", true, r -> {
            JsonArray list = new JsonArray();
            discounts.values().stream().filter(d -> usable(d) == null).forEach(list::add);
            return list;
        });

        // support
        route("GET", "/api/support/categories", true, r -> supportTree);
        route("POST", "/api/support/tickets", true, r -> {
            String content = r.need("content", "متن پیام را وارد کنید");
            int category = (int) r.num("category_id", 0);
            if (!hasCategory(supportTree, category)) throw new ApiError(404, "دسته بندی یافت نشد");
            tickets.add(obj("id", nextId++, "user_id", r.user.id, "category_id", category, "content", content, "createdAt", now()));
            r.message = "پیام شما ثبت شد";
            return null;
        });

        // trips
        route("GET", "/api/services", true, r -> services);
        route("POST", "/api/trips/draft", true, r -> {
            r.user.draft = r.body;
            double km = distanceKm(r.body);
            JsonArray prices = new JsonArray();
            for (int service : rates.keySet()) {
                prices.add(obj("service_id", service, "totalPrice", price(service, r.body, km), "distance", Math.round(km * 10) / 10.0));
            }
            return prices;
        });
        route("POST", "/api/trips", true, this::submitTrip);
        route("GET", "/api/trips", true, r -> {
            JsonArray list = new JsonArray();
            trips.values().stream().filter(t -> t.user == r.user).forEach(t -> list.add(t.json));
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
            return newestFirst;
        });
        route("GET", "/api/trips/current", true, r -> {
            if (r.user.currentTrip == null) throw new ApiError(404, "سفر فعالی ندارید");
            return trips.get(r.user.currentTrip).json;
        });
        route("GET", "/api/trips/(\\d+)", true, r -> trip(r.id(), r.user).json);
        route("POST", "/api/trips/(\\d+)/cancel", true, r -> {
            Trip trip = trip(r.id(), r.user);
            if (ENDED.contains(trip.status()) || trip.status().equals("trip_start")) throw new ApiError(400, "این سفر قابل لغو نیست");
            trip.json.addProperty("status", "user_canceled");
            if (Integer.valueOf(trip.id).equals(r.user.currentTrip)) r.user.currentTrip = null;
            r.message = "سفر لغو شد";
            return null;
        });
        route("POST", "/api/trips/(\\d+)/accept", true, this::acceptOffer);
        route("POST", "/api/trips/(\\d+)/discount", true, r -> {
            Trip trip = trip(r.id(), r.user);
            double cost = trip.offers.isEmpty() ? trip.json.get("cost").getAsDouble()
                    : trip.offers.get(trip.offers.size() - 1).get("cost").getAsDouble();
            JsonObject discount = discount(r.need("code", "کد تخفیف را وارد کنید"));
            double after = discounted(discount, cost);
            boolean percent = discount.get("type").getAsString().equals("percent");
            r.message = "کد تخفیف اعمال شد";
            return obj("cost", after, "percent", percent ? discount.get("amount").getAsString() : null,
                    "amount", String.valueOf(Math.round(cost - after)));
        });
        route("POST", "/api/trips/(\\d+)/rate", true, r -> {
            Trip trip = trip(r.id(), r.user);
            int rate = (int) r.num("rate", 0);
            if (rate < 1 || rate > 5) throw new ApiError(400, "امتیاز باید بین ۱ تا ۵ باشد");
            trip.json.addProperty("userRate", rate);
            trip.json.addProperty("userComment", r.str("comment"));
            r.message = "نظر شما ثبت شد";
            return null;
        });
        // newest first: the chat's reversed list draws the first line at the bottom
        route("GET", "/api/trips/(\\d+)/messages", true, r -> reverse(gson.toJsonTree(trip(r.id(), r.user).messages).getAsJsonArray()));

        // the map service's place search (answers its own JSON, not a BaseResponse)
        route("GET", "/search", false, r -> {
            String text = normalize(r.str("text"));
            JsonArray value = new JsonArray();
            for (Object[] p : PLACES) {
                if (text != null && (normalize((String) p[0]).contains(text) || ((String) p[1]).toLowerCase().contains(text)
                        || normalize((String) p[2]).contains(text))) {
                    value.add(obj("title", p[0], "address", "استان " + p[2] + "، " + p[3] + (p[0].equals(p[3]) ? "" : "، " + p[0]),
                            "province", p[2], "city", p[3], "type", p[0].equals(p[3]) ? "city" : "poi",
                            "geom", obj("type", "Point", "coordinates", new double[]{(double) p[5], (double) p[4]})));
                }
            }
            return obj("odata.count", value.size(), "value", value);
        });

        // stub-only calls over HTTP, for a person trying the app from the shell
        route("GET", "/stub/code", false, r -> codeFor(digits(r.need("mobile", "mobile?"))));
        route("POST", "/stub/version", false, r -> {
            setLatestVersion((int) r.num("version", 45), Boolean.parseBoolean(r.str("force")));
            return null;
        });
        route("POST", "/stub/tokens/expire", false, r -> {
            expireToken(r.need("token", "token?"));
            return null;
        });
        route("POST", "/stub/refresh", false, r -> {
            refuseRefresh(Boolean.parseBoolean(r.str("refuse")));
            return null;
        });
        route("GET", "/stub/trips/(\\d+)", false, r -> trip(r.id(), null).json);
        route("POST", "/stub/trips/(\\d+)/offer", false, r -> makeOffer(r.id(), r.num("cost", 0)));
        route("POST", "/stub/trips/(\\d+)/status", false, r -> {
            setTripStatus(r.id(), r.need("type", "type?"));
            return null;
        });
        route("POST", "/stub/trips/(\\d+)/location", false, r -> {
            moveDriver(r.id(), r.num("lat", 0), r.num("lng", 0), r.num("bearing", 0));
            return null;
        });
        route("POST", "/stub/trips/(\\d+)/messages", false, r -> {
            driverMessage(r.id(), r.need("text", "text?"));
            return null;
        });
        route("GET", "/stub/orders", false, r -> orders());
        route("POST", "/stub/orders/([^/]+)/paid", false, r -> {
            markPaid(r.path.group(1));
            return null;
        });
    }

    private Object submitTrip(Req r) {
        User u = r.user;
        if (u.draft == null) throw new ApiError(400, "ابتدا مبدا و مقصد سفر را مشخص کنید");
        if (u.currentTrip != null) throw new ApiError(400, "شما یک سفر فعال دارید");
        JsonObject d = u.draft.deepCopy();
        r.body.entrySet().forEach(e -> {
            if (!e.getValue().isJsonNull()) d.add(e.getKey(), e.getValue());
        });
        int service = (int) number(d, "service_id");
        if (!rates.containsKey(service)) throw new ApiError(400, "لطفا سرویس مورد نظر را انتخاب کنید");
        double km = distanceKm(d);
        JsonArray sources = array(d, "sources"), destinations = array(d, "destinations");
        JsonObject options = d.has("options") && d.get("options").isJsonObject() ? d.getAsJsonObject("options") : new JsonObject();
        int passengers = sources.size() > 0 ? (int) number(sources.get(0).getAsJsonObject(), "count") : 0;
        int id = nextId++;
        JsonObject json = obj("id", id, "user_id", u.id, "status", "pending", "TotalPassangers", Math.max(passengers, 1),
                "description", d.get("description"), "cost", price(service, d, km), "payed", 0, "driver_id", null,
                "Offer", null, "Driver", null, "startAt", text(d, "startAt") != null ? text(d, "startAt") : now(),
                "createdAt", now(), "returnAt", d.get("returnAt"), "endAt", null, "forOthers", d.get("forOthers"),
                "sourceCity", nearestCity(firstPoint(sources)), "destinationCity", nearestCity(firstPoint(reverse(destinations))),
                "options", obj("distance", Math.round(km), "UnkownKM", Math.round(number(options, "UnkownKM")),
                        "stopHour", number(options, "stopHour")),
                "inTownDetourCount", d.get("inTownDetourCount"), "outTownDetourCount", d.get("outTownDetourCount"),
                "Service", childServices.get(service), "Sources", geo(sources), "Destinations", geo(destinations),
                "userRate", null, "userComment", null, "driverRate", null, "driverComment", null);
        trips.put(id, new Trip(id, u, json, km));
        u.currentTrip = id;
        u.draft = null;
        r.message = "درخواست سفر ثبت شد";
        return obj("id", id, "status", "pending", "shareToken", token().substring(0, 12));
    }

    private Object acceptOffer(Req r) {
        Trip trip = trip(r.id(), r.user);
        if (trip.offers.isEmpty()) throw new ApiError(400, "هنوز پیشنهادی برای این سفر ثبت نشده است");
        if (!trip.status().equals("pending") && !trip.status().equals("driver_selected")) throw new ApiError(400, "این سفر قابل پرداخت نیست");
        JsonObject offer = trip.offers.get(trip.offers.size() - 1);
        if (!Boolean.parseBoolean(r.str("accept"))) {
            offer.addProperty("status", "rejected");
            r.message = "پیشنهاد رد شد";
            return obj("paymentInfo", null);
        }
        double amount = offer.get("cost").getAsDouble();
        String code = r.str("code");
        if (code != null) {
            JsonObject discount = discount(code);
            amount = discounted(discount, amount);
            discount.addProperty("remainingCount", discount.get("remainingCount").getAsInt() - 1);
        }
        Order order = new Order("T" + trip.id + "-" + token().substring(0, 8), trip.id, amount, code);
        orders.put(order.orderId, order);
        offer.addProperty("status", "accepted");
        trip.json.addProperty("status", "driver_selected");
        trip.json.addProperty("driver_id", DRIVER_ID);
        trip.json.addProperty("cost", amount);
        trip.json.add("Offer", offer.deepCopy());
        trip.json.add("Driver", obj("fullName", "رضا محمدی", "phoneNumber", "09120000901", "Photo", null,
                "Cars", List.of(obj("model", "پژو پارس", "plateLicence", "۲۲ب۳۶۵-۱۰", "Cars", null, "isActive", true))));
        r.message = "در حال انتقال به درگاه پرداخت";
        return obj("paymentInfo", obj("orderId", order.orderId));
    }

    // ---- helpers ----

    private void route(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            Route route = null;
            Matcher matcher = null;
            for (Route candidate : routes) {
                matcher = candidate.pattern.matcher(path);
                if (candidate.method.equals(ex.getRequestMethod()) && matcher.matches()) {
                    route = candidate;
                    break;
                }
            }
            if (route == null) throw new ApiError(404, "یافت نشد");
            Req r = new Req(ex, matcher);
            try (InputStream in = ex.getRequestBody()) {
                r.raw = in.readAllBytes();
            }
            readFields(r);
            Object data;
            synchronized (this) {
                if (path.startsWith("/api/") && !"MyApi".equals(ex.getRequestHeaders().getFirst("api"))) {
                    throw new ApiError(400, "درخواست نامعتبر است");
                }
                if (route.auth) r.user = authenticate(ex);
                data = withoutData.remove(path) ? null : route.handler.handle(r);
                if (data instanceof Upload) {
                    out = ((Upload) data).bytes;
                    type = ((Upload) data).type;
                } else if (path.startsWith("/search")) {
                    out = gson.toJson(data).getBytes(UTF_8);
                } else {
                    out = gson.toJson(obj("message", r.message, "data", data)).getBytes(UTF_8);
                }
            }
        } catch (ApiError e) {
            status = e.status;
            out = gson.toJson(obj("message", e.getMessage())).getBytes(UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = gson.toJson(obj("message", ERROR)).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** JSON body, or form body, then the query's fields where the body has none. */
    private static void readFields(Req r) {
        String contentType = String.valueOf(r.ex.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(r.raw, UTF_8));
            if (json.isJsonObject()) r.body = json.getAsJsonObject();
        } else if (contentType.contains("x-www-form-urlencoded")) {
            addPairs(r.body, new String(r.raw, UTF_8));
        }
        addPairs(r.body, r.ex.getRequestURI().getRawQuery());
    }

    private static void addPairs(JsonObject into, String pairs) {
        if (pairs == null || pairs.isEmpty()) return;
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            if (!into.has(key)) into.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    /** The first file part of a multipart body. */
    private static Upload filePart(Req r) {
        String contentType = String.valueOf(r.ex.getRequestHeaders().getFirst("Content-Type"));
        int at = contentType.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = contentType.substring(at + 9).split(";")[0].replace("\"", "");
        for (String part : new String(r.raw, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).toLowerCase().contains("filename=")) continue;
            Matcher partType = Pattern.compile("(?i)content-type:\\s*([^\\s;]+)").matcher(part.substring(0, split));
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return new Upload(content.getBytes(ISO_8859_1), partType.find() ? partType.group(1) : "application/octet-stream");
        }
        return null;
    }

    private User authenticate(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        Session session = header != null && header.startsWith("Bearer ") ? sessions.get(header.substring(7).trim()) : null;
        if (session == null || session.expired) throw new ApiError(401, "لطفا دوباره وارد شوید");
        return session.user;
    }

    private JsonObject newSession(User user) {
        String token = token(), refreshToken = token();
        sessions.put(token, new Session(user, refreshToken));
        return obj("token", token, "refreshToken", refreshToken);
    }

    private String token() {
        return Long.toHexString(random.nextLong() | Long.MIN_VALUE) + Long.toHexString(random.nextLong() | Long.MIN_VALUE);
    }

    private void saveUser(Req r) {
        String fullName = r.need("fullName", "نام و نام خانوادگی را وارد کنید");
        String email = r.str("email");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "فرمت ایمیل صحیح نمی باشد");
        String birthDate = r.str("birthDate");
        if (birthDate != null && !birthDate.matches("\\d{4}-\\d{2}-\\d{2}")) throw new ApiError(400, "تاریخ تولد معتبر نیست");
        r.user.fullName = fullName;
        if (email != null) r.user.email = email;
        if (birthDate != null) r.user.birthDate = birthDate;
    }

    private JsonObject userJson(User u) {
        return obj("id", u.id, "fullName", u.fullName, "phoneNumber", u.mobile, "email", u.email, "birthDate", u.birthDate);
    }

    private JsonObject profile(User u) {
        int count = 0;
        double km = 0, hours = 0;
        for (Trip t : trips.values()) {
            if (t.user != u || !t.status().equals("finished")) continue;
            count++;
            km += t.km;
            hours += t.startedAt > 0 && t.endedAt > t.startedAt ? (t.endedAt - t.startedAt) / 3600000.0 : t.km / 60;
        }
        return obj("fullName", u.fullName, "phoneNumber", u.mobile, "birthDate", u.birthDate, "email", u.email,
                "hours", Math.round(hours * 10) / 10.0, "totalKilometers", Math.round(km * 10) / 10.0, "tripsCount", count,
                "Photo", u.photoUrl == null ? null : obj("url", u.photoUrl));
    }

    /** The trip, which must be the user's own (a null user: any trip). */
    private Trip trip(int id, User user) {
        Trip trip = trips.get(id);
        if (trip == null || user != null && trip.user != user) throw new ApiError(404, "سفر یافت نشد");
        return trip;
    }

    private JsonObject chatLine(Trip trip, String text, boolean fromUser) {
        User u = trip.user;
        return obj("id", nextId++, "trip_id", trip.id, "text", text, "createdAt", now(),
                "Driver", fromUser ? null : obj("fullName", "رضا محمدی", "id", DRIVER_ID, "phoneNumber", "09120000901", "status", "active"),
                "User", fromUser ? obj("id", u.id, "fullName", u.fullName, "phoneNumber", u.mobile) : null);
    }

    /** A passenger's chat line published by the app on /trip/{id}/messages. */
    private void onChat(Mqtt3Publish publish) {
        try {
            JsonObject message = JsonParser.parseString(new String(publish.getPayloadAsBytes(), UTF_8)).getAsJsonObject();
            if (!"user".equals(text(message, "userType"))) return;
            int tripId = Integer.parseInt(publish.getTopic().getLevels().get(2));
            synchronized (this) {
                Trip trip = trips.get(tripId);
                if (trip != null) trip.messages.add(chatLine(trip, text(message.getAsJsonObject("data"), "text"), true));
            }
        } catch (RuntimeException ignored) {
            // not a chat line the app writes
        }
    }

    private void publish(String topic, JsonObject payload) {
        if (mqtt != null) {
            mqtt.publishWith().topic(topic).qos(MqttQos.AT_LEAST_ONCE).payload(gson.toJson(payload).getBytes(UTF_8)).send();
        }
    }

    /** Null when the code can be used now, otherwise why not. */
    private static String usable(JsonObject discount) {
        if (discount.get("remainingCount").getAsInt() <= 0 || discount.get("expireAt").getAsString().compareTo(now()) < 0) {
            return "کد تخفیف منقضی شده است";
        }
        return null;
    }

    private JsonObject discount(String code) {
        JsonObject discount = discounts.get(code.trim().toUpperCase());
        if (discount == null) throw new ApiError(400, "کد تخفیف معتبر نیست");
        if (usable(discount) != null) throw new ApiError(400, usable(discount));
        return discount;
    }

    private static double discounted(JsonObject discount, double cost) {
        double amount = discount.get("amount").getAsDouble();
        return discount.get("type").getAsString().equals("percent") ? Math.round(cost * (100 - amount) / 100) : Math.max(0, cost - amount);
    }

    private double price(int service, JsonObject draft, double km) {
        double[] rate = rates.get(service);
        JsonObject options = draft.has("options") && draft.get("options").isJsonObject() ? draft.getAsJsonObject("options") : new JsonObject();
        double total = (km + number(options, "UnkownKM") + 5 * number(draft, "outTownDetourCount") + 2 * number(draft, "inTownDetourCount")) * rate[0]
                + number(options, "stopHour") * rate[1] + number(options, "disposalHour") * rate[2]
                + (text(draft, "returnAt") != null ? km * rate[3] : 0);
        return Math.ceil(Math.max(total, MIN_FARE) * rate[4] / 1000) * 1000;
    }

    /** The route's length: sources, then destinations, over the points that have a location. */
    private static double distanceKm(JsonObject draft) {
        double km = 0;
        double[] last = null;
        JsonArray points = array(draft, "sources");
        points.addAll(array(draft, "destinations"));
        for (JsonElement e : points) {
            double[] p = latLng(e);
            if (p == null) continue;
            if (last != null) km += haversine(last, p);
            last = p;
        }
        return km;
    }

    private static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** {lat, lng} of a LocationWithDetail, whose location the app sends as [lng, lat]. */
    private static double[] latLng(JsonElement e) {
        JsonElement location = e.isJsonObject() ? e.getAsJsonObject().get("location") : null;
        if (location == null || !location.isJsonArray() || location.getAsJsonArray().size() < 2) return null;
        return new double[]{location.getAsJsonArray().get(1).getAsDouble(), location.getAsJsonArray().get(0).getAsDouble()};
    }

    private static double[] firstPoint(JsonArray points) {
        for (JsonElement e : points) if (latLng(e) != null) return latLng(e);
        return null;
    }

    private static JsonArray reverse(JsonArray list) {
        JsonArray reversed = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) reversed.add(list.get(i));
        return reversed;
    }

    private static String nearestCity(double[] point) {
        if (point == null) return null;
        Object[] best = null;
        for (Object[] p : PLACES) {
            if (best == null || haversine(point, new double[]{(double) p[4], (double) p[5]}) < haversine(point, new double[]{(double) best[4], (double) best[5]})) best = p;
        }
        return (String) best[3];
    }

    /** The trip detail's form of the points: each location as a GeoJSON point. */
    private JsonArray geo(JsonArray points) {
        JsonArray list = new JsonArray();
        for (JsonElement e : points) {
            JsonObject in = e.getAsJsonObject();
            double[] p = latLng(e);
            list.add(obj("plaque", in.get("plaque"), "unit", in.get("unit"), "description", in.get("description"),
                    "location", p == null ? null : point(p[0], p[1]), "count", in.get("count")));
        }
        return list;
    }

    private JsonObject point(double latitude, double longitude) {
        return obj("type", "Point", "coordinates", new double[]{longitude, latitude});
    }

    private static boolean hasCategory(JsonArray tree, int id) {
        for (JsonElement e : tree) {
            JsonObject node = e.getAsJsonObject();
            if (node.get("id").getAsInt() == id || hasCategory(node.getAsJsonArray("Children"), id)) return true;
        }
        return false;
    }

    private void seed() {
        addService(1, "دربستی درون شهری", "سفر درون شهری با خودروی دربست", new double[]{4000, 60000, 80000, 3000},
                11, "سواری", 4, 1.0, 12, "ون", 8, 1.6);
        addService(2, "بین شهری", "سفر بین شهری با راننده", new double[]{3000, 50000, 70000, 2500},
                21, "سواری", 4, 1.0, 22, "ون", 8, 1.5, 23, "مینی بوس", 20, 2.2);
        String now = now(), month = format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        discounts.put("WELCOME", obj("id", 1, "name", "تخفیف خوش آمد", "code", "WELCOME", "type", "percent", "amount", 20,
                "city", null, "totalCount", 100, "remainingCount", 100, "expireAt", month, "activateAt", now));
        discounts.put("TARABARI", obj("id", 2, "name", "هدیه ترابری", "code", "TARABARI", "type", "amount", "amount", 50000,
                "city", null, "totalCount", 50, "remainingCount", 50, "expireAt", month, "activateAt", now));
        discounts.put("OLD10", obj("id", 3, "name", "تخفیف پاییزه", "code", "OLD10", "type", "percent", "amount", 10,
                "city", null, "totalCount", 10, "remainingCount", 10, "expireAt", "2020-01-01T00:00:00.000Z", "activateAt", "2019-09-23T00:00:00.000Z"));
        adminMessages.add(obj("id", 1, "title", "به ترابری خوش آمدید", "content", "با کد WELCOME روی سفر خود ۲۰ درصد تخفیف بگیرید.", "updatedAt", now));
        adminMessages.add(obj("id", 2, "title", "ساعات پشتیبانی", "content", "پشتیبانی هر روز از ساعت ۸ تا ۲۲ پاسخگوی شماست.", "updatedAt", now));
        supportTree.add(category(1, "سفر", category(11, "مشکل در پرداخت"), category(12, "رفتار راننده"), category(13, "اشیای جا مانده")));
        supportTree.add(category(2, "حساب کاربری", category(21, "ویرایش اطلاعات"), category(22, "کد تخفیف")));
        supportTree.add(category(3, "پیشنهادات و انتقادات"));
    }

    /** A parent service with its rates, then its children as (id, name, capacity, car factor). */
    private void addService(int id, String name, String content, double[] rate, Object... children) {
        JsonArray list = new JsonArray();
        int capacity = 0;
        for (int i = 0; i < children.length; i += 4) {
            int child = (int) children[i];
            list.add(obj("id", child, "name", children[i + 1], "capacity", String.valueOf(children[i + 2])));
            rates.put(child, new double[]{rate[0], rate[1], rate[2], rate[3], (double) children[i + 3]});
            childServices.put(child, obj("name", name + " - " + children[i + 1], "capacity", children[i + 2], "content", content));
            capacity = Math.max(capacity, (int) children[i + 2]);
        }
        services.add(obj("id", id, "name", name, "capacity", String.valueOf(capacity), "content", content, "parent_id", null, "Photo", obj("url", "/uploads/service-" + id + ".png"),
                "ServiceOption", obj("id", id, "perKilometer", rate[0], "stopPerHour", rate[1], "disposalPerHour", rate[2],
                        "goingPerKilometer", rate[0], "returnPerKilometer", rate[3], "service_id", id),
                "Children", list));
    }

    private JsonObject category(int id, String title, JsonObject... children) {
        return obj("id", id, "title", title, "Children", List.of(children));
    }

    /** A JSON object from key, value pairs. */
    private JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            o.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value));
        }
        return o;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        String s = e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** Persian and Arabic digits as ASCII digits. */
    static String digits(String s) {
        if (s == null) return null;
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            b.append(c >= '۰' && c <= '۹' ? (char) ('0' + c - '۰') : c >= '٠' && c <= '٩' ? (char) ('0' + c - '٠') : c);
        }
        return b.toString();
    }

    private static String normalize(String s) {
        return s == null ? null : digits(s).replace('ي', 'ی').replace('ك', 'ک').replace('\u200c', ' ').toLowerCase().trim();
    }

    static String now() {
        return format(new Date());
    }

    private static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** Starts a broker and the server: {@code BackendServer [http port] [mqtt port]} (0 = a free port). */
    public static void main(String[] args) throws Exception {
        Broker broker = Broker.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        BackendServer server;
        try {
            server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, broker.host(), broker.port());
        } catch (IOException | RuntimeException e) {
            broker.close();
            throw e;
        }
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.close();
            broker.close();
        }));
        System.out.println("backend replacement: " + server.apiUrl() + "  map search: " + server.mapUrl() + "search?text=...");
        System.out.println("app settings: -Dapi.url=" + server.apiUrl() + " -Dmap.url=" + server.mapUrl()
                + " -Dmqtt.host=" + broker.host() + " -Dmqtt.port=" + broker.port());
        System.out.println("driver side: curl -X POST '" + server.mapUrl() + "stub/trips/<id>/offer?cost=250000'  (also /status?type=,"
                + " /location?lat=&lng=&bearing=, /messages?text=; GET /stub/code?mobile=, /stub/orders; POST /stub/orders/<id>/paid)");
        Thread.currentThread().join();
    }
}
