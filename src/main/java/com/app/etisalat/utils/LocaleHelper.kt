/*
 * onAttach reads the saved language code and passes it to setLocale. setLocale writes the code
 * back, makes it the JVM default locale and returns a new context whose configuration uses that
 * locale. Callers must use the returned context, because the resources of the context passed in
 * are left unchanged.
 */
package com.app.etisalat.utils

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager
import java.util.Locale

/**
 * Keeps the chosen language in the default preferences and applies it to a context.
 */
object LocaleHelper {
    const val LANGUAGE_ENGLISH = "en"
    const val LANGUAGE_ARABIAN = "ar"
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    fun onAttach(context: Context): Context {
        // If nothing is saved yet, it falls back to the device language, for example "fr".
        // setLocale then stores that code, so later launches keep it even if the device language
        // changes.
        val lang = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(SELECTED_LANGUAGE, Locale.getDefault().language)!!
        return setLocale(context, lang)
    }

    fun setLocale(context: Context, language: String): Context {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply()
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // The layout direction follows the locale, so "ar" switches views to right-to-left.
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
