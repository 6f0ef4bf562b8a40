/*
 * Shows the drawer content screen and sends taps on its rows through one click handler on the
 * activity. onCreate inflates the layout and registers this activity as the listener for six
 * LinearLayout rows. onClick then picks an action from the clicked view's id: show a toast, open
 * LanguageActivity, close the screen or do nothing.
 */
package com.renrinex.module.drawer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.renrinex.R
import com.renrinex.module.language.LanguageActivity

class DrawerActivityContent : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drawer_activity_content)
        findViewById<LinearLayout>(R.id.my_preference).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.my_account).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.help).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.language).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.etiapps).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.logout).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch and falls to else, so the activity
        // finishes; any id not listed here also finishes it.
        when (v?.id) {
            R.id.bckbtn -> {
                finish()
            }

            com.app.ooredoo.R.id.my_preference -> {
                Toast.makeText(this, "clicked2", Toast.LENGTH_LONG).show()
            }

            com.app.ooredoo.R.id.my_account -> {
                Toast.makeText(this, "clicked1", Toast.LENGTH_LONG).show()
            }

            com.app.ooredoo.R.id.help -> {
                Toast.makeText(this, "clicked3", Toast.LENGTH_LONG).show()
            }

            com.app.ooredoo.R.id.language -> {
                // Opens the language screen on top of this one without finishing it, so going back
                // returns here.
                startActivity(Intent(this, LanguageActivity::class.java))
            }
            com.app.ooredoo.R.id.logout -> {
                finish()
            }
            // This branch is empty, so the id does nothing instead of reaching else and finishing
            // the activity.
            com.app.ooredoo.R.id.etiapps -> {
            }
            else -> finish()
        }
    }
}
