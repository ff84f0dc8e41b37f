package app.di;

import app.api.TarabariApi;

import d.g.d.Gson;

import f0.d0_2;

import java.util.Objects;

/**
 * Builds the backend API on the client named tarabariClient; the name must match the network
 * module's registration or resolution fails.
 */
public final class TarabariApiDefinition extends k.z.c.k_2 implements k.z.b.p {
    public static final TarabariApiDefinition instance = new TarabariApiDefinition();

    public TarabariApiDefinition() {
        super(2);
    }

    @Override // k.z.b.p
    public Object g(Object receiver, Object params) {
        e0.b.b.p.a scope = (e0.b.b.p.a) receiver;
        e0.b.b.m.a parameters = (e0.b.b.m.a) params;
        k.z.c.j.e(scope, "$receiver");
        k.z.c.j.e(parameters, "it");
        k.z.c.j.f("tarabariClient", "name");
        e0.b.b.n.b qualifier = new e0.b.b.n.b("tarabariClient");
        c0.x_2 client = (c0.x_2) scope.a(k.z.c.t.a(c0.x_2.class), qualifier, null);
        d.g.d.l gsonBuilder = new d.g.d.l();
        // Dates in request and response JSON must follow this pattern, for example 2020-01-31
        // 14:05:00.
        gsonBuilder.h = "yyyy-MM-dd HH:mm:ss";
        Gson gson = gsonBuilder.a();
        d0_2.b retrofitBuilder = new d0_2.b();
        // Retrofit resolves relative endpoint paths against this base URL, which must end with a
        // slash.
        retrofitBuilder.a("https://backend.example/api/");
        retrofitBuilder.c(client);
        f0.j0.a.a converterFactory = f0.j0.a.a.c(gson);
        Objects.requireNonNull(converterFactory, "factory == null");
        // Gson parses the JSON bodies; the call adapter added next lets API methods return
        // reactive types.
        retrofitBuilder.d.add(converterFactory);
        f0.i0.a.h callAdapterFactory = f0.i0.a.h.b();
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        retrofitBuilder.e.add(callAdapterFactory);
        return (TarabariApi) retrofitBuilder.b().b(TarabariApi.class);
    }
}
