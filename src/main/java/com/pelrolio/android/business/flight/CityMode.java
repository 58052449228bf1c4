/*
 * A class with no fields, so its instances hold no data.
 */
package com.pelrolio.android.business.flight;

public class CityMode {
}
