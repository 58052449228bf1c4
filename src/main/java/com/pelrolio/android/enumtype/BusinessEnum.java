package com.pelrolio.android.enumtype;

/**
 * The server's businesses; each prefix starts the path of that business's interfaces.
 */
public enum BusinessEnum {
    /**
     * Renaming a constant is harmless; changing a prefix string changes the request paths.
     */
    BUSINESS_ACCOUNT("Account"),
    BUSINESS_COMMON("Common"),
    BUSINESS_FLIGHT("Flight"),
    BUSINESS_HOTEL("Hotel"),
    BUSINESS_PARKING("Parking");

    public final String prefix;

    BusinessEnum(String prefix) {
        this.prefix = prefix;
    }
}
