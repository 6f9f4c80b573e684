package com.dravibex.chungcu.utils.service;

import com.dravibex.chungcu.utils.service.function.PrettyJsonLogger;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Client for every ApiService: sends the saved login token (the "token" the login response and
 * Dart's saveLoginInfo carry) as the "token" header, and logs bodies through PrettyJsonLogger.
 */
public class HttpClientFactory {

    public static OkHttpClient buildClient(final String secret) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new PrettyJsonLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", secret).build()))
                .addInterceptor(logging)
                .build();
    }
}
