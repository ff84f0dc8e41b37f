/*
 * Builds the Retrofit implementation of MapApi. It takes the OkHttp client bound under the
 * "mapClient" qualifier, configures Gson with a fixed date pattern, and adds JSON conversion and
 * RxJava 2 call adaptation. Each invocation assembles a new Retrofit instance and proxy.
 */
package app.di;

import app.api.MapApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Objects;

public final class MapApiDefinition extends Lambda implements Function2 {
    public static final MapApiDefinition INSTANCE = new MapApiDefinition();

    public MapApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The map API uses the OkHttp client registered under the "mapClient" qualifier
        Intrinsics.checkParameterIsNotNull("mapClient", "name");
        // Without this qualifier Koin would resolve the unqualified OkHttpClient binding instead
        // of the map client.
        StringQualifier qualifier = new StringQualifier("mapClient");
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson writes java.util.Date fields with this pattern and tries it first when parsing
        // them.
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        Gson gson = gsonBuilder.create();
        Retrofit.Builder builder = new Retrofit.Builder();
        // The map.url system property can override the built-in default, and Retrofit rejects a
        // base URL whose path does not end in a slash.
        builder.baseUrl(System.getProperty("map.url", "https://map.ir/"));
        builder.client(okHttpClient);
        builder.addConverterFactory(Objects.requireNonNull(GsonConverterFactory.create(gson), "factory == null"));
        builder.addCallAdapterFactory(Objects.requireNonNull(RxJava2CallAdapterFactory.create(), "factory == null"));
        // create returns a dynamic proxy that implements MapApi, so MapApi has to be an interface.
        return builder.build().create(MapApi.class);
    }
}
