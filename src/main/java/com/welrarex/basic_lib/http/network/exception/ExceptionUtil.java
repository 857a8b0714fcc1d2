/*
 * Logs a request failure at error level, with a message chosen by the exception's type. The checks
 * run from top to bottom: connection failures, then timeouts, then HTTP status errors, then JSON
 * parse errors, and anything else, null included, falls to the last branch. Nothing is rethrown or
 * returned.
 */
package com.welrarex.basic_lib.http.network.exception;

import android.util.Log;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Logs what kind of failure a request ended with; callers handle the error themselves.
 */
public class ExceptionUtil {

    private static final String TAG = "ExceptionUtil";

    public static void catchException(Throwable e) {
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            Log.e(TAG, "连接失败: " + e.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            Log.e(TAG, "连接超时: " + e.getMessage());
        } else if (e instanceof HttpException) {
            // code() is the HTTP status of the answer, so a 404 response logs its 404 here.
            Log.e(TAG, "HTTP错误 " + ((HttpException) e).code() + ": " + e.getMessage());
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            Log.e(TAG, "数据解析错误: " + e.getMessage());
        } else {
            Log.e(TAG, "请求失败: " + e);
        }
    }
}
