/*
 * Shows a terms-and-conditions page in a JavaScript-enabled WebView, in the language given by the
 * deflanguage intent extra.
 */
package com.renrinex.module.Webviewscreen

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.renrinex.R

class Webview : AppCompatActivity() {

    var getdeflangugae="";
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
         val  web = findViewById<View>(R.id.webview) as WebView;

        // If the extra is missing or empty, nothing is loaded and the WebView stays blank.
        if (intent !=null && !intent.equals("")&& intent.getStringExtra("deflanguage")!=null && !intent.getStringExtra("deflanguage").equals("")) {

             getdeflangugae = intent.getStringExtra("deflanguage")!!

            Log.e("getdeflangugae",""+getdeflangugae);
            val webSettings = web.getSettings()
            webSettings.javaScriptEnabled = true
            // Uri.encode escapes the language so spaces or & cannot break the query string.
            web.loadUrl("http://cms.example/PortalCMS/termsAndConditions?lang="+Uri.encode(getdeflangugae)+"&country=968&operator=123456")
        }

    }
}
