package app.di;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NetworkConfig {
    /**
     * Each module is built from one ModuleBuilder variant; the flag arguments and the trailing 3
     * are passed through unchanged.
     */
    public static final e0.b.b.l.a networkModule = k.a.a.a.u0.m.l1.a.N(false, false, ModuleBuilder.networkDefinition, 3);
    public static final e0.b.b.l.a featureModule = k.a.a.a.u0.m.l1.a.N(false, false, ModuleBuilder.featureDefinition, 3);
    /**
     * Both modules must be in this list for their definitions to be available at startup.
     */
    public static List<e0.b.b.l.a> appModules = d.g.c.u.j.s3(new e0.b.b.l.a[]{featureModule, networkModule});

    /**
     * Builds an HTTP client with body-level logging, 30-second timeouts and the given interceptors
     * in argument order.
     */
    public static final c0.x_2 createHttpClient(c0.u_2... interceptors) {
        k.z.c.j.e(interceptors, "interceptors");
        c0.l0.a loggingInterceptor = new c0.l0.a();
        // BODY level logs full request and response bodies, including any sensitive fields they
        // carry.
        loggingInterceptor.b_4 = c0.l0.a.a_2.BODY;
        c0.x_2.b builder = new c0.x_2.b();
        builder.y = c0.k0.c.d("timeout", 30L, TimeUnit.SECONDS);
        builder.z = c0.k0.c.d("timeout", 30L, TimeUnit.SECONDS);
        for (c0.u_2 interceptor : interceptors) {
            // Null entries are skipped, so a caller may pass an optional interceptor without
            // checking it first.
            if (interceptor != null) {
                builder.e.add(interceptor);
            }
        }
        c0.x_2 client = new c0.x_2(builder);
        k.z.c.j.d(client, "client.build()");
        return client;
    }
}
