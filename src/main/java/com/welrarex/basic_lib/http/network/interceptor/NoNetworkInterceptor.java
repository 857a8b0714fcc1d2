package com.welrarex.basic_lib.http.network.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once with an IOException when the device has no connected network.
 */
public class NoNetworkInterceptor implements Interceptor {

    private final Context context;

    public NoNetworkInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Without a context the state cannot be read, so the request goes ahead.
        if (context != null && !isConnected()) {
            // OkHttp hands this to the caller like any other I/O failure, through onFailure or the
            // thrown exception.
            throw new IOException("No network connection");
        }
        return chain.proceed(chain.request());
    }

    private boolean isConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager the device counts as offline, so requests fail.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
