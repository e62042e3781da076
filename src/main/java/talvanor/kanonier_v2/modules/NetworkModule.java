/*
 * Builds the networking stack as shared objects: a Gson with per-model adapters, an OkHttpClient
 * that adds an Authorization header and can send API calls to a debug server, and a Retrofit that
 * joins the two. Gson and the client flow into provideRetrofit, and its Retrofit flows into
 * provideServerService, which yields the ServerImpl API. The client reads AppPreferences on every
 * request and every TLS handshake, so a new auth key or debug setting applies to later calls
 * without rebuilding anything. Calls made through ServerImpl subscribe on the RxJava io scheduler.
 */
package talvanor.kanonier_v2.modules;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.HttpsURLConnection;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.api.adapter.ClaimAdapter;
import talvanor.kanonier_v2.api.adapter.MediaAdapter;
import talvanor.kanonier_v2.api.deserializers.AreasDeSerializer;
import talvanor.kanonier_v2.api.deserializers.AuditCriteriaDeSerializer;
import talvanor.kanonier_v2.api.deserializers.ChainDeSerializer;
import talvanor.kanonier_v2.api.deserializers.CheckListPosDeSerializer;
import talvanor.kanonier_v2.api.deserializers.ContractDeSerializer;
import talvanor.kanonier_v2.api.deserializers.EmployeeDeSerializer;
import talvanor.kanonier_v2.api.deserializers.FilterAreasDeSerializer;
import talvanor.kanonier_v2.api.deserializers.FilterChainDeSerializer;
import talvanor.kanonier_v2.api.deserializers.FilterContractDeSerializer;
import talvanor.kanonier_v2.api.deserializers.FilterEmployeeDeSerializer;
import talvanor.kanonier_v2.api.deserializers.FilterProjectDeSerializer;
import talvanor.kanonier_v2.api.deserializers.FilterRegionDeSerializer;
import talvanor.kanonier_v2.api.deserializers.GeolocationDeSerializer;
import talvanor.kanonier_v2.api.deserializers.POSDeSerializer;
import talvanor.kanonier_v2.api.deserializers.ProjectDeSerializer;
import talvanor.kanonier_v2.api.deserializers.RegionDeSerializer;
import talvanor.kanonier_v2.api.gson.JavaJsonLongDateAdapter;
import talvanor.kanonier_v2.api.gson.JsonCustomNameStrategy;
import talvanor.kanonier_v2.api.gson.JsonIgnoreExclusionStrategy;
import talvanor.kanonier_v2.api.gson.JsonIgnoreExclusionStrategyDe;
import talvanor.kanonier_v2.api.serializers.CustomValuesSerializer;
import talvanor.kanonier_v2.api.serializers.GeolocationSerializer;
import talvanor.kanonier_v2.api.serializers.ReportItemsSerializer;
import talvanor.kanonier_v2.api.serializers.SKUSerializer;
import talvanor.kanonier_v2.model.dbmodel.Areas;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.dbmodel.Chain;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.model.dbmodel.Claim;
import talvanor.kanonier_v2.model.dbmodel.Contract;
import talvanor.kanonier_v2.model.dbmodel.CustomValues;
import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.POS;
import talvanor.kanonier_v2.model.dbmodel.Project;
import talvanor.kanonier_v2.model.dbmodel.Regions;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;
import talvanor.kanonier_v2.model.dbmodel.SKU;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterChain;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterContract;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterProject;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions;
import talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.utils.Utils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    /**
     * Every JSON body that Retrofit reads or writes goes through this one Gson instance, so
     * adapter choices here affect all API models.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        // A TypeToken subclass captures the parameterized RealmList<RealmString> type, which a
        // class literal cannot express, so the adapter registered with it applies only to that
        // exact list type.
        Type type = new TypeToken<RealmList<RealmString>>() {
        }.getType();
        // Each registered adapter replaces Gson's reflective field mapping for its class. Because
        // JavaJsonLongDateAdapter is registered for Long, every value typed Long in any model goes
        // through it, not just date fields. The two exclusion strategies added next hide fields
        // separately on output and on input.
        return new GsonBuilder().registerTypeAdapter(AuditCriteria.class, new AuditCriteriaDeSerializer())
                .registerTypeAdapter(Long.class, new JavaJsonLongDateAdapter())
                .registerTypeAdapter(CustomValues.class, new CustomValuesSerializer())
                .registerTypeAdapter(SKU.class, new SKUSerializer())
                .registerTypeAdapter(ReportItem.class, new ReportItemsSerializer())
                .registerTypeAdapter(Geolocation.class, new GeolocationSerializer())
                .registerTypeAdapter(Employee.class, new EmployeeDeSerializer())
                .registerTypeAdapter(Project.class, new ProjectDeSerializer())
                .registerTypeAdapter(Contract.class, new ContractDeSerializer())
                .registerTypeAdapter(Areas.class, new AreasDeSerializer())
                .registerTypeAdapter(Regions.class, new RegionDeSerializer())
                .registerTypeAdapter(Chain.class, new ChainDeSerializer())
                .registerTypeAdapter(CheckListPOS.class, new CheckListPosDeSerializer())
                .registerTypeAdapter(POS.class, new POSDeSerializer())
                .registerTypeAdapter(Geolocation.class, new GeolocationDeSerializer())
                .registerTypeAdapter(FilterEmployee.class, new FilterEmployeeDeSerializer())
                .registerTypeAdapter(FilterProject.class, new FilterProjectDeSerializer())
                .registerTypeAdapter(FilterContract.class, new FilterContractDeSerializer())
                .registerTypeAdapter(FilterAreas.class, new FilterAreasDeSerializer())
                .registerTypeAdapter(FilterRegions.class, new FilterRegionDeSerializer())
                .registerTypeAdapter(FilterChain.class, new FilterChainDeSerializer())
                .registerTypeAdapter(Media.class, new MediaAdapter())
                .registerTypeAdapter(Claim.class, new ClaimAdapter())
                .addSerializationExclusionStrategy(new JsonIgnoreExclusionStrategy())
                .addDeserializationExclusionStrategy(new JsonIgnoreExclusionStrategyDe())
                .setFieldNamingStrategy(new JsonCustomNameStrategy())
                .setExclusionStrategies(new ExclusionStrategy() {
                    // setExclusionStrategies adds this strategy for both directions on top of the
                    // two above rather than replacing them.
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Skips fields declared on RealmObject itself, so Gson does not walk
                        // Realm's base-class state; fields of model subclasses have a different
                        // declaring class and stay included.
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        // No class is excluded as a whole; filtering is per field.
                        return false;
                    }
                })
                .registerTypeAdapter(type, new TypeAdapter<RealmList<RealmString>>() {
                    // String lists are only read from the server; nothing is written.
                    @Override
                    public void write(JsonWriter out, RealmList<RealmString> list) {
                    }

                    // Expects a JSON array of strings and wraps each element in a RealmString,
                    // keeping order; an empty array gives an empty list. Numbers are accepted as
                    // text because JsonReader.nextString returns their string form, while a JSON
                    // null element makes it throw.
                    @Override
                    public RealmList<RealmString> read(JsonReader in) throws IOException {
                        RealmList<RealmString> list = new RealmList<>();
                        in.beginArray();
                        while (in.hasNext()) {
                            list.add(new RealmString(in.nextString()));
                        }
                        // Consuming the closing bracket leaves the reader at the next token;
                        // without it the enclosing object's parsing would fail.
                        in.endArray();
                        return list;
                    }
                }).create();
    }

    /**
     * One client serves both the API and the external hosts, so the interceptor below must tell
     * them apart per request before deciding on the header and the redirect.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttp(AppPreferences appPreferences) {
        OkHttpClient.Builder client = new OkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    // External hosts are never redirected to the debug server.
                    if (isExternalServer(original.url())) {
                        Request.Builder builder = original.newBuilder();
                        // Given isExternalServer's rules, the build host is only matched over http
                        // and so never gets the header, while the portal host is only matched over
                        // https and so always does.
                        if (original.url().isHttps())
                            builder.addHeader("Authorization", appPreferences.getAuthKey());
                        return chain.proceed(builder.build());
                    } else {
                        // Any request not matched as external always gets the Authorization
                        // header, including other hosts that are not the API host.
                        Request request = original.newBuilder()
                                .addHeader("Authorization", appPreferences.getAuthKey())
                                .build();
                        // The host is chosen per request from getDebugServer(), so toggling it
                        // affects the next call without rebuilding the client. Only API calls move;
                        // other URLs (the update repository) keep the address their setting gives.
                        HttpUrl httpUrl = request.url();
                        // Redirects only when the debug flag is on and the host is exactly the API
                        // host. Scheme, host and port come from the debug URL while path and query
                        // stay, so a call to the API host at /x?a=1 goes to the debug host and
                        // port at /x?a=1; any path in the debug URL is ignored.
                        if (appPreferences.getDebugServer() && "api.vendor.example".equals(request.url().host())) {
                            // HttpUrl.get throws IllegalArgumentException on a malformed debug
                            // URL, and that exception leaves the interceptor and fails the call.
                            HttpUrl debugUrl = HttpUrl.get(appPreferences.getDebugServerUrl());
                            // port() yields the scheme's default, 80 or 443, when the debug URL
                            // names none, so the rewritten URL always has an explicit port.
                            httpUrl = request.url().newBuilder().scheme(debugUrl.scheme()).host(debugUrl.host()).port(debugUrl.port()).build();
                        }

                        // When no redirect applied, httpUrl is still the original URL, so this
                        // rebuild leaves the request unchanged.
                        request = request.newBuilder().url(httpUrl).build();
                        return chain.proceed(request);
                    }
                })
                // Only the local debug server skips hostname verification.
                .hostnameVerifier((s, sslSession) -> {
                    // parse returns null instead of throwing on a malformed debug URL; the check
                    // then falls back to the platform verifier alone. Preferences are read on each
                    // handshake, so changing the debug URL takes effect on new connections.
                    HttpUrl debugHost = HttpUrl.parse(appPreferences.getDebugServerUrl());
                    // Accepts when the TLS host equals the debug URL's host, otherwise defers to
                    // HttpsURLConnection's default verifier.
                    return (debugHost != null && debugHost.host().equals(s))
                            || HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                })
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // Added after the interceptor above, the logger sees each request after it adds
        // Authorization and rewrites the host. Level BODY logs full request and
        // response bodies.
        if (Utils.isDebugBuild())
            client.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        // Each call builds a separate client with its own connection pool; only the singleton
        // scope keeps the app to one.
        return client.build();
    }

    /**
     * Scheme and host must both match. Scheme is compared exactly, which works because HttpUrl
     * reports schemes in lowercase, while host ignores case. For example, the build host over
     * https returns false, so that request is handled as an API call: it gets the header, but its
     * host is not the API host, so it is not redirected.
     */
    private static boolean isExternalServer(HttpUrl url) {
        return ("http".equals(url.scheme()) && "build.vendor.example".equalsIgnoreCase(url.host()))
                || ("https".equals(url.scheme()) && "client-portal.example".equalsIgnoreCase(url.host()));
    }

    /**
     * Relative endpoint paths in ServerImpl resolve against this base URL, which is the same host
     * the interceptor moves to the debug server.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Using the injected client sends every API call through the header and redirect
        // interceptor, and the converter parses bodies with the Gson configured above.
        return new Retrofit.Builder()
                .baseUrl("https://api.vendor.example")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    @Provides
    @Singleton
    ServerImpl provideServerService(Retrofit retrofit) {
        // retrofit.create returns a proxy implementing the ServerImpl interface; each method call
        // becomes the HTTP request its annotations describe.
        return retrofit.create(ServerImpl.class);
    }
}
