package com.pelravex.videowebviewrnd.VideoPlayer.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The video browser's saved settings: theme colour index (into R.array.colors), sort order (0..7)
 * and view type (true for list rows, false for a grid).
 */
public class PreferenceUtil {
    private final SharedPreferences pref;

    private PreferenceUtil(Context context) {
        pref = context.getApplicationContext().getSharedPreferences("video_player", Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getInstance(Context context) {
        return new PreferenceUtil(context);
    }

    public int getTheme() {
        return pref.getInt("theme", 0);
    }

    public void setTheme(int theme) {
        pref.edit().putInt("theme", theme).apply();
    }

    public int getSortOrder() {
        return pref.getInt("sort_order", 0);
    }

    public void saveSortOrder(int sortOrder) {
        pref.edit().putInt("sort_order", sortOrder).apply();
    }

    public boolean getViewType() {
        return pref.getBoolean("view_type", true);
    }

    public void saveViewType(boolean isList) {
        pref.edit().putBoolean("view_type", isList).apply();
    }
}
