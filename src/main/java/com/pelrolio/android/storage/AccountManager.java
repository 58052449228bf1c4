package com.pelrolio.android.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.pelrolio.android.business.account.UserInfoResponse;

/**
 * The signed-in account, kept as JSON in the "account" preferences under "userInfo".
 */
public class AccountManager {

    private static AccountManager instance;

    /**
     * Synchronized, so concurrent first calls share one instance.
     */
    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /**
     * Returns null when nobody is signed in.
     */
    public UserInfoResponse getUserInfo(Context context) {
        String json = context.getSharedPreferences("account", Context.MODE_PRIVATE).getString("userInfo", null);
        // Parsed again on every call, so each caller gets a new object, and changes to it are not
        // saved.
        return json == null ? null : new Gson().fromJson(json, UserInfoResponse.class);
    }
}
