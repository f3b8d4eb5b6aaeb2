/*
 * Robolectric tests of push set-up. Category_Activity starts RegistrationService until the flag at
 * id 114 is false. A registration run stops itself and keeps the flag when its report fails.
 * NotificationsListenerService posts a notification only for a message with both a title and a
 * body.
 */
package com.ixvovo.class11physicsnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import io.michaelrocks.paranoid.Deobfuscator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This is the same preferences file and key that Category_Activity reads. Robolectric gives
     * each test a fresh application, so each test begins with the flag absent, which reads as
     * true.
     */
    private final SharedPreferences settings = app.getSharedPreferences(Deobfuscator.getString(100), Context.MODE_PRIVATE);

    @Test
    public void categoryStartsRegistrationUntilFlagIsCleared() {
        Category_Activity first = Robolectric.buildActivity(Category_Activity.class).setup().get();
        assertEquals(RegistrationService.class.getName(), shadowOf(first).getNextStartedService().getComponent().getClassName());

        // commit() writes synchronously, so the activity built next already sees false.
        settings.edit().putBoolean(Deobfuscator.getString(114), false).commit();
        Category_Activity later = Robolectric.buildActivity(Category_Activity.class).setup().get();
        assertNull(shadowOf(later).getNextStartedService());
    }

    @Test
    public void registrationRunsToItsEndAndKeepsFlagWhenReportFails() throws Exception {
        Intent started = shadowOf(Robolectric.buildActivity(Category_Activity.class).setup().get()).getNextStartedService();
        RegistrationService service = Robolectric.buildService(RegistrationService.class, started).create().startCommand(0, 1).get();
        // stopSelf comes after startCommand has returned, so the test polls up to 100 times at 100
        // ms, about ten seconds.
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(100);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The flag must still be true, so the next creation of Category_Activity starts
        // registration again.
        assertTrue(settings.getBoolean(Deobfuscator.getString(114), true));
    }

    @Test
    public void messageWithTitleAndBodyPostsNotification() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "New notes")
                .putExtra("gcm.notification.body", "Chapter 3 is up");
        Robolectric.buildService(NotificationsListenerService.class, message).create().startCommand(0, 1);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New notes", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Chapter 3 is up", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Splash_Activity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        Robolectric.buildService(NotificationsListenerService.class,
                new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "sender")).create().startCommand(0, 2);
        assertEquals(1, shadowOf(manager).size());
    }
}
