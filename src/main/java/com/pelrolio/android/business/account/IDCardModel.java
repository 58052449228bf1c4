/*
 * A Serializable class with no fields, so it holds no data.
 */
package com.pelrolio.android.business.account;

import java.io.Serializable;

public class IDCardModel implements Serializable {
}
