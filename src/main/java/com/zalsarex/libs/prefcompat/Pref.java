package com.zalsarex.libs.prefcompat;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.HashMap;

/**
 * PrefCompat主类
 * 用于获取，存储，传递SharedPreference
 */
public class Pref {
    /**
     * The shown methods never call this logger instance; PrefLogger is driven through its static
     * setLevel.
     */
    static PrefLogger logger = PrefLogger.getInstance();

    static Context context;
    /**
     * Stores are keyed by name. Only the "" entry is ever filled, with the app's default
     * SharedPreferences, and every accessor reads that entry.
     */
    static HashMap<String,PrefStore> prefs;
    public static int mode;

    /**
     * Get an object from SharedPreference
     * @param key Key for the object
     * @param cl Class Object
     * @param <T> Object Type
     * @return Retrieved object
     */
    public static <T> T getObject(String key, Class<T> cl) {
        checkInitialized();
        // This and every accessor below calls checkInitialized first. Use before init then fails
        // with PrefCompatNotInitedException rather than a NullPointerException on the map.
        return prefs.get("").getObject(key, cl);
    }

    /**
     * Store an object in SharedPreference
     * @param key Key for the object
     * @param object Object to store
     * @param <T> Object type
     * @return Whether storing was successful.
     */
    public static <T> boolean putObject(String key, T object){
        checkInitialized();
        return prefs.get("").putObject(key, object);
    }

    /**
     * Get a string from SharedPreferences
     * @param key SharedPreference key
     * @return String value
     */
    public static String getString(String key) {
        checkInitialized();
        return prefs.get("").getString(key);
    }

    /**
     * Store a string in SharePreference
     * @param key SharedPreference key
     * @param value String value
     * @return Whether storing was successful.
     */
    public static boolean putString(String key, String value){
        checkInitialized();
        return prefs.get("").putString(key, value);
    }

    /**
     * Get a String from SharedPreferences, with a fallback default value
     * @param key SharedPreference key
     * @param defValue Default value
     * @return String value
     */
    public static String getStringOrDefault(String key, String defValue){
        checkInitialized();
        return prefs.get("").getStringOrDefault(key, defValue);
    }

    /**
     * Get a Boolean from SharePreferences
     * @param key SharedPreference key
     * @return Boolean value
     */
    public static Boolean getBoolean(String key) {
        checkInitialized();
        return prefs.get("").getBoolean(key);
    }

    /**
     * Store a Boolean in SharePreference
     * @param key SharedPreference key
     * @param value Boolean
     * @return Whether storing was successful.
     */
    public static boolean putBoolean(String key, Boolean value){
        checkInitialized();
        return prefs.get("").putBoolean(key, value);
    }

    /**
     * Get a Boolean from SharedPreferences, with a fallback default value
     * @param key SharePreference key
     * @param defValue Default value
     * @return Boolean value
     */
    public static Boolean getBooleanOrDefault(String key, Boolean defValue) {
        checkInitialized();
        return prefs.get("").getBooleanOrDefault(key, defValue);
    }

    /**
     * Get an Integer from SharePreferences
     * @param key SharedPreference key
     * @return Integer
     */
    public static Integer getInt(String key) {
        checkInitialized();
        return prefs.get("").getInt(key);
    }

    /**
     * Store a Integer in SharedPreference
     * @param key SharedPreference key
     * @param value Integer
     * @return Whether storing was successful.
     */
    public static boolean putInt(String key, Integer value){
        checkInitialized();
        return prefs.get("").putInt(key, value);
    }

    /**
     * Get a integer from SharedPreferences, with a fallback default value
     * @param key SharePreference key
     * @param defValue Default value
     * @return Integer
     */
    public static Integer getIntOrDefault(String key, Integer defValue) {
        checkInitialized();
        return prefs.get("").getIntOrDefault(key, defValue);
    }


    /**
     * Throws until init has run. Nothing resets context or prefs, so once init succeeds this check
     * always passes.
     */
    protected static void checkInitialized(){
        if(context==null || prefs==null ||prefs.get("")==null){
            throw new PrefCompatNotInitedException();
        }
    }

    /**
     * Initializes the library with the default SharedPreferences of the application
     * and stores the given mode in Pref.mode.
     * @param context Application Context (would call getApplicationContext() anyway)
     * @param mode Context mode
     * @param logLevel Log level
     */
    public static void init(Context context, int mode, int logLevel){
        // A null context is rejected before any static state is touched, so a failed call leaves
        // an earlier init in place.
        if(context==null){
            throw new NullPointerException("PrefCompat.init called will null context");
        }

        // Holds only the application context, so this static field cannot keep an Activity alive.
        Pref.context = context.getApplicationContext();
        // Calling init again replaces the map and its store. Values already written to
        // SharedPreferences stay on disk.
        prefs = new HashMap<>();

        // Always opens the default preferences file. The mode argument is only stored and plays no
        // part in opening it.
        prefs.put("",new PrefStore(PreferenceManager.getDefaultSharedPreferences(Pref.context)));
        Pref.mode = mode;

        // An out-of-range level is replaced by Log.ERROR inside PrefLogger.setLevel.
        setLogLevel(logLevel);
    }

    /**
     * Initializes the library with Log.ERROR as log level.
     * @param context Application Context (would call getApplicationContext() anyway)
     * @param mode Context mode
     */
    public static void init(Context context, int mode){
        init(context, mode, Log.ERROR);
    }

    /**
     * Initializes the library with Log.ERROR as log level and Context.MODE_PRIVATE as mode.
     * @param context Application Context (would call getApplicationContext() anyway)
     */
    public static void init(Context context){
        // Uses Context.MODE_PRIVATE and, through the two-argument overload, Log.ERROR.
        init(context, Context.MODE_PRIVATE);
    }

    /**
     * Set the library's log level.
     * @param logLevel Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.ASSERT
     */
    public static void setLogLevel(int logLevel){
        PrefLogger.setLevel(logLevel);
    }


    protected static class PrefCompatNotInitedException extends RuntimeException{
        public PrefCompatNotInitedException(){
            super("PrefCompat not initialized. Use PrefCompat.init(this) in your application");
        }
    }
}
