package com.pelrolio.android.rx;

/**
 * A request that failed, with the server's error code and message.
 */
public class RequestErrorThrowable extends Exception {

    /**
     * For converted transport failures: the HTTP status, or -2 when the network failed.
     */
    public int code;

    public RequestErrorThrowable(int code, String message) {
        super(message);
        this.code = code;
    }
}
