package com.welrarex.basic_lib.http.network.response;

import androidx.annotation.NonNull;

/**
 * Envelope of every server answer (filled by Gson): result tells success, data carries the
 * payload and errCode the server's error code.
 */
public class BaseResponse<T> {

    /**
     * Gson sets these by reflection; fields missing from the JSON keep false, null and null.
     */
    private boolean result;
    private T data;
    private String errCode;

    public boolean isResult() {
        return result;
    }

    // Declared non-null for Kotlin callers, which read data only on a successful answer.
    @NonNull
    public T getData() {
        return data;
    }

    public String getErrCode() {
        return errCode;
    }
}
