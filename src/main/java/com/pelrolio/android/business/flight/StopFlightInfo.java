/*
 * A class with no fields, so it carries no data.
 */
package com.pelrolio.android.business.flight;

public class StopFlightInfo {
}
