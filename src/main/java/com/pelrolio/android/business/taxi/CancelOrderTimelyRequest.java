/*
 * Not a BaseRequest and has no fields, so RequestSender cannot take it.
 */
package com.pelrolio.android.business.taxi;

public class CancelOrderTimelyRequest {
}
