/*
 * Declares no fields, so Gson writes an instance as an empty JSON object.
 */
package com.pelrolio.android.business.train;

public class SearchTrainRequest {
}
