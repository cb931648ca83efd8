/*
 * Holds one lazily built Retrofit setup for the whole process and hands out its user and product
 * API proxies. The constructor reads the base URL and builds an OkHttp client whose interceptor
 * adds a token header from the session's current user. It then creates both interfaces on one
 * Retrofit instance with Gson conversion and RxJava2 observables. The token is read on each
 * request, not at construction, so logging in or out changes later requests without rebuilding the
 * factory.
 */
package com.bramerel.ebec.sdk;

import com.bramerel.model.UserInfo;
import com.bramerel.zhongjing.R;
import com.blankj.utilcode.utils.Utils;
import com.rae.swift.session.SessionManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API clients once, on the base URL of the api_url setting; the system property
 * "api.url" overrides it. Requests made after login carry the user's token.
 */
public class ApiFactory {

    private static ApiFactory sInstance;

    private final IUserApi mUserApi;
    private final IProductApi mProductApi;

    /**
     * Because the method is synchronized, two threads calling at once get the same instance
     * instead of each building one.
     */
    public static synchronized ApiFactory getInstance() {
        if (sInstance == null) {
            sInstance = new ApiFactory();
        }
        return sInstance;
    }

    private ApiFactory() {
        String url = System.getProperty("api.url", Utils.getContext().getString(R.string.api_url));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                UserInfo user = (UserInfo) SessionManager.getDefault().getUser();
                // With no user or no token the request goes out unchanged, so login and SMS calls
                // still work before a session exists.
                if (user != null && user.getToken() != null) {
                    request = request.newBuilder().header("token", user.getToken()).build();
                }
                return chain.proceed(request);
            }
        }).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mUserApi = retrofit.create(IUserApi.class);
        mProductApi = retrofit.create(IProductApi.class);
    }

    public IUserApi getUserApi() {
        return mUserApi;
    }

    public IProductApi getProductApi() {
        return mProductApi;
    }
}
