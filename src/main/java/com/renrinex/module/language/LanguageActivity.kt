/*
 * Lets the user pick Arabic or English. Both language buttons route through onClick to
 * changeLanguage with a language code. That method applies the locale through AppUtils, stores the
 * code under "locale_type" in SharedPreference, shows a toast and opens TabsActivity. A click on
 * any other view finishes the screen.
 */
package com.renrinex.module.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.SharedPreference
import com.google.firebase.perf.FirebasePerformance
import com.renrinex.R
import com.renrinex.module.home.TabsActivity

class LanguageActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.language_activity)

        val firstClickListener = this
        val button = findViewById<Button>(R.id.arabicL)

        button.setOnClickListener(firstClickListener)

        findViewById<Button>(R.id.englishL).setOnClickListener(firstClickListener)

        // A performance trace named after the screen is started once the layout and listeners are
        // in place.
        val myTrace = FirebasePerformance.getInstance().newTrace("LanguageActivity")
        myTrace.start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.arabicL -> {
                changeLanguage("ar")
            }

            R.id.englishL -> {
                changeLanguage("en")
            }

            R.id.bckbtn -> {
                finish()
            }

            else -> {
                finish()
            }
        }
    }

    private fun changeLanguage(s: String) {

        val appUtils = AppUtils(this)

        // The toast below calls setAppLocale again and shows the returned displayLanguage, so the
        // locale is applied twice per tap.
        appUtils.setAppLocale(s).displayLanguage

        SharedPreference.addPreference(this,"locale_type",s)

        Toast.makeText(this, AppUtils(this).setAppLocale(s).displayLanguage, Toast.LENGTH_LONG).show()

        startActivity(Intent(this, TabsActivity::class.java))

    }
}
