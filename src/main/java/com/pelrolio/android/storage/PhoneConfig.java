package com.pelrolio.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept on the phone in the "phone_config" preferences.
 */
public class PhoneConfig {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("phone_config", Context.MODE_PRIVATE);
    }

    /**
     * The three remark hints joined by commas, "无" for a remark that is not used; "" when unset.
     */
    public static String getRemarkHints(Context context) {
        // Example: "a,无,c" means the second remark is not used.
        return prefs(context).getString("remarkHints", "");
    }

    public static boolean isPayTipsShown(Context context) {
        return prefs(context).getBoolean("payTipsShown", false);
    }

    /**
     * Only ever sets true; nothing here resets it.
     */
    public static void setPayTipsShown(Context context) {
        prefs(context).edit().putBoolean("payTipsShown", true).apply();
    }

    /**
     * "" when no customer service phone is set.
     */
    public static String getServicePhone(Context context) {
        return prefs(context).getString("servicePhone", "");
    }

    public static int getCorpId(Context context) {
        // 0 when no company id is stored.
        return prefs(context).getInt("corpId", 0);
    }
}
