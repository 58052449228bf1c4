/*
 * Adds no fields; only what BaseResponse declares is read from the reply.
 */
package com.pelrolio.android.business.taxi;

import com.pelrolio.android.api.BaseResponse;

public class OrderNewListResponse extends BaseResponse {
}
