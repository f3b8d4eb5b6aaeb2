/*
 * Robolectric tests of the PDF viewer screen. Each test opens FullScreenActivity through open(),
 * with an asset name under extra key 95 and a title under key 96, then checks the title, the PDF
 * view's state, and back-press ad handling.
 */
package com.ixvovo.class11physicsnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import io.michaelrocks.paranoid.Deobfuscator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FullScreenActivityTest {

    private FullScreenActivity open(String asset) {
        Intent intent = new Intent()
                .putExtra(Deobfuscator.getString(95), asset)
                .putExtra(Deobfuscator.getString(96), "Test chapter");
        return Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
    }

    @Test
    public void opensAssetTitlesFirstPageAndFitsWidth() {
        FullScreenActivity activity = open("test.pdf");
        // With test.pdf, the expected title is the format string at id 98, filled with the chapter
        // title, 1 and 2.
        assertEquals(String.format(Deobfuscator.getString(98), "Test chapter", 1, 2), activity.getTitle().toString());
        PDFView pdfView = activity.findViewById(R.id.pdfView);
        assertTrue(ReflectionHelpers.<Boolean>getField(pdfView, "fitWidth"));
        // 60 is the bitmap's own width, from rendering test.pdf at PDFBox's default scale of one
        // pixel per point; fitting to width only scales the bitmap when it is drawn.
        assertEquals(60, ReflectionHelpers.<android.graphics.Bitmap>getField(pdfView, "page").getWidth());
    }

    @Test
    public void missingAssetStillOpens() {
        FullScreenActivity activity = open("missing.pdf");
        // When the asset can't be opened, load logs the error and returns before any listener
        // runs. The title therefore stays the plain chapter title, and the screen stays open.
        assertEquals("Test chapter", activity.getTitle().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backShowsLoadedInterstitialClosesAndLoadsAnother() {
        FullScreenActivity activity = open("test.pdf");
        InterstitialAd ad = ReflectionHelpers.getField(activity, "mInterstitialAd");
        AdListener appListener = ReflectionHelpers.getField(ad, "listener");
        boolean[] shown = {false};
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                shown[0] = true;
                appListener.onAdClosed();
            }
        });
        assertTrue(ad.isLoaded());
        // show() closes the ad at once, so the whole chain runs inside performClick: the wrapped
        // listener sees the close, the activity loads a new ad, and the activity finishes.
        activity.findViewById(R.id.btn_backiconlist).performClick();
        assertTrue(shown[0]);
        assertTrue("a new one loaded", ad.isLoaded());
        assertTrue(activity.isFinishing());
    }
}
