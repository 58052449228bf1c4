package com.pelrolio.android.rx;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns transport failures into a RequestErrorThrowable with a message a user can read. Any other
 * throwable is returned as it is.
 */
public class ErrorConverter {

    public static Throwable convert(Throwable throwable) {
        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            // The HTTP status becomes the code, e.g. 500 gives "服务器错误(500)".
            return new RequestErrorThrowable(code, "服务器错误(" + code + ")");
        }
        if (throwable instanceof IOException) {
            // -2 marks a network failure and cannot clash with an HTTP status.
            return new RequestErrorThrowable(-2, "网络连接失败,请检查网络");
        }
        return throwable;
    }
}
