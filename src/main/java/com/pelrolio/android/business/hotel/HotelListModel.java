package com.pelrolio.android.business.hotel;

import java.io.Serializable;

public class HotelListModel implements Serializable {
}
