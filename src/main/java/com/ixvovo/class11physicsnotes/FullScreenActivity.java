/*
 * Displays one PDF from the app's assets, using the path and title that the list screen puts into
 * the launching intent, and keeps the window title updated with the current page. An interstitial
 * is requested in onCreate, shown on back only if it has already loaded, and requested again
 * whenever one is closed; a banner ad loads alongside.
 */
package com.ixvovo.class11physicsnotes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class FullScreenActivity extends Activity implements OnPageChangeListener, OnRenderListener {


    TextView btnbacklist,btn_moreapps,btn_favo;
    /**
     * Both this default and filePath's are replaced in onCreate by the intent's extras.
     */
    private String fileDisplayName = Deobfuscator.getString(93);
    private String filePath = Deobfuscator.getString(94);
    private PDFView pdfView;
    private AdView mAdView;
    private AdRequest adRequest;
    /**
     * Zero-based page shown first; onPageChanged keeps it current.
     */
    private int pageNumber = 0;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fullscreenactivity);

        filePath = getIntent().getExtras().getString(Deobfuscator.getString(95));
        fileDisplayName = getIntent().getExtras().getString(Deobfuscator.getString(96));
        setTitle(fileDisplayName);


        btnbacklist = findViewById(R.id.btn_backiconlist);

        pdfView = findViewById(R.id.pdfView);

        pdfView.useBestQuality(true);

        // Loads from assets, so filePath must be an asset path; this activity receives the
        // page-change and first-render callbacks.
        pdfView.fromAsset(filePath).enableSwipe(true).swipeHorizontal(false).enableDoubletap(true).defaultPage(pageNumber).onPageChange(this).onRender(this).enableAnnotationRendering(false).password(Deobfuscator.getString(97)).enableAntialiasing(true).load();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdClosedListener());

        // admob........................................................................................
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

//------------------------ Onclick event for btnbacklist--------------------------------------------------------
        btnbacklist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

        pageNumber = page;
        // Page is zero-based, so on the first page of a 12-page file the title shows 1 with
        // pageCount 12.
        setTitle(String.format(Deobfuscator.getString(98), fileDisplayName, page + 1, pageCount));

    }

    @Override
    public void onInitiallyRendered(int nbPage, float pageWidth, float pageHeight) {
        // Runs after the first render, scaling pages to the view's width.
        pdfView.fitToWidth();
    }
    @Override
    public void onBackPressed() {
        // If no ad has loaded yet, back closes the screen without one.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // Finishes the activity whether or not an ad was shown.
        super.onBackPressed();
    }
    class AdClosedListener extends AdListener {
        @Override
        public void onAdClosed() {
            // Requests the next ad so a later back press can find one ready.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

}
