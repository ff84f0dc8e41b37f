/*
 * Koin definition function that builds the TarabariApi Retrofit service. It uses the OkHttpClient
 * qualified as tarabariClient, a Gson converter with a fixed date pattern, and an RxJava 2 call
 * adapter. It is registered as a singleton, so this runs once, on the first lookup.
 */
package app.di;

import app.api.TarabariApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import org.koin.core.qualifier.StringQualifier;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TarabariApiDefinition extends Lambda implements Function2 {
    public static final TarabariApiDefinition instance = new TarabariApiDefinition();

    public TarabariApiDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Intrinsics.checkParameterIsNotNull("tarabariClient", "name");
        // The qualifier must match the string used when the client was saved in ModuleBuilder.
        // With any other string the lookup finds no definition and the service cannot be built.
        StringQualifier qualifier = new StringQualifier("tarabariClient");
        OkHttpClient client = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Dates in request and response JSON are read and written as a four-digit year, month and
        // day followed by 24-hour hours, minutes and seconds.
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        Gson gson = gsonBuilder.create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL comes from the api.url system property if it is set, and otherwise from the
        // built-in default. Retrofit rejects a base URL whose path does not end with a slash.
        retrofitBuilder.baseUrl(System.getProperty("api.url", "https://backend.example/api/"));
        retrofitBuilder.client(client);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        Objects.requireNonNull(converterFactory, "factory == null");
        retrofitBuilder.addConverterFactory(converterFactory);
        // The RxJava 2 adapter lets TarabariApi methods return Rx types, such as the getTermOfUse
        // stream that VerificationViewModel subscribes to.
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        // Builds the Retrofit instance and returns a generated implementation of the TarabariApi
        // interface.
        return retrofitBuilder.build().create(TarabariApi.class);
    }
}
