/*
 * Response that reads its ArrayList of GetSectionsByCityIdSections from the JSON key "sections",
 * the field name itself.
 */
package com.pelrolio.android.business.comm;

import com.google.gson.annotations.Expose;
import com.pelrolio.android.api.BaseResponse;

import java.util.ArrayList;

public class GetSectionsByCityIdResponse extends BaseResponse {

    @Expose
    public ArrayList<GetSectionsByCityIdSections> sections;
}
