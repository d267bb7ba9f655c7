/*
 * Home screen that shows a grid of promoted apps, each cell pairing an icon with a title, and
 * opens the app store listing for the package at the same index when a cell is tapped. Three
 * public static arrays carry the data and are matched purely by position, so they must stay
 * aligned. onCreate builds the grid, loads a banner ad and sends one analytics event hit and one
 * screen-view hit. A text view opens MainCategoryActivity, the back key asks for confirmation
 * before closing, and the share menu item sends a store link to this app. Each pause stores isAdd
 * as false in the MyPref preferences.
 */
package com.ixteVan.kala_jadu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The activity is its own click listener for textView, so onClick has to check which view fired
 * before acting.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Drawable ids for the grid cells, read by GridAdapter with the same index as the matching
     * title. Because the cell count comes from appList_txt, this array needs an entry for every
     * title, and the entry at index n must be the icon for the app at appList_package[n].
     */
    public static int[] appList_icon = {
            R.drawable.logo110,
            R.drawable.logo109,
            R.drawable.logo108,
            R.drawable.logo107,
            R.drawable.logo106,
            R.drawable.logo105,
            R.drawable.logo104,
            R.drawable.logo103,
            R.drawable.logo102,
            R.drawable.logo100,
            R.drawable.logo99,
            R.drawable.logo98,
            R.drawable.logo96,
            R.drawable.logo95,
            R.drawable.logo94,
            R.drawable.logo93,
            R.drawable.logo92,
            R.drawable.logo91,
            R.drawable.logo90,
            R.drawable.logo89,
            R.drawable.logo88,
            R.drawable.logo87,
            R.drawable.logo86,
            R.drawable.logo85,
            R.drawable.logo84,
            R.drawable.logo83,
            R.drawable.logo82,
            R.drawable.logo81,
            R.drawable.logo80,
            R.drawable.logo79,
            R.drawable.logo78,
            R.drawable.logo77,
            R.drawable.logo76,
            R.drawable.logo75,
            R.drawable.logo74,
            R.drawable.logo73,
            R.drawable.logo72,
            R.drawable.logo71,
            R.drawable.logo70,
            R.drawable.logo69,
            R.drawable.logo68,
            R.drawable.logo67,
            R.drawable.logo66,
            R.drawable.logo65,
            R.drawable.logo64,
            R.drawable.logo63,
            R.drawable.logo62,
            R.drawable.logo61,
            R.drawable.logo60,
            R.drawable.logo59,
            R.drawable.logo58,
            R.drawable.logo57,
            R.drawable.logo56,
            R.drawable.logo55,
            R.drawable.logo54,
            R.drawable.logo53,
            R.drawable.logo52,
            R.drawable.logo51,
            R.drawable.logo50,
            R.drawable.logo49,
            R.drawable.logo48,
            R.drawable.logo47,
            R.drawable.logo46,
            R.drawable.logo45,
            R.drawable.logo44,
            R.drawable.logo43,
            R.drawable.logo42,
            R.drawable.logo41,
            R.drawable.logo40,
            R.drawable.logo39,
            R.drawable.logo38,
            R.drawable.logo37,
            R.drawable.logo36,
            R.drawable.logo35,
            R.drawable.logo34,
            R.drawable.logo33,
            R.drawable.logo32,
            R.drawable.logo31,
            R.drawable.logo30,
            R.drawable.logo29,
            R.drawable.logo28,
            R.drawable.logo27,
            R.drawable.logo26,
            R.drawable.logo25,
            R.drawable.logo24,
            R.drawable.logo23,
            R.drawable.logo22,
            R.drawable.logo21,
            R.drawable.logo20,
            R.drawable.logo19,
            R.drawable.logo18,
            R.drawable.logo17,
            R.drawable.logo16,
            R.drawable.logo15,
            R.drawable.logo14,
            R.drawable.logo13,
            R.drawable.logo12,
            R.drawable.logo11,
            R.drawable.logo10,
            R.drawable.logo9,
            R.drawable.logo8,
            R.drawable.logo7,
            R.drawable.logo6,
            R.drawable.logo5,
            R.drawable.logo4,
            R.drawable.logo2,
            R.drawable.logo1,
            R.drawable.logo0,

    };
    /**
     * Titles shown under each icon, some written as Unicode escapes. The length of this array sets
     * how many cells the grid shows and whether the empty placeholder is hidden. Moving an entry
     * here without moving the matching entries in the other two arrays makes a cell show the wrong
     * icon or open the wrong store page.
     */
    public static String appList_txt[] = {
            "\u092a\u094d\u0930\u0947\u092e \u0915\u0939\u093e\u0928\u0940-Hindi",
            "Amir kese bane?",
            "\u0938\u094d\u0924\u0928\u094b\u0902 \u0915\u094b \u092d\u0930\u093e\u0935\u0926\u093e\u0930 \u0914\u0930 \u092c\u0922\u093c\u093e\u0928\u0947 \u0915\u0947 \u0909\u092a\u093e\u092f-tips",
            "\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u0915\u0948\u0938\u0947 \u092c\u0928\u0947(garbh me ladka paye)",
            "\u0917\u0902\u091c\u093e\u092a\u0928 \u0926\u0941\u0930 \u0915\u0930\u0947(Ganja pn dur kare)",
            "\u092a\u0947\u091f \u092e\u0947\u0902 \u0932\u0921\u093c\u0915\u093e \u0939\u0948 \u092f\u093e \u0932\u0921\u093c\u0915\u0940 \u091c\u093e\u0928\u0947",
            "Aurat ko randi kese banaye-hindi",
            "\u0932\u0921\u093c\u0915\u0940 \u0915\u094b \u0935\u0936 \u092e\u0947 \u0915\u0948\u0938\u0947 \u0915\u0930\u0947-Hindi",
            "Boy/Girl jokes - hindi",
            "2018 Joke-hindi",
            "Majedar hindi jokes",
            "Christmas status - english",
            "All Medicine Inquiry",
            "Kheti badi ki jaankari(\u0916\u0947\u0924\u0940-\u0915\u093f\u0938\u093e\u0928\u0940 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940)",
            "Girl facts",
            "Kali Kitab(\u0915\u093e\u0932\u0940 \u0915\u093f\u0924\u093e\u092c)",
            "Mardana takak kese badhaye?",
            "\u0905\u0928\u091c\u093e\u0928 \u0932\u0921\u093c\u0915\u0940 \u092a\u091f\u093e\u0928\u0947 \u0915\u0947 \u0924\u0930\u0940\u0915\u0947",
            "Make her fall in love with you",
            "How to be a player",
            "How to be a DJ",
            "\u0921\u0949\u0915\u094d\u091f\u0930\u0940 \u0928\u0949\u0932\u0947\u091c (Hindi)",
            "Pari ki kahani (hindi)",
            "How to flirt with a girl",
            "Kids Story- Hindi",
            "How To Invest In Stock - Tips",
            "How to read mind trick",
            "Aptitude and reasoning tricks",
            "1200+ Paheliyan in Hindi",
            "Love messages for girlfriend",
            "How to get a girl to like you?",
            "How to approach girl?",
            "How To Get Your Ex Back",
            "How To Win A Girls Heart- Tips",
            "How to kiss - tips",
            "Ask A Girl Out",
            "\u0917\u095b\u092c \u0926\u0947\u0938\u0940 \u091a\u0941\u091f\u0915\u0941\u0932\u0947 \u0914\u0930 \u092b\u0928\u0940 \u0915\u0949\u092e\u0947\u0921\u0940",
            "Nani ki Dimagi Paheli (Hindi)",
            "Alif Laila Stories in Hindi",
            "Dharmik Katha(Hindi kahaniya)",
            "Munshi Premchand ki Kahaniya",
            "Mulla Nasruddin in Hindi",
            "Mysterious Stories(\u0930\u0939\u0938\u094d\u092f\u092e\u092f \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0902)",
            "\u0930\u093e\u092e\u093e\u092f\u0923(\u0939\u093f\u0902\u0926\u0940 \u092e\u0947\u0902)",
            "Akbar Birbal Story in Hindi",
            "Kheti Kaise Kare(\u0915\u0930\u094b\u0921\u092a\u0924\u093f \u092c\u0928\u0947)",
            "General Science in Hindi",
            "Premika Vashikaran(\u092a\u094d\u0930\u0947\u092e\u093f\u0915\u093e \u0935\u0936\u0940\u0915\u0930\u0923)",
            "All Dard Shayari(\u0930\u0941\u0932\u093e\u0926\u0947 \u0906\u092a\u0915\u094b)",
            "Bachon ki kahaniyan(Hindi)",
            "Anmol Vachan(Hindi)",
            "Dadi Maa ki Anmol kahaniyan",
            "Chashma utarne ke upay",
            "Vikram Betal Stories(\u0935\u093f\u0915\u094d\u0930\u092e \u092c\u0947\u0924\u093e\u0932)",
            "Tenali Raman Stories",
            "Panchtantra ki kahaniya-Hindi",
            "\u092f\u093e\u0926 \u0936\u0915\u094d\u0924\u093f \u0915\u0948\u0938\u0947 \u092c\u095d\u093e\u092f\u0947?",
            "Chanakya Niti in Hindi",
            "Hindi Kahaniya",
            "\u092c\u093e\u0932 \u092c\u095d\u093e\u0928\u0947 \u0915\u0947 119 \u0918\u0930\u0947\u0932\u0942 \u0909\u092a\u093e\u092f",
            "\u091a\u093e\u0923\u0915\u094d\u092f \u0915\u0947 755 \u0905\u0928\u092e\u094b\u0932 \u0935\u093f\u091a\u093e\u0930",
            "Jadu Tona Ka Upay-(Kala jadu)",
            "Fit kese rahe? (Tips)",
            "Propose Kese Kare?",
            "\u091c\u094d\u092f\u093e\u0926\u093e \u092a\u0948\u0938\u0947 \u0915\u0948\u0938\u0947 \u0915\u092e\u093e\u090f?",
            "How to Get Anything You Want",
            "\u0939\u0938\u094d\u0924 \u0930\u0947\u0916\u093e \u092a\u095d\u0928\u093e \u0938\u0940\u0916\u0947",
            "Dimag Tej Karne Ke Totke",
            "Share Market Trading Course",
            "\u0938\u094b\u0928\u0947 \u0915\u0947 \u0938\u0939\u0940 \u0924\u0930\u0940\u0915\u0947",
            "\u092a\u0924\u094d\u0928\u0940 \u0915\u094b \u0916\u0941\u0936 \u0930\u0916\u0928\u0947 \u0915\u0947 \u0924\u0930\u0940\u0915\u0947",
            "\u092a\u0924\u093f \u0915\u094b \u0916\u0941\u0936 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0924\u0930\u0940\u0915\u0947",
            "\u0928\u093e\u092e \u0938\u0947 \u091c\u093e\u0928\u0947 \u0905\u092a\u0928\u093e \u092d\u0935\u093f\u0937\u094d\u092f",
            "Name Se Jane Apna Rahasya",
            "\u092a\u095d\u093e\u0908 \u092e\u0947\u0902 \u092e\u0928 \u0932\u0917\u093e\u0928\u0947 \u0915\u0947 \u0909\u092a\u093e\u092f",
            "Jyotish Shastra Sikhe",
            "English Bolna Sikhe",
            "Famous Hone ke Tarike",
            "Nurshing Drug Handbook",
            "\u0917\u0930\u094d\u0932\u092b\u094d\u0930\u0947\u0902\u0921 \u0915\u0948\u0938\u0947 \u092c\u0928\u093e\u092f\u0947",
            "Bhagavad-Gita(\u092d\u0917\u0935\u0924 \u0917\u0940\u0924\u093e) in Hindi",
            "Jadi Butiyan(\u091a\u092e\u0924\u094d\u0915\u093e\u0930\u093f\u0915 \u092a\u094c\u0927\u093e)",
            "Pet kam Karne Ke Tarike",
            "Santan Prapti ke Upay",
            "Bhagvat Geeta Saar(\u092d\u0917\u0935\u0924 \u0917\u0940\u0924\u093e \u0938\u093e\u0930)",
            "\u091f\u0947\u0902\u0936\u0928 \u0926\u0942\u0930 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0909\u092a\u093e\u092f",
            "Panditji Ke Totake",
            "Vashikaran Mantra",
            "Sammohan Vashikaran Vidhya",
            "Best Love Shayari",
            "Lal kitab(\u0932\u093e\u0932 \u0915\u093f\u0924\u093e\u092c)",
            "Bane ladkiyo ki pasand",
            "Hindi Jokes",
            "Learn Computer",
            "Funny Shayari",
            "Ayurvedic Upchar(Ayurveda)",
            "Sali Patane ke Tarike",
            "Graha Ratna",
            "\u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u091a\u092e\u0924\u094d\u0915\u093e\u0930\u0940 \u092a\u094c\u0927\u0947",
            "Gym Guide",
            "Chudel ki kahani",
            "\u092d\u0942\u0924\u094b \u0915\u0940 \u0938\u091a\u094d\u091a\u0940 \u0915\u0939\u093e\u0928\u093f\u092f\u093e",
            "\u092c\u0949\u0921\u0940 \u092c\u0928\u093e\u092f\u0947",
            "Saas Bahu ke Jokes",
            "Vastu Shastra",
            "Vivah Yog",
            "How to increase height",
            "Dimagi Paheli, Puzzles in Hindi"

    };

    /**
     * Package names used to build the store link for a tapped cell: a tap at grid position n opens
     * the listing for appList_package[n]. The array is indexed by the tap position, so it needs an
     * entry for every title in appList_txt.
     */
    public static String appList_package[] = {

            "com.ixteVan.prem_kahani",
            "com.ixteVan.amir_kese_bane",
            "com.ixteVan.stano_badhanek_upay",
            "com.ixteVan.garbh_vati_kese_bane",
            "com.ixteVan.ganja_pn_dur_kare",
            "com.ixteVan.pet_me_ladka_ladki_lane",
            "com.ixteVan.aurat_ko_randi_kese_banaye",
            "com.ixteVan.ladki_ko_vashme_kese_kare",
            "com.ixteVan.boy_girl_chutkulle",
            "com.ixteVan.twenty_eighty_jokes",
            "com.ixteVan.majedar_hindi_jokes",
            "com.ixteVan.christmas_staus_english",
            "com.ixteVan.all_medicen_enquiry",
            "com.ixteVan.khetivadi_sampurna_jankari",
            "com.ixteVan.girl_facts",
            "com.ixteVan.kali_kitab",
            "com.ixteVan.mardana_takat_badhane_tarike",
            "com.ixteVan.anjan_ladki_patane_tarike",
            "com.ixteVan.make_her_fall_in_love",
            "com.ixteVan.how_to_be_player",
            "com.ixteVan.how_to_be_dj",
            "com.ixteVan.doctor_knowledge",
            "com.ixteVan.pari_ki_kahani",
            "com.ixteVan.how_to_flirt_with_girl",
            "com.ixteVan.bal_kahani",
            "com.ixteVan.how_invest_in_stock",
            "com.ixteVan.how_to_read_mind",
            "com.ixteVan.aptitude_reoasning_test",
            "com.ixteVan.paheliya_hindi",
            "com.ixteVan.love_message_for_girlfriend",
            "com.ixteVan.how_to_get_a_girl_like_you",
            "com.ixteVan.how_to_approach_girl",
            "com.ixteVan.getyour_exback",
            "com.ixteVan.how_to_win_girl_heart",
            "com.ixteVan.how_to_kiss",
            "com.ixteVan.ask_a_girl_out",
            "com.ixteVan.gajab_desi_chutkulle",
            "com.ixteVan.nani_ki_paheli",
            "com.ixteVan.alif_laila_story",
            "com.ixteVan.dharmik_katha_hindi",
            "com.ixteVan.munsi_premchand",
            "com.ixteVan.mulla_nasrudin",
            "com.ixteVan.rahasyamay_kahani",
            "com.ixteVan.ramayana",
            "com.ixteVan.akbar_birbal_story",
            "com.ixteVan.kheti_kese_kare",
            "com.ixteVan.general_science",
            "com.ixteVan.premika_vashikaran",
            "com.ixteVan.all_dard_shayri",
            "com.ixteVan.bacho_ki_kahaniya",
            "com.ixteVan.anmol_vichar",
            "com.ixteVan.dadimaki_anmol_kahani",
            "com.ixteVan.chasma_utar_k_upay",
            "com.ixteVan.vikaram_vetal_story",
            "com.ixteVan.tenali_rama_story",
            "com.ixteVan.panchtantra_ki_kahaniya",
            "com.ixteVan.yad_shkti_badhaye",
            "com.ixteVan.chankya_niti",
            "com.ixteVan.hindi_kahaniya",
            "com.ixteVan.bal_badhane_upay",
            "com.ixteVan.chankya_k_anmol_vichar",
            "com.ixteVan.jadu_kese_kare",
            "com.ixteVan.fit_kese_rahe",
            "com.ixteVan.prapose_kese_kare",
            "com.ixteVan.jyada_paiese_kamane_tarike",
            "com.ixteVan.how_to_get_anything",
            "com.ixteVan.hath_padhna_sikhe",
            "com.ixteVan.dimag_tej_kare",
            "com.ixteVan.share_market_trading",
            "com.ixteVan.sone_k_sahi_tarike",
            "com.ixteVan.panti_ko_khush_karnek_tarik",
            "com.ixteVan.pati_ko_khush_karnek_tarik",
            "com.ixteVan.name_se_bhavishy",
            "com.ixteVan.name_se_jane_apna_rahasya",
            "com.ixteVan.padhay_me_man_lagai",
            "com.ixteVan.jyotsh_shikhe",
            "com.ixteVan.english_shikhe",
            "com.ixteVan.famos_hone_k_tarike",
            "com.ixteVan.nurshing_drug_book",
            "com.ixteVan.girl_friendkese_banaye",
            "com.ixteVan.bhagavat_geeta",
            "com.ixteVan.jadibuti",
            "com.ixteVan.pet_kam_karne",
            "com.ixteVan.santan_prapti_kupay",
            "com.ixteVan.geeta_shar",
            "com.ixteVan.tension_dur_upay",
            "com.ixteVan.pandit_ji_totke",
            "com.ixteVan.vashikaran_mantra",
            "com.ixteVan.samohan_vashikaran",
            "com.ixteVan.best_love_shayri",
            "com.ixteVan.lal_kitab",
            "com.ixteVan.bane_ladki_ki_pasand",
            "com.ixteVan.hindi_jokes",
            "com.ixteVan.learn_computer",
            "com.ixteVan.funny_shayry",
            "com.ixteVan.ayurvedik_upchar",
            "com.ixteVan.sali_patane_tarik",
            "com.ixteVan.grah_ratna",
            "com.ixteVan.chamtkari_paudhe",
            "com.ixteVan.gym_guide",
            "com.ixteVan.chudel_ki_kahani",
            "com.ixteVan.bhuto_ki_kahani",
            "com.ixteVan.body_banaye",
            "com.ixteVan.saas_bahu",
            "com.ixteVan.vastu_sastra",
            "com.ixteVan.vivih_yog",
            "com.ixteVan.incresed_height",
            "com.ixteVan.dimagi_paheli"

    };
    /**
     * Placeholder text from the layout, hidden in onCreate once there are titles to show.
     */
    TextView empty_item;
    /**
     * Tappable text that leads to MainCategoryActivity through onClick.
     */
    TextView textView;

    GridView grid;
    /**
     * Editor on the MyPref preferences, created in onCreate and reused by onPause. onCreate always
     * runs before onPause in the activity lifecycle, so the field is set by the time onPause uses
     * it.
     */
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find nothing
        // and return null.
        setContentView(R.layout.activity_main);

        // Using the application context with a fixed file name gives the same MyPref store to any
        // component of this app that asks for it by that name. MODE_PRIVATE keeps the file
        // readable only by this app.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();

        empty_item = (TextView) findViewById(R.id.empty_item);
        textView = (TextView) findViewById(R.id.textView);

        // Passing this routes taps on textView to the activity's own onClick method.
        textView.setOnClickListener(this);

        // The adapter receives the static arrays themselves, so it reads whatever they hold when
        // the grid draws each cell.
        GridAdapter adapter = new GridAdapter(this, appList_icon, appList_txt);
        grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(adapter);


        // With no titles the placeholder stays visible. Otherwise GONE removes it from the layout
        // so it takes up no space above or around the grid.
        if (appList_txt.length > 0) {
            empty_item.setVisibility(View.GONE);
        }

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                Uri marketUri = Uri.parse("market://details?id=" + appList_package[position]);
                startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
            }
        });

        // loadAds looks up adView in the layout, so it has to run after setContentView.
        loadAds();

        // This order matters. The event helper sets the tracker's screen name to Home page and
        // sends the event under it. The screen-view helper then replaces that name, so the
        // screen-view hit and any later hits from the shared tracker carry the second name.
        handleEventTrackingAnalytics("Home page", "Show");
        handleScreenTrackingAnalytics("kya chahti hai home page");

    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("PAUSEDD");
        // Clears the isAdd flag on every pause. commit writes to disk synchronously, so the value
        // is stored before onPause returns.
        editor.putBoolean("isAdd", false);
        editor.commit();
    }

    /**
     * Sends one analytics event hit. The application object must be an App instance for the cast
     * to succeed, and its tracker is shared. The screen name is set to the category before
     * sending, so the event is recorded against that screen, and the name stays on the tracker
     * afterward.
     */
    private void handleEventTrackingAnalytics(String category, String action) {
        App application = (App) getApplication();
        Tracker tracker = application.getDefaultTracker();
        tracker.setScreenName(category);
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }

    /**
     * Sets the shared tracker's screen name and sends a screen-view hit. The name stays on the
     * tracker for later hits until it is set again.
     */
    private void handleScreenTrackingAnalytics(String screenName) {
        App application = (App) getApplication();
        Tracker tracker = application.getDefaultTracker();
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Builds a default ad request with no extra targeting and asks the layout's banner view to
     * load it. The ad loads asynchronously, so onCreate goes on without waiting for it.
     */
    private void loadAds() {


        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onClick(View view) {
        // textView is the only view registered with this listener. The identity check keeps clicks
        // from any other view that might be registered later from opening the category screen.
        if (view == textView) {
            Intent intent = new Intent(this, MainCategoryActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Instead of closing right away, the back key opens a confirmation dialog. The positive
        // button finishes the activity. The negative button has a null listener, so the dialog
        // only dismisses and the activity stays open.
        new AlertDialog.Builder(MainActivity.this)
                .setMessage(getString(R.string.back_msg))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // finish closes only this activity. Any activity below it in the back
                        // stack is shown again.
                        finish();
                    }


                })
                .setNegativeButton(getString(R.string.no), null)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_category, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here. Any other item falls through to the superclass,
        // which returns false for items it does not know, so the normal menu handling continues.
        if (item.getItemId() == R.id.action_share) {
            // Share a Play Store link to this app
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The text is the share_txt string, then a space, then a store URL built from this
            // app's own package name. For a package named com.example.app, the text would end in
            // details?id=com.example.app.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_txt) + " https://play.google.com/store/apps/details?id=" + getPackageName());
            // Wrapping the intent in a chooser shows the app picker, titled with the share_using
            // string, each time instead of reusing a remembered default.
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_using)));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }
}
