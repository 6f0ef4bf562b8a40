package com.renrinex.module.terms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.module.Webviewscreen.Webview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The terms page loads the T&amp;C address in the language it is given. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest extends AppTestBase {

    /** The page opens the terms address with the language as a parameter. */
    @Test
    public void loadsTermsInGivenLanguage() {
        // Only lang comes from this extra. The country and operator values in the expected address
        // are not set by this test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Webview.class).putExtra("deflanguage", "ar");
        Webview page = Robolectric.buildActivity(Webview.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("http://cms.example/PortalCMS/termsAndConditions?lang=ar&country=968&operator=123456",
                shadowOf(web).getLastLoadedUrl());
    }
}
