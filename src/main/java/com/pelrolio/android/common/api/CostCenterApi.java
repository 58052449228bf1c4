package com.pelrolio.android.common.api;

import com.pelrolio.android.api.RequestSender;
import com.pelrolio.android.business.comm.GetCostCenterListRequest;
import com.pelrolio.android.business.comm.GetCostCenterListResponse;

import rx.Observable;

/**
 * The cost centres a traveller may charge an order to.
 */
public class CostCenterApi {

    /**
     * The reply is parsed as GetCostCenterListResponse.
     */
    public static Observable<GetCostCenterListResponse> getCostCenterList(GetCostCenterListRequest request) {
        return RequestSender.send(request, GetCostCenterListResponse.class);
    }
}
