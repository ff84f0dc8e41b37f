package com.talvato.tarabari;

import android.content.Intent;

import app.resources.PlaceSearchClient;
import app.di.NetworkConfig;
import com.talvato.tarabari.remote.model.OfferResponse;
import com.talvato.tarabari.view.galrodor.GalroDorActivity;

import d.g.a.b.e.n.m;
import d.g.d.k_2;

import e0.b.a.a.a.d_2;
import e0.b.b.c;
import e0.b.b.e;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k.g;
import k.h;
import k.z.b.l;
import k.z.c.j;

import w.q.t;
import w.u.a;
import w.u.b;

/**
 * Application subclass that starts Koin and then opens GalroDorActivity for every offer the view
 * model emits.
 */
public final class MyApp extends b {
    /**
     * Resolved on first access with no thread synchronization, so it is only safe to read from one
     * thread.
     */
    public final g viewModelLazy = a.a_2.b(h.NONE, new ViewModelInitializer(this, null, null));

    public final PlaceSearchClient getViewModel() {
        return (PlaceSearchClient) viewModelLazy.getValue();
    }

    public final void observeOffers() {
        getViewModel().getOffers().g(new t() {
            @Override
            public void a(Object offer) {
                OfferResponse offer1 = (OfferResponse) offer;
                Intent mainIntent = new Intent(MyApp.this, GalroDorActivity.class);
                // Required because the intent is started from the Application context rather than
                // an Activity, so it needs its own task.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The offer is passed as a serialized string under the "offer" key; the receiving
                // activity has to read it back under that same key.
                mainIntent.putExtra("offer", new k_2().g(offer1));
                startActivity(mainIntent);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        d.e.a.j.a.a_2.b().a();

        // Koin start block: declares the Android context, loads the modules and creates the context
        final class KoinStartup extends k.z.c.k_2 implements l {
            @Override
            public Object h(Object argument) {
                e receiver = (e) argument;
                e0.b.b.k.b level = e0.b.b.k.b.INFO;
                j.e(receiver, "$receiver");
                MyApp androidContext = MyApp.this;
                j.f(receiver, "$this$androidContext");
                j.f(androidContext, "androidContext");
                // The log call is gated by the INFO level so the message is only built when that
                // level is enabled.
                if (receiver.a.b.e(level)) {
                    receiver.a.b.d("[init] declare Android Context");
                }
                // Both Android context definitions are registered before the app modules, so those
                // modules can depend on the context.
                receiver.a.c(d.g.c.u.j.r3(k.a.a.a.u0.m.l1.a.N(false, false, new e0.b.a.a.a.b(androidContext), 3)));
                receiver.a.c(d.g.c.u.j.r3(k.a.a.a.u0.m.l1.a.N(false, false, new d_2(androidContext), 3)));
                List<e0.b.b.l.a> modules = NetworkConfig.appModules;
                j.f(modules, "modules");
                if (receiver.a.b.e(level)) {
                    // When INFO is on, modules are loaded inside the timing wrapper so the load
                    // happens once and is measured; the else branch loads them without timing.
                    double timeInMillis = k.a.a.a.u0.m.l1.a.L(new c(receiver, modules));
                    Iterable scopes = receiver.a.a.a_5.values();

                    ArrayList definitionCounts = new ArrayList(d.g.c.u.j.T(scopes, 10));
                    Iterator scopeIterator = scopes.iterator();
                    while (scopeIterator.hasNext()) {
                        Object item = scopeIterator.next();
                        e0.b.b.p.b scope = (e0.b.b.p.b) item;
                        definitionCounts.add(Integer.valueOf(scope.c.size()));
                    }
                    // Total definitions across all scopes, for example scopes holding 3 and 5 give
                    // 8.
                    int defs = 0;
                    j.e(definitionCounts, "$this$sum");
                    Iterator countIterator = definitionCounts.iterator();
                    while (countIterator.hasNext()) {
                        Number count = (Number) countIterator.next();
                        defs += count.intValue();
                    }
                    receiver.a.b.d("loaded " + defs + " definitions - " + timeInMillis + " ms");
                } else {
                    receiver.a.c(modules);
                }
                if (receiver.a.b.e(level)) {
                    double timeInMillis2 = k.a.a.a.u0.m.l1.a.L(new e0.b.b.d_2(receiver));
                    receiver.a.b.d("create context - " + timeInMillis2 + " ms");
                } else {
                    receiver.a.a.a();
                }
                return k.t.a;
            }

            public KoinStartup() {
                super(1);
            }
        }
        m.m(null, new KoinStartup(), 1);
        // Registered only after Koin has started, because getViewModel resolves the client through
        // Koin.
        observeOffers();
    }
}
