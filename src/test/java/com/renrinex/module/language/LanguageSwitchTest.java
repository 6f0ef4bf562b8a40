/*
 * Checks that the language toggle on the intro screen restarts the app at the splash and switches
 * between English and Arabic. tapToggle taps the toggle, checks the restart intent, then builds a
 * new intro screen that reads the changed locale; the After hook puts the JVM default locale back
 * to English for later tests.
 */
package com.renrinex.module.language;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.module.intro.IntroTest;
import com.renrinex.module.introscreen.Intro_Activity;
import com.renrinex.module.splashscreen.SplashScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The language toggle restarts the app at the splash in the chosen language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest extends AppTestBase {

    /**
     * The toggle changes the default Locale, which outlives a test, so every test here is followed
     * by this reset.
     */
    @After
    public void resetLocale() { Locale.setDefault(Locale.ENGLISH); }

    private static Intro_Activity tapToggle() {
        Intro_Activity a = Robolectric.buildActivity(Intro_Activity.class).setup().get();
        a.findViewById(R.id.language_splash).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        // The flags are compared exactly, so the intent must carry these two and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        // A new screen is built, as a real restart would do, so it reads its resources in the
        // changed locale.
        return Robolectric.buildActivity(Intro_Activity.class).setup().get();
    }

    /** English → Arabic: the restarted screens read values-ar and lay out right to left; the toggle then offers English and switches back. */
    @Test
    public void toggleSwitchesToArabicAndBack() {
        // The first tap starts from the default English, so it switches to Arabic.
        Intro_Activity ar = tapToggle();
        assertEquals("أهلًا بك", IntroTest.currentTitle(ar));
        assertEquals("English", ((TextView) ar.findViewById(R.id.language_splash)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, ar.findViewById(R.id.splash_root).getLayoutDirection());

        Intro_Activity en = tapToggle();
        assertEquals("Welcome", IntroTest.currentTitle(en));
        assertEquals(View.LAYOUT_DIRECTION_LTR, en.findViewById(R.id.splash_root).getLayoutDirection());
    }
}
