/*
 * Shows a status screen whose main layout works as a sign-out control: tapping it stores an empty
 * LOGGED_IN value, opens LoginActivity and finishes the host activity. It also builds a bold,
 * clickable span over part of a fixed message, with a toast as the click action.
 */
package com.renrinex.module.status

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.renrinex.R
import com.renrinex.module.login.LoginActivity
import com.renrinex.sharepreference.SharePreferenceManager

class StatusFragment : Fragment() {
    lateinit var mSharePreferenceManager:SharePreferenceManager
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.status, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fullText: CharSequence = "We are unable to cature your mobile number, to login click here"
        val ss1 = SpannableString(fullText)
        // activity!! throws if the fragment is detached; the manager goes in a field so the click
        // listener below can write through it.
        mSharePreferenceManager = SharePreferenceManager(activity!!)
        // The bold and clickable spans cover the same range, 44 up to 54, so the clickable text is
        // exactly the bold text.
        ss1.setSpan(StyleSpan(Typeface.BOLD), 44, 54, 0)
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Toast.makeText(activity, "Clicked", Toast.LENGTH_SHORT).show()
            }
        }
        ss1.setSpan(clickableSpan1, 44, 54, 0)
        requireView().findViewById<LinearLayout>(R.id.mainLayoutStatus).setOnClickListener {
            // The stored login value is blanked before the login screen starts, and finishing the
            // activity keeps Back from returning here.
            mSharePreferenceManager.setStringValues(mSharePreferenceManager.LOGGED_IN, "")
            startActivity(Intent(activity, LoginActivity::class.java))
            activity?.finish()
        }
    }

}
