package com.pelrolio.android.helper;

/**
 * Where the company's server is. Both values are settings: the system properties
 * pelrolio.baseUrl and pelrolio.taxiSignPrefix.
 */
public class ApiConfig {

    private static ApiConfig instance;

    /**
     * Read once, when the single instance is first created; later property changes are not seen.
     */
    public String baseUrl = System.getProperty("pelrolio.baseUrl", "http://localhost:8080/");
    public String taxiSignPrefix = System.getProperty("pelrolio.taxiSignPrefix", "SpecialCar");

    /**
     * Synchronized, so concurrent first calls share one instance.
     */
    public static synchronized ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }
}
