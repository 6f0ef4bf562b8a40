/*
 * Reads and writes typed values in the app's default SharedPreferences. Every call re-fetches
 * those preferences into mAppPreferences, and each writer also keeps its editor in mEditor. These
 * shared fields therefore hold only what the latest call set, and reading them before any call
 * throws UninitializedPropertyAccessException. Writers save with commit, which writes
 * synchronously on the calling thread, then read the value back and return it.
 */
package com.app.elisalat.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object SharedPreference {
    lateinit  var mAppPreferences : SharedPreferences
    lateinit  var mEditor : SharedPreferences.Editor
    var RingtoneUri: String = "uri"
    var PREFS_READ_PHONE = "com.App.Check_READPermission"

    fun addPreference(context:Context, pref_field:String, pref_value:String): String? {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        mEditor=mAppPreferences.edit()
        mEditor.putString(pref_field, pref_value)
        mEditor.commit()
        // Returns what the preferences now hold for pref_field, which commit has just set to
        // pref_value.
        return mAppPreferences.getString(pref_field,null)
    }

    fun addPreferenceInt(context:Context, pref_field:String, pref_value:Int): Int {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        mEditor=mAppPreferences.edit()
        mEditor.putInt(pref_field, pref_value)
        mEditor.commit()
        return mAppPreferences.getInt(pref_field,-1)
    }

    fun getPreferenceInt(context:Context, pref_field:String, def_value:Int): Int {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return mAppPreferences.getInt(pref_field,def_value)
    }

    fun addPreferenceBoolean(context:Context, pref_field:String, pref_value:Boolean?): Boolean {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        mEditor=mAppPreferences.edit()
        // A null pref_value throws NullPointerException at !! before anything is written.
        mEditor.putBoolean(pref_field, pref_value!!)
        mEditor.commit()
        return mAppPreferences.getBoolean(pref_field,false)
    }

    fun getPreference(context:Context?, pref_field:String, def_value:String): String? {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return mAppPreferences.getString(pref_field,def_value)
    }

    fun getPreferenceBoolean(context:Context, pref_field:String, def_value: Boolean?): Boolean {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // A null def_value falls back to false.
        return mAppPreferences.getBoolean(pref_field,def_value ?: false)
    }

    /**
     * Reads pref_field exactly as getPreference does, returning the stored string, or def_value
     * when the key is absent.
     */
    fun isFirstTimeAskingPermission(context: Context, pref_field: String,def_value:String): String? {
        mAppPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return mAppPreferences.getString(pref_field,def_value)
    }

}
