/*
 * Keeps the ad settings in the "Lines" shared preferences. A positive "pref_ad_free" timestamp
 * turns ads off. Without it, a persisted counter lets every second ad check come out true.
 */
package com.melnevio.lines.lines.helper;

import android.content.Context;

public class AdManager {
    public static void activateAdFree(Context context, int months){
        // Stores the activation time in milliseconds, so the value is positive and both
        // shouldShowAd and areAdsEnabled then report no ads.
        context.getSharedPreferences("Lines", Context.MODE_PRIVATE).edit().putLong("pref_ad_free", System.currentTimeMillis()).commit();
        context.getSharedPreferences("Lines", Context.MODE_PRIVATE).edit().putInt("pref_ad_free_month", months).commit();
    }

    public static boolean shouldShowAd(Context context){
        if(context.getSharedPreferences("Lines", Context.MODE_PRIVATE).getLong("pref_ad_free", 0) <= 0){
            // Each call while ads are on adds one and saves the result: a stored 3 becomes 4,
            // which is even, so the ad is shown; the next call gives 5 and does not show it.
            int counter = context.getSharedPreferences("Lines", Context.MODE_PRIVATE).getInt("pref_ad_counter", 0) + 1;
            saveAdCounter(context, counter);
            if(counter % 2  == 0){
                return true;
            }
        }
        return false;
    }

    private static void saveAdCounter(Context context, int counter){
        context.getSharedPreferences("Lines", Context.MODE_PRIVATE).edit().putInt("pref_ad_counter", counter).commit();
    }

    public static boolean areAdsEnabled(Context context){
        return (context.getSharedPreferences("Lines", Context.MODE_PRIVATE).getLong("pref_ad_free", 0) <= 0);
    }
}
