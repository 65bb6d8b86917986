/*
 * Supplies one shared Retrofit DressApi whose base URL is read from DressNativeManager under the
 * key PRODUCT_HOST. getApi builds the OkHttp client, the Gson instance and the Retrofit service on
 * its first call and returns the cached service after that. The host, interceptor and DNS resolver
 * in force at that first call therefore stay fixed for the life of the process.
 */
package app.boot;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretix.prettygirls.dress.manager.DressNativeManager;

import app.tool.DressNetworkInterceptor;
import app.tool.HttpDnsResolver;
import app.viewmodel.DressApi;

import com.blankj.utilcode.util.AppUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static ApiClient instance;
    public DressApi api;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public final String getBaseUrl() {
        if (AppUtils.isAppDebug()) {
            return DressNativeManager.getInstance().getUrlByKey("PRODUCT_HOST");
        } else {
            return DressNativeManager.getInstance().getUrlByKey("PRODUCT_HOST");
        }
    }


    /**
     * Requests pass through DressNetworkInterceptor and resolve hosts through HttpDnsResolver.
     * Gson reads and writes Date fields as a four-digit year, month and day followed by 24-hour
     * time.
     */
    public DressApi getApi() {
        if (api == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new DressNetworkInterceptor());
            builder.dns(HttpDnsResolver.getInstance());
            OkHttpClient client = builder.build();
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            api = new Retrofit.Builder()
                    .baseUrl(instance.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build().create(DressApi.class);
        }
        return api;
    }

}
