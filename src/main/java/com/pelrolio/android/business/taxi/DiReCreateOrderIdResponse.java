/*
 * Adds no fields to BaseResponse; resultCode alone tells success.
 */
package com.pelrolio.android.business.taxi;

import com.pelrolio.android.api.BaseResponse;

public class DiReCreateOrderIdResponse extends BaseResponse {
}
