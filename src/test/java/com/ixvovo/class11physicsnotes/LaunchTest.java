/*
 * Two Robolectric tests that follow start-up. The manifest's launcher entry must build
 * Splash_Activity, which later starts Category_Activity and finishes. Category_Activity's button
 * must start ExpandableListViewActivity.
 */
package com.ixvovo.class11physicsnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Starts the app from the manifest's launcher entry and prints the screens it reaches. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenOpensCategories() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals(Splash_Activity.class, splash.getClass());
        // The splash must set exactly one view as its content.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());

        ShadowActivity shadow = shadowOf(splash);
        Intent next = null;
        // Polls up to 50 times with 100 ms sleeps, about five seconds, for the splash to start the
        // next screen. The loop stops at the first started intent. If the time runs out, next
        // stays null and the line after the loop throws NullPointerException.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadow.getNextStartedActivity();
        }
        assertEquals(Category_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        System.out.println("Reached " + next.getComponent().getShortClassName());
    }

    @Test
    public void categoryOpensChapterList() {
        Activity category = Robolectric.buildActivity(Category_Activity.class).setup().get();
        category.findViewById(R.id.btn_chapters).performClick();
        Intent next = shadowOf(category).getNextStartedActivity();
        assertEquals(ExpandableListViewActivity.class.getName(), next.getComponent().getClassName());
        System.out.println("Reached " + next.getComponent().getShortClassName());
    }
}
