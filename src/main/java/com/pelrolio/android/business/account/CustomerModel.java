/*
 * A class with no fields; its instances carry no data.
 */
package com.pelrolio.android.business.account;

public class CustomerModel {
}
