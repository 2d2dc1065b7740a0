package app.network;

import android.util.Log;

import com.google.gson.Gson;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.json.JSONObject;

/**
 * Holds the single client; retrofit is static and built only by the first constructor call.
 */
public class RetrofitClient {
    public static final RetrofitClient instance = new RetrofitClient();
    public static Retrofit retrofit;


    public RetrofitClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The session travels in these headers; the log shows them redacted.
        httpLoggingInterceptor.redactHeader("Cookie");
        httpLoggingInterceptor.redactHeader("Set-Cookie");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read, write and connect timeouts are all two minutes.
        builder.writeTimeout(2L, TimeUnit.MINUTES);
        builder.readTimeout(2L, TimeUnit.MINUTES);
        builder.connectTimeout(2L, TimeUnit.MINUTES);
        // logs successful JSON responses in chunks and passes them on with a fresh body
        Interceptor responseInterceptor = chain -> {
            Response response = null;
            try {
                response = chain.proceed(chain.request());
                // Non-200 responses pass through unchanged without being logged or rebuilt.
                if (response.code() != 200) {
                    return response;
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                // On timeout there is no response; the timeout goes on to the caller as an error.
                throw e;
            }
            try {
                // The body is peeked, not consumed, so the response can still be returned as it is.
                String content = new JSONObject(response.peekBody(Long.MAX_VALUE).string()).toString();
                // Log lines are split into 4050-character chunks; e.g. a 9000-character body logs
                // chunks 0-4050, 4050-8100 and 8100-9000.
                int maxLogSize = 4050 ;
                for (int i = 0; i <= content.length() / maxLogSize; i++) {
                    int start = i * maxLogSize;
                    int end = (i + 1) * maxLogSize;
                    end = end > content.length() ? content.length() : end;
                    String chunk = content.substring(start, end);
                    Log.d("Response::",chunk);
                }

                MediaType mediaType = response.body().contentType();
                // New body reuses the original media type with the re-serialized JSON text.
                ResponseBody responseBody = ResponseBody.create(mediaType, content);

                return response.newBuilder().body(responseBody).build();
            } catch (Exception e) {
                e.printStackTrace();
                // If the body is not a JSON object the original response is returned, its body
                // unread.
                return response;
            }
        };
        // Custom interceptor runs before the logging interceptor.
        builder.interceptors().add(responseInterceptor);
        builder.interceptors().add(httpLoggingInterceptor);
        OkHttpClient client = builder.build();
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(RequestParams.BASE_URL).client(client).addConverterFactory(GsonConverterFactory.create(new Gson())).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
    }

    public InstagramService getApi() {
        return retrofit.create(InstagramService.class);
    }

}
