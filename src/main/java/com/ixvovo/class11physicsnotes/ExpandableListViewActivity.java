/*
 * Shows a two-level list of 15 group headers, each with its own list of Chapter entries, and opens
 * the tapped entry in FullScreenActivity. onCreate builds the data with prepareListData, hands
 * listDataHeader and listDataChild to ExpandableListAdapter, loads a banner ad and wires the
 * listeners. The child click handler looks the tapped entry up by position through those same two
 * collections, starts the viewer, then requests an interstitial through Interstitialads. The
 * on-screen back icon and the system back key both go through onBackPressed, which opens a dialog
 * instead of leaving at once.
 */
package com.ixvovo.class11physicsnotes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixvovo.class11physicsnotes.adapter.ExpandableListAdapter;
import com.ixvovo.class11physicsnotes.model.Chapter;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Obfuscate
public class ExpandableListViewActivity extends Activity  {

    /**
     * Built from listDataHeader and listDataChild, so the group and child positions the list
     * reports index into those same collections.
     */
    private ExpandableListAdapter listAdapter;
    private ExpandableListView expListView;
    /**
     * Group titles in display order; index i is group position i and is also the key for that
     * group's children in listDataChild.
     */
    private List<String> listDataHeader;
    /**
     * Maps each header string to its Chapter list; if two headers were equal, the later put would
     * replace the earlier list and both groups would show it.
     */
    private HashMap<String, List<Chapter>> listDataChild;

    private AdView mAdView;
    private AdRequest adRequest;

    TextView btnbacklist,btn_moreapps,btn_favo;
    /**
     * Holds the most recently created interstitial; each child tap replaces it with a new
     * instance.
     */
    private InterstitialAd mInterstitial;

    /**
     * Creates a new interstitial on each call and requests an ad for it, then shows that ad once
     * it has loaded instead of straight away.
     */
    public void Interstitialads() {
        //Interstitial implementation

        mInterstitial=new InterstitialAd(this);
        // The unit id comes from a string resource, the same one FullScreenActivity uses for its
        // interstitial.
        mInterstitial.setAdUnitId(getString(R.string.admob_publisher_interstitial_id));

            //Add Test Device
            AdRequest adRequest=new AdRequest.Builder().addTestDevice(Deobfuscator.getString(9)).build();
        // The request built above adds a test device id; the load completes asynchronously, so the
        // listener set just after still receives onAdLoaded.
        mInterstitial.loadAd(adRequest);
        // The anonymous listener can only read effectively final locals, hence this copy of the
        // field.
        final InterstitialAd interstitial = mInterstitial;


        mInterstitial.setAdListener(new AdListener()
        {

            @Override
            public void onAdLoaded() {
                // Guards show(), which must not be called before the ad has finished loading.
                // Checks the ad this listener belongs to, which a later tap's ad may have replaced
                // in the field.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });
    }

    @Override

    protected void onCreate(Bundle savedInstanceState)

    {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.expandablelistview);

        // Keeps the soft keyboard hidden when this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

//--------------expandablelistview----------------------------------------------------------------

        expListView = findViewById(R.id.expListView);

        // preparing /Creating list data
        btnbacklist = findViewById(R.id.btn_backiconlist);



        // Must come before the adapter is built, which takes listDataHeader and listDataChild;
        // before this call both fields are null.
        prepareListData();
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);


        // admob........................................................................................
        mAdView = findViewById(R.id.adView);
        // A separate local request for the banner, without the test device the interstitial
        // request adds.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new GroupClickListener());

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new GroupExpandListener());

        // Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new GroupCollapseListener());

        // Listview on child click listener
        expListView.setOnChildClickListener(new ChildClickListener());



//------------------------ Onclick event for btnbacklist--------------------------------------------------------


        btnbacklist.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Sends the on-screen back icon through the same exit dialog as the system back
                // key.
                onBackPressed();
            }


        });

    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // New collections on each call, so calling this again rebuilds the data rather than
        // appending to it.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<Chapter>>();

        // Adding header data
        listDataHeader.add(Deobfuscator.getString(10));
        listDataHeader.add(Deobfuscator.getString(11));
        listDataHeader.add(Deobfuscator.getString(12));
        listDataHeader.add(Deobfuscator.getString(13));
        listDataHeader.add(Deobfuscator.getString(14));
        listDataHeader.add(Deobfuscator.getString(15));
        listDataHeader.add(Deobfuscator.getString(16));
        listDataHeader.add(Deobfuscator.getString(17));
        listDataHeader.add(Deobfuscator.getString(18));
        listDataHeader.add(Deobfuscator.getString(19));
        listDataHeader.add(Deobfuscator.getString(20));
        listDataHeader.add(Deobfuscator.getString(21));
        listDataHeader.add(Deobfuscator.getString(22));
        listDataHeader.add(Deobfuscator.getString(23));
        // Fifteen headers in all; their indices 0 to 14 are used below to attach ch1 to ch15.
        listDataHeader.add(Deobfuscator.getString(24));

        // Adding child data
        List<Chapter> ch1 = new ArrayList<Chapter>();
        // Each Chapter takes two strings; ChildClickListener later reads them back through
        // getFilePath and getFileDisplayName.
        ch1.add(new Chapter(Deobfuscator.getString(25),Deobfuscator.getString(26)));
        ch1.add(new Chapter(Deobfuscator.getString(27),Deobfuscator.getString(28)));
        ch1.add(new Chapter(Deobfuscator.getString(29),Deobfuscator.getString(30)));
        ch1.add(new Chapter(Deobfuscator.getString(31),Deobfuscator.getString(32)));
        ch1.add(new Chapter(Deobfuscator.getString(33),Deobfuscator.getString(34)));
        ch1.add(new Chapter(Deobfuscator.getString(35),Deobfuscator.getString(36)));
        ch1.add(new Chapter(Deobfuscator.getString(37),Deobfuscator.getString(38)));
        ch1.add(new Chapter(Deobfuscator.getString(39),Deobfuscator.getString(40)));
        ch1.add(new Chapter(Deobfuscator.getString(41),Deobfuscator.getString(42)));
        ch1.add(new Chapter(Deobfuscator.getString(43),Deobfuscator.getString(44)));
        ch1.add(new Chapter(Deobfuscator.getString(45),Deobfuscator.getString(46)));

        List<Chapter> ch2 = new ArrayList<Chapter>();
        ch2.add(new Chapter(Deobfuscator.getString(47),Deobfuscator.getString(48)));
        ch2.add(new Chapter(Deobfuscator.getString(49),Deobfuscator.getString(50)));

        List<Chapter> ch3 = new ArrayList<Chapter>();
        ch3.add(new Chapter(Deobfuscator.getString(51),Deobfuscator.getString(52)));

        List<Chapter> ch4 = new ArrayList<Chapter>();
        ch4.add(new Chapter(Deobfuscator.getString(53),Deobfuscator.getString(54)));

        List<Chapter> ch5 = new ArrayList<Chapter>();
        ch5.add(new Chapter(Deobfuscator.getString(55),Deobfuscator.getString(56)));
        ch5.add(new Chapter(Deobfuscator.getString(57),Deobfuscator.getString(58)));

        List<Chapter> ch6 = new ArrayList<Chapter>();
        ch6.add(new Chapter(Deobfuscator.getString(59),Deobfuscator.getString(60)));
        ch6.add(new Chapter(Deobfuscator.getString(61),Deobfuscator.getString(62)));

        List<Chapter> ch7 = new ArrayList<Chapter>();
        ch7.add(new Chapter(Deobfuscator.getString(63),Deobfuscator.getString(64)));
        ch7.add(new Chapter(Deobfuscator.getString(65),Deobfuscator.getString(66)));

        List<Chapter> ch8 = new ArrayList<Chapter>();
        ch8.add(new Chapter(Deobfuscator.getString(67),Deobfuscator.getString(68)));
        ch8.add(new Chapter(Deobfuscator.getString(69),Deobfuscator.getString(70)));

        List<Chapter> ch9 = new ArrayList<Chapter>();
        ch9.add(new Chapter(Deobfuscator.getString(71),Deobfuscator.getString(72)));

        List<Chapter> ch10 = new ArrayList<Chapter>();
        ch10.add(new Chapter(Deobfuscator.getString(73),Deobfuscator.getString(74)));
        ch10.add(new Chapter(Deobfuscator.getString(75),Deobfuscator.getString(76)));

        List<Chapter> ch11 = new ArrayList<Chapter>();
        ch11.add(new Chapter(Deobfuscator.getString(77),Deobfuscator.getString(78)));
        ch11.add(new Chapter(Deobfuscator.getString(79),Deobfuscator.getString(80)));

        List<Chapter> ch12 = new ArrayList<Chapter>();
        ch12.add(new Chapter(Deobfuscator.getString(81),Deobfuscator.getString(82)));
        ch12.add(new Chapter(Deobfuscator.getString(83),Deobfuscator.getString(84)));

        List<Chapter> ch13 = new ArrayList<Chapter>();
        ch13.add(new Chapter(Deobfuscator.getString(85),Deobfuscator.getString(86)));

        List<Chapter> ch14 = new ArrayList<Chapter>();
        ch14.add(new Chapter(Deobfuscator.getString(87),Deobfuscator.getString(88)));

        List<Chapter> ch15 = new ArrayList<Chapter>();
        ch15.add(new Chapter(Deobfuscator.getString(89),Deobfuscator.getString(90)));
        ch15.add(new Chapter(Deobfuscator.getString(91),Deobfuscator.getString(92)));




        // Group i gets list ch(i+1): for example header index 4 is paired with ch5, which holds
        // two entries, so group 4 expands to two rows.
        listDataChild.put(listDataHeader.get(0), ch1); // Header, Child data

        listDataChild.put(listDataHeader.get(1), ch2);

        listDataChild.put(listDataHeader.get(2), ch3);

        listDataChild.put(listDataHeader.get(3), ch4);

        listDataChild.put(listDataHeader.get(4), ch5);

        listDataChild.put(listDataHeader.get(5), ch6);

        listDataChild.put(listDataHeader.get(6), ch7);

        listDataChild.put(listDataHeader.get(7), ch8);

        listDataChild.put(listDataHeader.get(8), ch9);

        listDataChild.put(listDataHeader.get(9), ch10);

        listDataChild.put(listDataHeader.get(10), ch11);

        listDataChild.put(listDataHeader.get(11), ch12);

        listDataChild.put(listDataHeader.get(12), ch13);

        listDataChild.put(listDataHeader.get(13), ch14);

        // After this every header index 0 to 14 has a child list, so the lookup by groupPosition
        // in ChildClickListener finds a list for every group.
        listDataChild.put(listDataHeader.get(14), ch15);

    }


    /**
     * Asks before leaving: Exit, Rate or Cancel.
     */
    @Override
    public void onBackPressed() {
        // Overrides the default back behaviour, so back alone never closes this screen; only the
        // Exit and Rate buttons call finish, and Cancel leaves the list open.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.exit, new ExitDialogListener())
                .setNeutralButton(R.string.rate, new RateDialogListener())
                .setNegativeButton(R.string.cancel, new DismissListener())
                .show();
    }

//----------------------Dialog Box listeners For Exit and Rate------------------------------------------------------------------------------




    class ExitDialogListener implements DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // Moves the whole task to the background before finishing, so Exit leaves the app
            // instead of showing an earlier screen of the task.
            moveTaskToBack(true);
            dialog.dismiss();
            ExpandableListViewActivity.this.finish();
        }
    }
    class RateDialogListener implements DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            try {
                // Tries the store app's market scheme first, built from this app's package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                // When no app handles market links, the same details page is opened through a web
                // URL instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            dialog.dismiss();
            // Rating also closes this activity once the store page has been launched.
            ExpandableListViewActivity.this.finish();
        }
    }
    class DismissListener implements DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialog,int which)
        {
            // Only closes the dialog; the activity stays open.
            dialog.dismiss();
        }
    }

//----------------------------------------expandablelistview ---------------------

    /*
    * Listview Group click listener
     */
    class GroupClickListener implements ExpandableListView.OnGroupClickListener {

        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            // Returning false leaves the tap to the list itself, so groups still expand and
            // collapse.
            return false;
        }
    }

    /**
     * handle click event fullscreen activity from expandlelistview
     */
    class ChildClickListener implements ExpandableListView.OnChildClickListener {

        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            // The tapped Chapter is found by group position, then child position, through
            // listDataHeader and listDataChild.
            Intent inte=new Intent();

            inte.setClass(getApplicationContext(), FullScreenActivity.class).putExtra(Deobfuscator.getString(95),listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFilePath());
            inte.setClass(getApplicationContext(), FullScreenActivity.class).putExtra(Deobfuscator.getString(96),listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFileDisplayName());

            // The extras above carry the keys FullScreenActivity reads in onCreate.
            startActivity(inte);
            // The ad is requested after the viewer has started, so it can only appear once loading
            // finishes.
            Interstitialads();
            // False reports the click as not consumed.
            return false;
        }

    }

    /*
     * Listview Group expanded listener
     */
    class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
        @Override
        public void onGroupExpand(int groupPosition) {

        }
    }

    /*
     * Listview Group collasped listener
     */
    class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

        @Override
        public void onGroupCollapse(int groupPosition) {

        }
    }

}
