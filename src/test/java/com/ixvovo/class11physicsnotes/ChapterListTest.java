package com.ixvovo.class11physicsnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import io.michaelrocks.paranoid.Deobfuscator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {
    private ExpandableListViewActivity activity;
    private ExpandableListView list;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(ExpandableListViewActivity.class).setup().get();
        list = activity.findViewById(R.id.expListView);
    }

    @Test
    public void showsGroupsInOrderAndFirstGroupsChapters() {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(15, adapter.getGroupCount());
        for (int g = 0; g < 15; g++) {
            // Headers are expected at consecutive ids 10 to 24, one for each group in order.
            assertEquals(Deobfuscator.getString(10 + g), ((TextView) adapter.getGroupView(g, false, null, list)).getText().toString());
        }
        assertTrue(list.expandGroup(0));
        assertEquals(11, adapter.getChildrenCount(0));
        for (int c = 0; c < 11; c++) {
            // Chapter names sit at every second id from 25, so chapter c of group 0 is id 25 + 2c
            // (c = 10 gives 45). The id after each name is that chapter's asset path, as the tap
            // test expects.
            assertEquals(Deobfuscator.getString(25 + 2 * c), ((TextView) adapter.getChildView(0, c, false, null, list)).getText().toString());
        }
    }

    @Test
    public void tappingChapterOpensItInViewerAndShowsInterstitial() {
        list.expandGroup(1);
        list.performItemClick(null, 3, 0); // group 0, group 1, its chapters 0 and 1
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), viewer.getComponent().getClassName());
        // Group 0 uses ids 25 to 46 and group 1's first chapter uses 47 and 48, so its second
        // chapter has name 49 and path 50. The path goes under extra key 95 and the title under
        // key 96.
        assertEquals(Deobfuscator.getString(50), viewer.getStringExtra(Deobfuscator.getString(95)));
        assertEquals(Deobfuscator.getString(49), viewer.getStringExtra(Deobfuscator.getString(96)));

        InterstitialAd ad = ReflectionHelpers.getField(activity, "mInterstitial");
        // InterstitialAd.loadAd marks the ad loaded at once but only posts onAdLoaded. Idling the
        // main looper runs that post, the activity's listener then shows the ad, and showing
        // clears the flag.
        assertTrue(ad.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("shown once loaded", ad.isLoaded());
    }

    /** Presses back (here through btn_backiconlist, which calls it) and taps one of the dialog's buttons. */
    private void backThenTap(int button) {
        activity.findViewById(R.id.btn_backiconlist).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksExitRateOrCancel() {
        backThenTap(AlertDialog.BUTTON_NEGATIVE);
        // Cancel (the negative button) only dismisses the dialog: the activity stays open and
        // nothing is started.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        backThenTap(AlertDialog.BUTTON_NEUTRAL);
        // Neutral is Rate: it starts the store app's market URI and then finishes the activity.
        assertEquals("market://details?id=com.ixvovo.class11physicsnotes", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        // A finishing activity can't be used for the next case, so open() builds a fresh activity
        // and list.
        open();
        backThenTap(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        // No store app: Rate opens the store's web page instead.
        open();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ixvovo.class11physicsnotes"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for any intent
        // that nothing resolves. The market URI therefore fails, and only the registered web URL
        // can start.
        shadowOf(activity.getApplication()).checkActivities(true);
        backThenTap(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
