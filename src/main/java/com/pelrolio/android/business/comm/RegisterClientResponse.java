/*
 * Empty response type that keeps nothing beyond what BaseResponse reads.
 */
package com.pelrolio.android.business.comm;

import com.pelrolio.android.api.BaseResponse;

public class RegisterClientResponse extends BaseResponse{
}
