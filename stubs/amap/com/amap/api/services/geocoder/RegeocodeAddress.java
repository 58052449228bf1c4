// Stand-in for the AMap services' RegeocodeAddress (the map services are not reachable here).
package com.amap.api.services.geocoder;

/**
 * The address found for a point, with its city and province.
 */
public class RegeocodeAddress {

    private final String formatAddress;
    private final String city;
    private final String province;

    public RegeocodeAddress(String formatAddress, String city, String province) {
        this.formatAddress = formatAddress;
        this.city = city;
        this.province = province;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }
}
