/*
 * Adds nothing to BaseResponse, so success is read from resultCode alone.
 */
package com.pelrolio.android.business.account;

import com.pelrolio.android.api.BaseResponse;

public class DeleteMemberPassengerResponse extends BaseResponse {
}
