/*
 * Declares the two Koin modules built from the ModuleBuilder variants and a list holding both. It
 * also has a helper that builds an OkHttpClient with fixed timeouts from a set of interceptors.
 */
package app.di;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class NetworkConfig {
    /**
     * Each module is built from one ModuleBuilder variant; both flag arguments (override, created at start)
     * are passed through unchanged.
     */
    public static final Module networkModule = ModuleKt.module(false, false, ModuleBuilder.networkDefinition);
    public static final Module featureModule = ModuleKt.module(false, false, ModuleBuilder.featureDefinition);
    /**
     * A mutable static list with the feature module first. The feature view models resolve
     * TarabariApi from the network module, so both have to be loaded into the same Koin context.
     */
    public static List<Module> appModules = CollectionsKt.listOf(new Module[]{featureModule, networkModule});

    /**
     * Interceptors are added in argument order, with 30-second connect and read timeouts. Null
     * entries are skipped, so createHttpClient(a, null, b) installs a and then b, while a null
     * array is rejected by the check.
     */
    public static final OkHttpClient createHttpClient(Interceptor... interceptors) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            if (interceptor != null) {
                builder.addInterceptor(interceptor);
            }
        }
        OkHttpClient client = builder.build();
        Intrinsics.checkNotNullExpressionValue(client, "client.build()");
        return client;
    }
}
