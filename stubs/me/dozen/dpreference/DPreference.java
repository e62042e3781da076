// Stand-in for me.dozen.dpreference.DPreference (DPreference library, not served by any registry):
// the same typed getters and setters, kept in SharedPreferences of the given name.
package me.dozen.dpreference;

import android.content.Context;
import android.content.SharedPreferences;

public class DPreference {
    private final SharedPreferences mPrefs;

    public DPreference(Context context, String name) {
        mPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getPrefString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public void setPrefString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public long getPrefLong(String key, long defaultValue) {
        return mPrefs.getLong(key, defaultValue);
    }

    public void setPrefLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    public boolean getPrefBoolean(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    public void setPrefBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }
}
