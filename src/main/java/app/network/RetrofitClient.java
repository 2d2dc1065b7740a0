package app.network;

import android.util.Log;

import e.c.d.j_2;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import k.c0;
import k.f0;
import k.g0;
import k.k0.f.g_2;
import k.l0.a;
import k.v;
import k.w;
import k.x;
import k.z;

import n.d0;
import n.h0;
import n.l_2;

import org.json.JSONObject;

/**
 * Holds the single client; retrofit is static and built only by the first constructor call.
 */
public class RetrofitClient {
    public static final RetrofitClient instance = new RetrofitClient();
    public static h0 retrofit;


    public RetrofitClient() {
        a httpLoggingInterceptor = new a();
        httpLoggingInterceptor.b_3 = a.a_2.BODY;
        z.a builder = new z.a();
        // Read, write and connect timeouts are all two minutes.
        builder.y = k.k0.b.a("timeout", 2L, TimeUnit.MINUTES);
        builder.x = k.k0.b.a("timeout", 2L, TimeUnit.MINUTES);
        builder.z_2 = k.k0.b.a("timeout", 2L, TimeUnit.MINUTES);
        // logs successful JSON responses in chunks and passes them on with a fresh body
        w responseInterceptor = chain -> {
            f0 response = null;
            c0 newRequest = ((g_2) chain).f;
            g_2 realChain = (g_2) chain;
            try {
                response = realChain.a(newRequest);
                // Non-200 responses pass through unchanged without being logged or rebuilt.
                if (response.e_4 != 200) {
                    return response;
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                // On timeout, response is still null here, so null is returned to the chain.
                return response;
            }
            try {
                // Reading the body consumes it, so a new body must be attached before returning.
                String content = new JSONObject(response.h.k()).toString();
                String country = content;
                // Log lines are split into 4050-character chunks; e.g. a 9000-character body logs
                // chunks 0-4050, 4050-8100 and 8100-9000.
                int maxLogSize = 4050 ;
                for (int i = 0; i <= country.length() / maxLogSize; i++) {
                    int start = i * maxLogSize;
                    int end = (i + 1) * maxLogSize;
                    end = end > country.length() ? country.length() : end;
                    String phoneV4 = country.substring(start, end);
                    Log.d("Response::",phoneV4);
                }

                x mediaType = response.h.c();
                // New body reuses the original media type with the re-serialized JSON text.
                g0 responseBody1 = g0.c.a(mediaType, content);

                f0.a aNew = new f0.a(response);
                aNew.g = responseBody1;
                return aNew.a();
            } catch (Exception e) {
                e.printStackTrace();
                // If the body is not a JSON object the original, already-read response is
                // returned.
                return response;
            }
        };
        // Custom interceptor runs before the logging interceptor.
        builder.c.add(responseInterceptor);
        builder.c.add(httpLoggingInterceptor);
        z r = new z(builder);
        if (retrofit == null) {
            d0 platform = d0.b;
            List converterFactories = new ArrayList<>();
            List callAdapterFactories = new ArrayList<>();
            Objects.requireNonNull("https://www.instagram.com/", "baseUrl == null");
            v baseUrl = v.l.b("https://www.instagram.com/");
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.g;
            // Base URL must end with a slash so relative endpoint paths resolve under it.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            j_2 gson = new j_2();
            converterFactories.add((l_2.a) Objects.requireNonNull(new n.n0.a.a(gson), "factory == null"));
            callAdapterFactories.add((n.e_2.a) Objects.requireNonNull(new n.m0.a.h_2(null, false), "factory == null"));
            k.e_2.a callFactory = Objects.requireNonNull((k.e_2.a) Objects.requireNonNull(r, "client == null"),
                    "factory == null");
            // callFactory is non-null after requireNonNull, so the fallback client is never built.
            k.e_2.a client = callFactory == null ? new z(new z.a()) : callFactory;
            Executor executor = platform.a();
            List adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.addAll(platform.a(executor));
            List converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            // Built-in converter goes first, before the Gson factory.
            converters.add(new n.c_2());
            converters.addAll(converterFactories);
            converters.addAll(platform.a ? Collections.singletonList(n.z.a) : Collections.emptyList());
            retrofit = new h0(client, baseUrl, Collections.unmodifiableList(converters),
                    Collections.unmodifiableList(adapterFactories), executor, false);
        }
    }

    public InstagramService getApi() {
        return retrofit.a(InstagramService.class);
    }

}
