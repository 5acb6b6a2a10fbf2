/*
 * Reads and writes a few app settings in one private SharedPreferences file through static
 * helpers; each getter supplies its own default when its key is absent.
 */
package kr.co.telrerix.smartpulse_s.model;

import android.content.Context;

public class Preferences {
    /**
     * Every method opens the file by this name, so renaming it would make all stored values appear
     * missing and fall back to their defaults.
     */
    private static final String PREF_NAME = "smartpulse";

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so getId
     * sees the new value immediately.
     */
    public static void setId(Context context, int id){
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putInt("id",id).apply();

    }
    /**
     * Returns 0 when no id has been stored.
     */
    public static int getId(Context context){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt("id",0);
    }

    public static void setAlarm(Context context, boolean flag){
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean("alarm",flag).apply();
    }

    /**
     * Defaults to true, unlike privacy, mute and auto, which default to false.
     */
    public static boolean getAlarm(Context context){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean("alarm",true);
    }

    public static void setPrivacy(Context context, boolean flag){
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean("privacy",flag).apply();
    }

    public static boolean getPrivacy(Context context){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean("privacy",false);
    }

    public static void setMute(Context context, boolean flag){
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean("mute",flag).apply();

    }
    public static boolean getMute(Context context){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean("mute",false);
    }

    public static void setAuto(Context context, boolean flag){
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean("auto",flag).apply();

    }

    public static boolean getAuto(Context context){
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean("auto",false);
    }

}
