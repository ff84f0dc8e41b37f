package com.talvato.tarabari;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.backend.BackendServer;
import stubs.backend.Broker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as it joins itself (MyApp starts Koin, screens open through their intents) against
 * the backend replacement and a mosquitto broker on 127.0.0.1, started once for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static Broker broker;
    public static BackendServer server;
    /** The machine's zone, put back after a test that plays a phone in Tehran (inTehran). */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @BeforeClass
    public static void startServers() throws Exception {
        // The static fields outlive a test class within the JVM, so the broker and server start
        // once and are closed by the shutdown hook.
        if (server == null) {
            // Port 0 lets the system pick a free port.
            broker = Broker.start(0);
            server = new BackendServer(0, broker.host(), broker.port());
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                server.close();
                broker.close();
            }));
        }
        // The addresses are set again for every class, so each class starts pointed at the running
        // servers.
        System.setProperty("api.url", server.apiUrl());
        System.setProperty("map.url", server.mapUrl());
        System.setProperty("mqtt.host", broker.host());
        System.setProperty("mqtt.port", String.valueOf(broker.port()));
    }

    @After
    public void stopKoin() {
        // MyApp starts Koin for each test's application; a context left running from an earlier
        // test would clash with it.
        ContextFunctionsKt.stopKoin();
        // This puts back the zone that inTehran may have changed.
        TimeZone.setDefault(ZONE);
    }

    /** The phone's zone is Tehran's for the rest of the test. */
    public static void inTehran() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds: answers arrive from the network threads. */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is 15 s; with 20 ms pauses the condition is checked about 750 times.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling first runs what network callbacks posted to the main thread, such as results
            // observed on it.
            ShadowLooper.shadowMainLooper().idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Lets the network threads answer for a while, for checks that something did not happen. */
    public static void settle() {
        // 25 rounds with 20 ms pauses take about half a second.
        for (int i = 0; i < 25; i++) {
            ShadowLooper.shadowMainLooper().idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A tap, a second after the last one: the app's debounced listeners drop quicker taps. */
    public static void click(View view) {
        // This moves Robolectric's clock, not wall time; 1100 ms keeps each tap more than a second
        // after the one before.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        view.performClick();
        // Idling runs the work the click posted before the caller checks anything.
        ShadowLooper.shadowMainLooper().idle();
    }

    /** Waits for the next screen (or link) the app opens, and takes it off the list. */
    public static Intent nextStarted() {
        // peek leaves the intent in place while waiting; only the get below removes it.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    public static String newMobile() {
        // %07d pads to seven digits, so the number always has 11 characters; for example, 42 gives
        // 09120000042.
        return "0912" + String.format("%07d", (int) (Math.random() * 10000000));
    }

    /**
     * Signs a user in at the backend (code, verification, name) and stores the session the way the
     * sign-in screens do, so the app starts signed in. Returns the token.
     */
    public static String signIn(String mobile, String name) throws Exception {
        OkHttpClient http = new OkHttpClient();
        call(http, "auth/code", new FormBody.Builder().add("mobile", mobile).build(), null);
        JsonObject session = call(http, "auth/verify", new FormBody.Builder().add("mobile", mobile)
                .add("code", server.codeFor(mobile)).build(), null).getAsJsonObject("data");
        String token = session.get("token").getAsString();
        JsonObject user = call(http, "user/register", new FormBody.Builder().add("fullName", name).build(), token)
                .getAsJsonObject("data");
        // Mode 0 is MODE_PRIVATE; commit writes synchronously, so the app reads the session on its
        // first start.
        app().getSharedPreferences("app_pref", 0).edit()
                .putString("token", token)
                .putString("refresh_token", session.get("refreshToken").getAsString())
                .putString("user", user.toString())
                .commit();
        return token;
    }

    public static JsonObject call(OkHttpClient http, String path, FormBody body, String token) throws Exception {
        // Every backend call here carries the api header.
        Request.Builder request = new Request.Builder().url(server.apiUrl() + path).post(body).header("api", "MyApi");
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }
}
