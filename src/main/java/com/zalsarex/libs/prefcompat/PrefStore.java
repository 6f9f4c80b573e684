package com.zalsarex.libs.prefcompat;

import android.content.SharedPreferences;

/**
 * One SharedPreferences file behind Pref. Objects are kept as the Base64 text of their Java
 * serialization (PrefSerializer). A missing key reads as the given default; without one, as null
 * for objects, an empty string for strings, false and 0 for booleans and ints (callers unbox those).
 */
public class PrefStore {
    private final SharedPreferences preferences;

    public PrefStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public <T> T getObject(String key, Class<T> cl) {
        String encoded = preferences.getString(key, null);
        return encoded == null ? null : PrefSerializer.deserialize(encoded, cl);
    }

    public <T> boolean putObject(String key, T object) {
        String encoded = PrefSerializer.serialize(object);
        PrefLogger.getInstance().debug("putObject " + key);
        return encoded != null && preferences.edit().putString(key, encoded).commit();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean putString(String key, String value) {
        PrefLogger.getInstance().debug("putString " + key);
        return preferences.edit().putString(key, value).commit();
    }

    public String getStringOrDefault(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public Boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean putBoolean(String key, Boolean value) {
        PrefLogger.getInstance().debug("putBoolean " + key);
        return preferences.edit().putBoolean(key, value).commit();
    }

    public Boolean getBooleanOrDefault(String key, Boolean defValue) {
        return preferences.contains(key) ? preferences.getBoolean(key, false) : defValue;
    }

    public Integer getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean putInt(String key, Integer value) {
        PrefLogger.getInstance().debug("putInt " + key);
        return preferences.edit().putInt(key, value).commit();
    }

    public Integer getIntOrDefault(String key, Integer defValue) {
        return preferences.contains(key) ? preferences.getInt(key, 0) : defValue;
    }
}
