/*
 * Response with no fields of its own and an empty clearData, so it carries only what BaseResponse
 * holds.
 */
package com.pelrolio.android.business.comm;

import com.pelrolio.android.api.BaseResponse;

public class GetCorpDeptsListResponse extends BaseResponse {

    @Override
    public void clearData() {


    }
}
