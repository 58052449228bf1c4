/*
 * Adds no fields; only result, errorCode and errorMsg are read from the reply.
 */
package com.pelrolio.android.business.train;

public class SearchCheciResponse extends TrainResponse {
}
