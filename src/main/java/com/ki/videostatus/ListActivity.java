/*
 * Shows a scrolling list of short quote texts with two tab buttons that swap between two built-in
 * sets, and opens ViewActivity for the tapped row. onCreate wires the views, fills the lists
 * through getEnglishMeg and attaches a CustomAdapterRules to the list. Each tab click reloads the
 * data through getEnglishMeg or getHindiMeg and then sets a fresh adapter. Both loaders first
 * rebuild the static al_sms list and then copy its entries into al_sms_test, the list the adapter
 * reads, so after either call both lists hold the same Model objects in the same order. The
 * current language tag and the tapped position go to ViewActivity as intent extras, and a static
 * helper at the end can size a ListView to the summed height of its rows.
 */
package com.ki.videostatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;

/**
 * Screen that holds the list, the two tab buttons, the back control and the banner container. Its
 * mutable state is lang plus the two Model lists, and both onCreate's listeners and the two loader
 * methods read and write that state.
 */
public class ListActivity extends AppCompatActivity {
    /**
     * Displays al_sms_test through a CustomAdapterRules. Its adapter is replaced, not refreshed,
     * each time a tab is clicked, and its item clicks start the detail screen.
     */
    ListView lv_sms;
    LinearLayout lltab;
    /**
     * Tab buttons whose look follows the last tab clicked: the selected one gets the btntab
     * background with white text, and the other gets btntaboff with black text. At start neither
     * click handler has run, so they show the layout's own styling.
     */
    Button e_btn, h_btn;

    /**
     * Static, so the list outlives this activity instance and other classes can reach it as
     * ListActivity.al_sms. Each loader clears and refills it, so after any call it holds only the
     * set loaded last: 63 entries for the first set and 60 for the second.
     */
    public static ArrayList<Model> al_sms= new ArrayList<>();
    /**
     * Per-instance list that the adapter reads. The loaders clear and refill it in place with the
     * same Model references as al_sms, in the same order, so a position in the list view is also a
     * valid index into al_sms once either loader has run.
     */
    public ArrayList<Model> al_sms_test = new ArrayList<>();

    /**
     * Container that receives the banner view once in onCreate.
     */
    LinearLayout mAdView;
    /**
     * Language tag sent as the lg extra when a row is tapped. It starts empty and becomes english
     * or hindi on tab clicks. When the launching intent has extras, the lang extra overwrites it,
     * and Bundle.getString returns null if that key is missing, so it can be null at that point.
     */
    String lang = "";

    /**
     * Back control whose click runs the activity's standard back handling.
     */
    RelativeLayout rl_back;
    RelativeLayout rl_pb;
    /**
     * Header text. It is set to Select Quotes only when the launching intent carries extras, and
     * otherwise keeps the text from the layout.
     */
    TextView title;

    /**
     * Builds the screen in a fixed order. The layout is set before any view lookup, the lists are
     * filled before the first adapter is created so the first draw already has data, and the
     * listeners are attached last. Apart from passing savedInstanceState to the superclass,
     * nothing is restored from it, so a recreated activity starts again on the first set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity requires its own onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set, because without it each
        // lookup returns null and the later calls on those views would throw.
        setContentView(R.layout.activity_list);

        rl_pb = findViewById(R.id.rl_pb);
        rl_back = findViewById(R.id.rl_list_back);
        lv_sms = findViewById(R.id.lv_smslist);
        lltab = findViewById(R.id.Lltab);
        title = findViewById(R.id.tv1);
        e_btn = findViewById(R.id.e_btn);
        h_btn = findViewById(R.id.h_btn);

        mAdView = findViewById(R.id.adView);
        // The view returned by the loadintertialads singleton's banner call, given this activity,
        // is added as a child of the container.
        mAdView.addView(loadintertialads.getInstance().banner(ListActivity.this));

        // Fills both lists with the first set before the adapter exists, so the list opens on that
        // set. This runs before the extras are read, so the set shown at start is the same
        // whatever lang extra arrives.
        getEnglishMeg();

        // The adapter stores a reference to al_sms_test, not a copy, so any later in-place change
        // to that list is what getView reads the next time the list asks for a row.
        CustomAdapterRules ca = new CustomAdapterRules(ListActivity.this, al_sms_test);
        lv_sms.setAdapter(ca);



        // First tab: it records the tag, restyles both buttons, reloads the first set and installs
        // a new adapter, in that order.
        e_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lang is set before the reload, so a row tapped after this click sends the tag
                // that matches the set now shown.
                lang = "english";
                e_btn.setBackgroundResource(R.drawable.btntab);
                h_btn.setBackgroundResource(R.drawable.btntaboff);
                // Color.parseColor reads #RRGGBB strings. Here the selected tab's text is white
                // and the other tab's text is black.
                e_btn.setTextColor(Color.parseColor("#FFFFFF"));
                h_btn.setTextColor(Color.parseColor("#000000"));

                // Clears and refills both lists with the first set; clicking this tab again while
                // it is already selected just rebuilds the same 63 entries.
                getEnglishMeg();

                // A new adapter is set instead of notifying the old one. setAdapter makes the
                // ListView drop its current rows and build them again from the new adapter, which
                // reads the freshly refilled al_sms_test.
                CustomAdapterRules ca = new CustomAdapterRules(ListActivity.this, al_sms_test);
                lv_sms.setAdapter(ca);
            }
        });

        // Second tab mirrors the first, with the styling swapped and getHindiMeg as the loader.
        // After it runs the lists hold 60 entries, so the last valid position falls from 62 to 59.
        h_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang = "hindi";
                e_btn.setBackgroundResource(R.drawable.btntaboff);
                h_btn.setBackgroundResource(R.drawable.btntab);
                e_btn.setTextColor(Color.parseColor("#000000"));
                h_btn.setTextColor(Color.parseColor("#FFFFFF"));

                getHindiMeg();

                CustomAdapterRules ca = new CustomAdapterRules(ListActivity.this, al_sms_test);
                lv_sms.setAdapter(ca);
            }
        });

        // Extras are read only after the first load and the tab listeners are in place. When the
        // intent has any extras at all, lang takes the lang extra and the title changes. An intent
        // whose extras lack the lang key leaves lang null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lang = bundle.getString("lang");
            title.setText("Select Quotes");
        }
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the activity's standard back handling, which by default finishes
                // this screen and returns to the previous one.
                onBackPressed();
            }
        });

        // A row tap starts ViewActivity with the current lang under lg and the zero-based row
        // index under pos. For example, tapping the third row sends pos 2, which is index 2 of
        // al_sms_test and of the static al_sms, since both hold the same order.
        lv_sms.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The intent names ViewActivity explicitly, so only that screen is started with
                // these extras.
                Intent in = new Intent(ListActivity.this, ViewActivity.class);
                in.putExtra("lg", lang);
                in.putExtra("pos", i);
                // startActivity leaves this activity on the back stack, so leaving ViewActivity
                // returns here with the list and tab state unchanged.
                startActivity(in);
            }
        });
    }



    // fetching data
    public void getEnglishMeg() {
        // Clearing first keeps repeated calls from growing the list. Each tab click rebuilds the
        // set from scratch instead of appending another 63 entries after the existing ones.
        al_sms.clear();


        // Each quote string is wrapped in a Model and appended in order, so the variable's suffix
        // matches the entry's index in al_sms: model is at index 0, model1 at index 1, and so on
        // up to model62 at index 62.
        Model model = new Model("A cup of coffee shared with a friend is happiness tasted and time well spent.");
        al_sms.add(model);
        Model model1 = new Model("Coffee is always a good idea.");
        al_sms.add(model1);
        Model model2 = new Model("She believed a cup of coffee marked the beginning of each day.");
        al_sms.add(model2);
        Model model3 = new Model("I love the smell of possibility in the morning.");
        al_sms.add(model3);
        Model model4 = new Model("Give every day the chance to become the most beautiful day of your life.");
        al_sms.add(model4);
        Model model5 = new Model("Write it on your heart that every day is the best day in the year.");
        al_sms.add(model5);
        Model model6 = new Model("The breeze at dawn has secrets to tell you. Don't go back to sleep.");
        al_sms.add(model6);
        Model model7 = new Model("With the new day comes new strength and new thoughts.");
        al_sms.add(model7);
        Model model8 = new Model("Good Morning! I hope your day is as positive as you are.");
        al_sms.add(model8);
        // Non-ASCII punctuation is written as Unicode escapes. The Java compiler turns each escape
        // into its character before parsing, so the stored string holds one character for each
        // escape.
        Model model9 = new Model("Happy thoughts are the only cure for a sleepy morning\u2026 and I feel the happiest when I think about you!");
        al_sms.add(model9);
        Model model10 = new Model("Nothing is impossible when you put your mind, heart, soul, and sweat into it. Have a great morning.");
        al_sms.add(model10);
        Model model11 = new Model("Sending love and smiles your way for a happy happy day.");
        al_sms.add(model11);
        Model model12 = new Model("Every day is a new day, new hope, and new opportunity. Good morning!");
        al_sms.add(model12);
        Model model13 = new Model("There are so many reasons to be thankful every day. I am thankful for you.");
        al_sms.add(model13);
        Model model14 = new Model("Sharing smiles with the one you love is the perfect way to start the day. Have an awesome morning, babe!");
        al_sms.add(model14);
        Model model15 = new Model("Morning is the start of every day, and I will live each day like it\u2019s a new day, renewing our love.");
        al_sms.add(model15);
        Model model16 = new Model("The best feeling in the world is to know that you are mine and I am yours. Every morning that is enough for me to have a good day.");
        al_sms.add(model16);
        Model model17 = new Model("The sun is up, the skies are blue, good morning my love I\u2019ll be thinking about you.");
        al_sms.add(model17);
        Model model18 = new Model("With you, my mornings have never been better. I am always on cloud nine.");
        al_sms.add(model18);
        Model model19 = new Model("You are my wildest, sweetest, and happiest dream come true. Have a good day, sweetheart.");
        al_sms.add(model19);
        Model model20 = new Model("You are the only thing that keeps me going every single day.");
        al_sms.add(model20);
        Model model21 = new Model("Every morning is a joy because it is another chance to see your lovely smile, your penetrating eyes, and your sweet lips. I cannot wait for this night to pass and to see you again in the morning.");
        al_sms.add(model21);
        Model model22 = new Model("You are my sun on a gloomy day, like a lighthouse in a stormy sea. Thanks for all your care for me, good morning, my love, time to get up.");
        al_sms.add(model22);
        Model model23 = new Model("I don't need paradise because I found you\u2026I don't need dreams because I already have you. Good morning!");
        al_sms.add(model23);
        Model model24 = new Model("Why does this morning have to start so soon? I need more time to dream about the guy who gives me weak knees every single day.");
        al_sms.add(model24);
        Model model25 = new Model("Be pleasant until ten o\u2019clock in the morning, and the rest of the day will take care of itself.");
        al_sms.add(model25);
        Model model26 = new Model("Each day is a little life: every waking and rising a little birth, every fresh morning a little youth, every going to rest and sleep a little death.");
        al_sms.add(model26);
        Model model27 = new Model("I get up every morning, and it\u2019s going to be a great day. You never know when it\u2019s going to be over, so I refuse to have a bad day.");
        al_sms.add(model27);
        Model model28 = new Model("Morning is an important time of day because how you spend your morning can often tell you what kind of day you are going to have.");
        al_sms.add(model28);
        Model model29 = new Model("She woke up every morning with the option of being anyone she wished. How beautiful it was that she always chose herself.");
        al_sms.add(model29);
        Model model30 = new Model("The sunrise, of course, doesn\u2019t care if we watch it or not. It will keep on being beautiful, even if no one bothers to look at it.");
        al_sms.add(model30);
        Model model31 = new Model("When I first open my eyes upon the morning meadows and look out upon the beautiful world, I thank God I am alive.");
        al_sms.add(model31);
        Model model32 = new Model("When you arise in the morning, think of what a precious privilege it is to be alive \u2013 to breathe, to think, to enjoy, to love.");
        al_sms.add(model32);
        Model model33 = new Model("Every day may not be good, but there\u2019s something good in every day.");
        al_sms.add(model33);
        Model model34 = new Model("Every morning was a cheerful invitation to make my life of equal simplicity, and I may say innocence, with Nature herself.");
        al_sms.add(model34);
        Model model35 = new Model("I simply wake up every morning a better person than when I went to bed.");
        al_sms.add(model35);
        Model model36 = new Model("I\u2019m going to make everything around me beautiful \u2013 that will be my life.");
        al_sms.add(model36);
        Model model37 = new Model("It is well to be up before daybreak, for such habits contribute to health, wealth, and wisdom.");
        al_sms.add(model37);
        Model model38 = new Model("Smile in the mirror. Do that every morning, and you\u2019ll start to see a big difference in your life.");
        al_sms.add(model38);
        Model model39 = new Model("Smile in the mirror. Do that every morning, and you\u2019ll start to see a big difference in your life.");
        al_sms.add(model39);
        Model model40 = new Model("The sun just touched the morning; the morning, happy thing, supposed that he had come to dwell, and life would be all spring.");
        al_sms.add(model40);
        Model model41 = new Model("What if every day is the perfect day to finally be exactly who you were always meant to be?");
        al_sms.add(model41);
        Model model42 = new Model("Wake in the morning with a winged heart and give thanks for another day of loving.");
        al_sms.add(model42);
        Model model43 = new Model("You give me strength; you give me just what I need. And I can feel the hope that\u2019s rising in me. It\u2019s a good morning.");
        al_sms.add(model43);
        Model model44 = new Model("The birds sing each morning as they know they have another day to live. Life and mornings are a gift. Learn to enjoy them as the birds do.");
        al_sms.add(model44);
        Model model45 = new Model("Each morning brings you a fresh new day to meet unique challenges. Time to get up and meet them.");
        al_sms.add(model45);
        Model model46 = new Model("The morning welcomes you with open arms. Give the same greeting to others. Then see how much your day has changed for the better.");
        al_sms.add(model46);
        Model model47 = new Model("People who have bad days, consider the morning to be an intrusion on their sleep. If you want a good day, think of each new morning as a gift from heaven.");
        al_sms.add(model47);
        Model model48 = new Model("The gift of morning reminds you that you still can tell your family you love them.");
        al_sms.add(model48);
        Model model49 = new Model("Night tells you everything is grim. But morning brings the message of hope and that things are not as bad as they seem.");
        al_sms.add(model49);
        Model model50 = new Model("The dawn of morning serves to remind you that the nightmare you had during the night is pure fiction.");
        al_sms.add(model50);
        Model model51 = new Model("When the sun\u2019s rays first appear over the horizon, we are reminded that there is always something good about the day.");
        al_sms.add(model51);
        Model model52 = new Model("The dreams you had last night can only come to reality if you get up and work at achieving them today. So, don\u2019t waste any more time, get out there and do your best. Good morning.");
        al_sms.add(model52);
        Model model53 = new Model("It's not possible to make everyone happy, but it's possible to be happy with everyone! Good morning!");
        al_sms.add(model53);
        Model model54 = new Model("I wish you peace the kind that lights you up from the inside out. Good morning!");
        al_sms.add(model54);
        Model model55 = new Model("Your love is all I need to stay motivated throughout the day. Thank you for being so inspiring. Good morning!");
        al_sms.add(model55);
        Model model56 = new Model("Think about the dreams you had last night to make your lazy morning a beautiful one.");
        al_sms.add(model56);
        Model model57 = new Model("Wake up and face life\u2019s challenges head-on. Else, life will become quite a challenge.");
        al_sms.add(model57);
        Model model58 = new Model("The way you get out of bed will lay the foundation of the day that lies ahead. So, wake up with a smile and walk out with a bounce in your step\u2026 you deserve it.");
        al_sms.add(model58);
        Model model59 = new Model("No matter how good or bad your life is, wake up each morning and be thankful that you still have one.");
        al_sms.add(model59);
        Model model60 = new Model("If you are thankful and grateful every morning as you woke up, happiness would come out within you.");
        al_sms.add(model60);
        Model model61 = new Model("Every new morning gives you the chance to learn, to strive, and to be better than you were the day before.");
        al_sms.add(model61);
        Model model62 = new Model("Each new morning brings you a special gift. The mistakes of yesterday are gone. Use the day to avoid the mistakes of tomorrow.");
        al_sms.add(model62);


        // al_sms_test is cleared and refilled rather than replaced with a new list, because an
        // existing adapter holds a reference to this very list object. Assigning a new list here
        // would leave that adapter reading the old one.
        al_sms_test.clear();

        // Copies references one at a time in index order. After the loop both lists are the same
        // size, and al_sms_test.get(i) is the same Model object as al_sms.get(i); with the first
        // set that is 63 entries, with i running from 0 to 62.
        for (int i = 0; i < al_sms.size(); i++) {
            al_sms_test.add(al_sms.get(i));
        }
    }

    /**
     * Loads the second set with the same steps as getEnglishMeg: it clears the static list,
     * appends 60 Models in order, then copies them into al_sms_test. Every string is written as
     * Unicode escapes, and some contain line-break escapes, which show as separate lines, and
     * blank lines between them, inside one row's text.
     */
    public void getHindiMeg() {

        // Cleared first, so switching from the 63-entry first set leaves exactly 60 entries rather
        // than 123.
        al_sms.clear();

        // Entries are appended in order, and each variable's suffix equals its index, from model
        // at index 0 to model59 at index 59.
        Model model = new Model("\u0939\u0930 \u0938\u0941\u092c\u0939 \u0906\u092a\u0915\u094b \u0938\u0924\u0928\u093e \u092a\u094d\u092f\u093e\u0930 \u0932\u0917\u0924\u093e \u0939\u0948, \u0938\u094b\u092f\u0947 \u0939\u0941\u090f \u0915\u094b \u0928\u0940\u0902\u0926 \u0938\u0947 \u091c\u0917\u093e\u0928\u093e \u0905\u091a\u094d\u091b\u093e \u0932\u0917\u0924\u093e \u0939\u0948, \u091c\u092c \u092d\u0940 \u0915\u093f\u0938\u0940 \u0915\u0940 \u092f\u093e\u0926 \u0906\u0924\u0940 \u0939\u0948\u2026\u2026. \u0924\u094b \u0909\u0938\u0915\u094b \u092d\u0940 \u0905\u092a\u0928\u0940 \u092f\u093e\u0926 \u0926\u093f\u0932\u093e\u0928\u093e \u0905\u091a\u094d\u091b\u093e \u0932\u0917\u0924\u093e \u0939\u0948\u0964 \u201c\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924\u201d \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 Good Morning");
        al_sms.add(model);
        Model model1 = new Model("\u0939\u0930 \u091c\u0932\u0924\u0947 \u0926\u0940\u092a\u0915 \u0924\u0932\u0947 \u0905\u0902\u0927\u0947\u0930\u093e \u0939\u094b\u0924\u093e \u0939\u0948, \u0939\u0930 \u0930\u093e\u0924 \u0915\u0947 \u092c\u093e\u0926 \u090f\u0915 \u0938\u0935\u0947\u0930\u093e \u0939\u094b\u0924\u093e \u0939\u0948, \u092e\u0941\u0938\u0940\u092c\u0924 \u0926\u0947\u0916 \u0915\u0930 \u0921\u0930 \u091c\u093e\u0924\u0947 \u0939\u0948 \u0932\u094b\u0917, \u0932\u0947\u0915\u093f\u0928 \u0939\u0930 \u092e\u0941\u0938\u0940\u092c\u0924 \u0915\u0947 \u092a\u0940\u091b\u0947 \u0938\u091a \u0915\u093e \u0938\u0935\u0947\u0930\u093e \u0939\u094b\u0924\u093e \u0939\u0948\u0964 \u0964\u0964\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924\u0964\u0964 Good Morning");
        al_sms.add(model1);
        Model model2 = new Model("\u0930\u093e\u0924 \u0938\u0941\u092c\u0939 \u0915\u093e \u0907\u0902\u0924\u095b\u093e\u0930 \u0928\u0939\u0940\u0902 \u0915\u0930\u0924\u0940, \u0916\u0941\u0936\u092c\u0942 \u092e\u094c\u0938\u092e \u0915\u093e \u0907\u0902\u0924\u095b\u093e\u0930 \u0928\u0939\u0940\u0902 \u0915\u0930\u0924\u0940, \u091c\u094b \u092d\u0940 \u0916\u0941\u0936\u0940 \u092e\u093f\u0932\u0947 \u0909\u0938\u0915\u093e \u0906\u0928\u0926 \u0932\u093f\u092f\u093e \u0915\u0930\u094b, \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0935\u0915\u094d\u0924 \u0915\u093e \u0907\u0902\u0924\u095b\u093e\u0930 \u0928\u0939\u0940 \u0915\u0930\u0924\u0940\u0964\u0964 Good Morning");
        al_sms.add(model2);
        Model model3 = new Model("\u0938\u0935\u0947\u0930\u0947 \u0938\u0935\u0947\u0930\u0947 \u0939\u094b \u0916\u0941\u0936\u093f\u092f\u094b\u0902 \u0915\u093e \u092e\u0947\u0932\u093e, \u0928\u093e \u0932\u094b\u0917\u094b \u0915\u0940 \u092a\u0930\u0935\u093e\u0939 ,\u0928\u093e \u0926\u0941\u0928\u093f\u092f\u093e\u0901 \u0915\u093e \u091d\u092e\u0947\u0932\u093e, \u092a\u0915\u094d\u0937\u093f\u092f\u094b\u0902 \u0915\u093e \u0938\u0902\u0917\u0940\u0924 \u0939\u094b \u0914\u0930 \u092e\u094c\u0938\u092e \u0905\u0932\u092c\u0947\u0932\u093e \u092e\u0941\u092c\u093e\u0930\u0915 \u0939\u094b \u0906\u092a\u0915\u094b \u092f\u0947 \u0916\u0942\u092c\u0938\u0942\u0930\u0924 \u0938\u0935\u0947\u0930\u093e\u0964 \u201c\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924\u201d \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 \u0938\u0935\u0947\u0930\u0947 \u0938\u0935\u0947\u0930\u0947 \u0939\u094b \u0916\u0941\u0936\u093f\u092f\u094b\u0902 \u0915\u093e \u092e\u0947\u0932\u093e, \u0928\u093e \u0932\u094b\u0917\u094b \u0915\u0940 \u092a\u0930\u0935\u093e\u0939 ,\u0928\u093e \u0926\u0941\u0928\u093f\u092f\u093e\u0901 \u0915\u093e \u091d\u092e\u0947\u0932\u093e, \u092a\u0915\u094d\u0937\u093f\u092f\u094b\u0902 \u0915\u093e \u0938\u0902\u0917\u0940\u0924 \u0939\u094b \u0914\u0930 \u092e\u094c\u0938\u092e \u0905\u0932\u092c\u0947\u0932\u093e \u092e\u0941\u092c\u093e\u0930\u0915 \u0939\u094b \u0906\u092a\u0915\u094b \u092f\u0947 \u0916\u0942\u092c\u0938\u0942\u0930\u0924 \u0938\u0935\u0947\u0930\u093e\u0964 \u201c\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924\u201d \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 ");
        al_sms.add(model3);
        Model model4 = new Model("\u0939\u0930 \u0926\u093f\u0928 \u090f\u0915 \u0936\u0941\u092d \u0926\u093f\u0928 \u0939\u094b\u0924\u093e \u0939\u0948, \u091c\u0930\u0942\u0930\u0924 \u0939\u0948 \u0924\u094b \u092c\u0938 \u0936\u0941\u0930\u0941\u0906\u0924 \u0915\u0930\u0928\u0947 \u0915\u0940|");
        al_sms.add(model4);
        Model model5 = new Model("\u0924\u0915\u0926\u0940\u0930 \u092c\u0926\u0932 \u091c\u093e\u0924\u0940 \u0939\u0948 \u091c\u092c \u0907\u0930\u093e\u0926\u0947 \u092e\u091c\u092c\u0942\u0924 \u0939\u094b,\u0935\u0930\u0928\u093e \u0909\u092e\u094d\u0930 \u0915\u091f \u091c\u093e\u0924\u0940 \u0939\u0948 \u0924\u0915\u0926\u0940\u0930 \u0915\u094b \u0907\u0932\u094d\u091c\u093e\u092e \u0926\u0947\u0924\u0947 \u0926\u0947\u0924\u0947|");
        al_sms.add(model5);
        Model model6 = new Model("\u0938\u0942\u0930\u091c \u0928\u093f\u0915\u0932\u0928\u0947 \u0915\u093e \u0935\u0915\u094d\u0924 \u0939\u094b \u0917\u092f\u093e \u0939\u0948, \u092b\u0942\u0932 \u0916\u093f\u0932\u0928\u0947 \u0915\u093e \u0935\u0915\u094d\u0924 \u0939\u094b \u0917\u092f\u093e \u0939\u0948, \u092e\u0940\u0920\u0940 \u0928\u0940\u0902\u0926 \u0938\u0947 \u091c\u093e\u0917\u094b \u092e\u0947\u0930\u0947 \u0926\u094b\u0938\u094d\u0924, \u0915\u094d\u092f\u094b\u0902\u0915\u093f  \u0938\u092a\u0928\u094b\u0902 \u0915\u094b \u0939\u0958\u0940\u0958\u0924 \u092e\u0947\u0902 \u092c\u0926\u0932\u0928\u0947 \u0915\u093e \u0935\u0915\u094d\u0924 \u0939\u094b \u0917\u092f\u093e \u0939\u0948\u0964 Good Morning");
        al_sms.add(model6);
        Model model7 = new Model("\u0909\u0926\u093e\u0938\u093f\u092f\u094b\u0902 \u0915\u0940 \u0935\u095b\u0939 \u0924\u094b \u092c\u0939\u0941\u0924 \u0939\u0948 \u095b\u093f\u0928\u094d\u0926\u0917\u0940\u0902 \u092e\u0947\u0902, \u0932\u0947\u0915\u093f\u0928 \u092c\u093f\u0928\u093e \u0935\u095b\u0939 \u0915\u0947 \u0959\u0941\u0936 \u0930\u0939\u0928\u0947 \u0915\u093e \u092e\u095b\u093e \u0939\u0940 \u0915\u0941\u091b \u0914\u0930 \u0939\u0948, \u0907\u0938\u0932\u093f\u090f \u0939\u092e\u0947\u0936\u093e \u0916\u0941\u0936 \u0930\u0939\u094b\u0964\u0964 Good Morning");
        al_sms.add(model7);
        Model model8 = new Model("\u091c\u0940\u0935\u0928 \u092e\u0947 \u091c\u094d\u092f\u093e\u0926\u093e \u0930\u093f\u0936\u094d\u0924\u0947 \u0939\u094b\u0928\u093e \u095b\u0930\u0942\u0930\u0940 \u0928\u0939\u0940\u0902, \u0932\u0947\u0915\u093f\u0928 \u091c\u094b \u0930\u093f\u0936\u094d\u0924\u0947\u0902 \u0939\u0948, \u0909\u0928\u092e\u0947\u0902 \u091c\u0940\u0935\u0928 \u0939\u094b\u0928\u093e \u091c\u094d\u092f\u093e\u0926\u093e \u091c\u0930\u0942\u0930\u0940 \u0939\u0948\u0964 \u201c\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924\u201d \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 Good Morning");
        al_sms.add(model8);
        Model model9 = new Model("\u0916\u0942\u092c\u0938\u0942\u0930\u0924\u0940 \u0939\u092e\u0947\u0936\u093e \u0926\u0947\u0916\u0928\u0947 \u0935\u093e\u0932\u0947 \u0915\u0947 \u092e\u0928 \u092e\u0947\u0902 \u0914\u0930 \u0928\u091c\u0930\u094b\u0902 \u092e\u0947\u0902 \u0939\u094b\u0924\u0940 \u0939\u0948, \u0935\u0930\u0928\u093e \u0917\u0932\u0924\u0940 \u0928\u093f\u0915\u093e\u0932\u0928\u0947 \u0935\u093e\u0932\u094b\u0902 \u0915\u094b \u0924\u094b \u0924\u093e\u091c\u092e\u0939\u0932 \u092e\u0947\u0902 \u092d\u0940 \u0915\u092e\u0940 \u0928\u091c\u0930 \u0906\u0924\u0940 \u0939\u0948\u0964 \u201c\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924\u201d \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 Good Morning");
        al_sms.add(model9);
        Model model10 = new Model("\u0939\u092e \u0935\u094b \u0928\u0939\u0940 \u091c\u094b \u092e\u0924\u0932\u092c \u0938\u0947 \u092f\u093e\u0926 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902, \u0939\u092e \u0935\u094b \u0939\u0948\u0902 \u091c\u094b \u0930\u093f\u0936\u094d\u0924\u094b\u0902 \u0938\u0947 \u092a\u094d\u092f\u093e\u0930 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964 \u0939\u092e \u0906\u092a\u0915\u094b \u092f\u093e\u0926 \u0906\u092f\u0947 \u092f\u093e \u0928 \u0906\u090f\u0902 \u0939\u092e \u0939\u0930 \u0926\u093f\u0928 \u0906\u092a\u0915\u094b \u0926\u093f\u0932 \u0938\u0947 \u092f\u093e\u0926 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964 Good Morning");
        al_sms.add(model10);
        Model model11 = new Model("\u091c\u092c \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u091c\u0928\u094d\u092e \u0939\u0941\u0906 \u0925\u093e,\u0924\u092c \u0924\u0941\u092e \u0930\u094b\u092f\u0947 \u0925\u0947 \u091c\u092c\u0915\u093f \u092a\u0942\u0930\u0940 \u0926\u0941\u0928\u093f\u092f\u093e \u0928\u0947 \u091c\u0936\u094d\u0928 \u092e\u0928\u093e\u092f\u093e \u0925\u093e\u0964\u0905\u092a\u0928\u093e \u091c\u0940\u0935\u0928 \u0910\u0938\u0947 \u091c\u093f\u092f\u094b \u0915\u093f \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u092e\u094c\u0924 \u092a\u0930 \u092a\u0942\u0930\u0940 \u0926\u0941\u0928\u093f\u092f\u093e \u0930\u094b\u090f \u0914\u0930 \u0924\u0941\u092e \u091c\u0936\u094d\u0928 \u092e\u0928\u093e\u0913\u0964 \u201c\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924\u201d \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 Good Morning");
        al_sms.add(model11);
        Model model12 = new Model("\u0905\u091a\u094d\u091b\u0947 \u0915\u093e\u092e \u0915\u0930\u0924\u0947 \u0930\u0939\u093f\u090f, \u091a\u093e\u0939\u0947 \u0932\u094b\u0917 \u0924\u093e\u0930\u0940\u095e \u0915\u0930\u0947\u0902 \u092f\u093e \u0928\u093e \u0915\u0930\u0947\u0964 \u0906\u0927\u0940 \u0938\u0947 \u091c\u094d\u092f\u093e\u0926\u093e \u0926\u0941\u0928\u093f\u092f\u093e\u0901 \u0938\u094b\u0924\u0940 \u0930\u0939\u0924\u0940 \u0939\u0948 \u0938\u0942\u0930\u091c \u092b\u093f\u0930 \u092d\u0940 \u0909\u0917\u0924\u093e \u0939\u0948\u0964 \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 !!\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924!! Good Morning");
        al_sms.add(model12);
        Model model13 = new Model("\u0939\u0930 \u0926\u093f\u0928 \u0936\u0941\u0930\u0941\u0906\u0924 \u0915\u0947 \u0932\u093f\u090f \u0938\u0930\u094d\u0935\u0936\u094d\u0930\u0947\u0937\u094d\u0920 \u0926\u093f\u0928 \u0939\u094b\u0924\u093e \u0939\u0948\u0964 \u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924 \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 Good Morning");
        al_sms.add(model13);
        Model model14 = new Model("\u0930\u093e\u0939 \u0938\u0902\u0918\u0930\u094d\u0937 \u0915\u0940 \u091c\u094b \u091a\u0932\u0924\u093e \u0939\u0948, \u0935\u094b \u0939\u0940 \u0938\u0902\u0938\u093e\u0930 \u0915\u094b \u092c\u0926\u0932\u0924\u093e \u0939\u0948\u0964 \u091c\u093f\u0938\u0928\u0947 \u0930\u093e\u0938\u094d\u0924\u094b\u0902 \u0938\u0947 \u0939\u0948 \u091c\u0902\u0917 \u091c\u0940\u0924\u0940 \u0935\u0939\u0940\u0902 \u0938\u0942\u0930\u094d\u092f \u092c\u0928\u0915\u0930 \u0928\u093f\u0915\u0932\u0924\u093e \u0939\u0948\u0964 \u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924 ! \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 Good Morning");
        al_sms.add(model14);
        Model model15 = new Model("\u092c\u0940\u0924\u093e \u0939\u0941\u0906 \u0926\u093f\u0928 \u092f\u093e\u0926\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0939\u0948, \u0906\u0928\u0947 \u0935\u093e\u0932\u093e \u0926\u093f\u0928 \u0938\u092a\u0928\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0939\u0948, \u0932\u0947\u0915\u093f\u0928 \u0906\u091c \u0915\u093e \u0926\u093f\u0928 \u0939\u0940 \u0906\u092a\u0915\u093e \u0938\u092c\u0938\u0947 \u0905\u0928\u092e\u094b\u0932 \u0909\u092a\u0939\u093e\u0930 \u0939\u0948\u0964 \u0906\u092a \u0915\u093e \u0926\u093f\u0928 \u0959\u0941\u0936\u0928\u0941\u092e\u093e \u0939\u094b\u0964 \u0936\u0941\u092d \u092a\u094d\u0930\u092d\u093e\u0924 \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u092e\u0902\u0917\u0932\u092e\u092f \u0939\u094b! Good Morning");
        al_sms.add(model15);
        Model model16 = new Model("\u090f\u0915 \u0959\u0942\u092c\u0938\u0941\u0930\u0924 \u0926\u093f\u0932 \u0939\u095b\u093e\u0930\u094b\u0902 \u0959\u0942\u092c\u0938\u0942\u0930\u0924 \u091a\u0947\u0939\u0930\u094b\u0902 \u0938\u0947 \u092c\u0947\u0939\u0924\u0930 \u0939\u094b\u0924\u093e \u0939\u0948 \u0907\u0938\u0932\u093f\u090f \u0959\u0942\u092c\u0938\u0938\u0941\u0930\u0924 \u091a\u0947\u0939\u0930\u0947 \u0915\u0947 \u092c\u095b\u093e\u092f \u0916\u0942\u092c\u0938\u0942\u0930\u0924 \u0926\u093f\u0932 \u0935\u093e\u0932\u0947 \u0907\u0902\u0938\u093e\u0928 \u0915\u094b \u091a\u0941\u0928\u093f\u090f\u0964 \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 Good Morning");
        al_sms.add(model16);
        Model model17 = new Model("\u0959\u0941\u0926 \u092d\u0940 \u0959\u0941\u0936 \u0930\u0939\u094b \u0914\u0930 \u0905\u092a\u0928\u0947 \u091a\u093e\u0930\u094b\u0902 \u0924\u0930\u095e \u092d\u0940 \u0916\u0941\u0936\u093f\u092f\u093e\u0901 \u092b\u0948\u0932\u093e\u0913\u0964 \u092f\u0947 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092c\u0939\u0941\u0924 \u0916\u0942\u092c\u0938\u0942\u0930\u0924 \u0939\u0948\u0964 !!\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924!! Good Morning");
        al_sms.add(model17);
        Model model18 = new Model("\u0926\u0941\u0916 \u0915\u094b \u0938\u0941\u0916 \u092e\u0947\u0902 \u092c\u0926\u0932\u0924\u0947 \u0930\u0939\u093f\u090f, \u0927\u0940\u0930\u0947-\u0927\u0940\u0930\u0947 \u0939\u0940 \u0938\u0939\u0940 \u0932\u0947\u0915\u093f\u0928 \u091a\u0932\u0924\u0947 \u0930\u0939\u093f\u090f\u0964 \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b! !!\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924!! Good Morning");
        al_sms.add(model18);
        Model model19 = new Model("\u092a\u094d\u0930\u0924\u094d\u092f\u0947\u0915 \u0938\u0941\u092c\u0939 \u0906\u092a\u0915\u094b \u092f\u0947 \u092c\u0924\u093e\u0924\u0940 \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u0947 \u091c\u0940\u0935\u0928 \u0915\u093e \u0932\u0915\u094d\u0937\u094d\u092f \u0905\u092d\u0940 \u092a\u0942\u0930\u093e \u0928\u0939\u0940 \u0939\u0941\u0906 \u0939\u0948\u0964 Good Morning");
        al_sms.add(model19);
        Model model20 = new Model("\u0905\u0917\u0930 \u0906\u092a \u091a\u093e\u0939\u0924\u0947 \u0939\u094b \u0915\u093f \u0906\u092a\u0915\u0947 \u0938\u092a\u0928\u0947 \u0939\u0958\u0940\u0958\u0924 \u092e\u0947\u0902 \u092c\u0926\u0932\u0947 \u0924\u094b \u0938\u092c\u0938\u0947 \u092a\u0939\u0932\u0947 \u0906\u092a\u0915\u094b \u0909\u0920\u0928\u093e \u0939\u094b\u0917\u093e\u0964 !!\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924!!");
        al_sms.add(model20);
        Model model21 = new Model("\u090f\u0915 \u092c\u0941\u0930\u0947\u0902 \u0926\u093f\u0928 \u0914\u0930 \u090f\u0915 \u0905\u091a\u094d\u091b\u0947 \u0926\u093f\u0928 \u092e\u0947\u0902 \u092c\u0938 \u0906\u092a\u0915\u0940 \u0938\u094b\u091a \u0915\u093e \u095e\u0930\u094d\u0915 \u0939\u094b\u0924\u093e \u0939\u0948\u0964 !!\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924!! Good Morning");
        al_sms.add(model21);
        Model model22 = new Model("\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u090f\u0915 \u0906\u0907\u0928\u0947 \u0915\u0940 \u0924\u0930\u0939 \u0939\u0948, \u0905\u0917\u0930 \u0906\u092a \u0907\u0938\u0947 \u0926\u0947\u0916\u0915\u0930 \u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e\u0913\u0917\u0947 \u0924\u094b \u092f\u0947 \u092d\u0940 \u0906\u092a \u092a\u0930 \u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e\u090f\u0917\u0940\u0964 \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 !!\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924!! Good Morning");
        al_sms.add(model22);
        Model model23 = new Model("\u0915\u0932 \u0915\u093e \u0926\u093f\u0928 \u0915\u093f\u0938\u0928\u0947 \u0926\u0947\u0916\u093e \u0939\u0948 \u0924\u094b \u0906\u091c \u0915\u093e \u0926\u093f\u0928 \u092d\u0940 \u0916\u094b\u092f\u0947 \u0915\u094d\u092f\u094b\u0902? \u091c\u093f\u0928 \u0918\u095c\u093f\u092f\u094b\u0902 \u092e\u0947\u0902 \u0939\u0901\u0938 \u0938\u0915\u0924\u0947 \u0939\u0948 \u0909\u0928\u092e\u0947\u0902 \u0930\u094b\u092f\u0947 \u0915\u094d\u092f\u094b\u0902\u0964 !!\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924!! Good Morning");
        al_sms.add(model23);
        Model model24 = new Model("\u090f\u0915 \u092e\u0939\u0915\u0924\u0947 \u090f\u0939\u0938\u093e\u0938 \u0915\u0947 \u0938\u093e\u0925, \u090f\u0915 \u0928\u092f\u0947 \u0935\u093f\u0936\u094d\u0935\u093e\u0938 \u0915\u0947 \u0938\u093e\u0925, \u092c\u093e\u095a \u092e\u0947\u0902 \u0915\u0932\u093f\u092f\u094b\u0902 \u0915\u0947 \u0916\u093f\u0932\u0928\u0947 \u0915\u0947 \u0938\u093e\u0925, \u0906\u092a \u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u0930\u0942 \u0939\u094b \u090f\u0915 \u092a\u094d\u092f\u093e\u0930\u0940 \u0938\u0940 \u092e\u0941\u0938\u094d\u0915\u093e\u0928 \u0915\u0947 \u0938\u093e\u0925\u0964 Good Morning ");
        al_sms.add(model24);
        Model model25 = new Model("\u0938\u093f\u0930\u094d\u095e \u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e\u0939\u091f \u0938\u0947 \u0906\u092a \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0914\u0930 \u092d\u0940 \u095b\u094d\u092f\u093e\u0926\u093e \u0916\u0942\u092c\u0938\u0942\u0930\u0924 \u092c\u0928\u093e \u0938\u0915\u0924\u0947\u0902 \u0939\u0948\u0902\u0964 \u0936\u0941\u092d \u092a\u094d\u0930\u092d\u093e\u0924 \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u092e\u0902\u0917\u0932\u092e\u092f \u0939\u094b! Good Morning");
        al_sms.add(model25);
        Model model26 = new Model("\u092e\u0941\u0936\u094d\u0915\u093f\u0932 \u0935\u0915\u094d\u0924 \u0915\u093e \u0938\u092c\u0938\u0947 \u092c\u095c\u093e \u0938\u0939\u093e\u0930\u093e \u0939\u0948- \u2018\u0909\u092e\u094d\u092e\u0940\u0926\u2019 \u091c\u094b \u090f\u0915 \u092a\u094d\u092f\u093e\u0930\u0940 \u0938\u0940 \u2018\u092e\u0941\u0938\u094d\u0915\u093e\u0928\u2019 \u0926\u0947\u0915\u0930\u2026.\u0915\u093e\u0928\u094b\u0902 \u092e\u0947\u0902 \u0927\u0940\u0930\u0947 \u0938\u0947 \u0915\u0939\u0924\u0940 \u0939\u0948- \u2018\u0938\u092c \u0905\u091a\u094d\u091b\u093e \u0939\u094b\u0917\u093e\u2019 \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 Good Morning");
        al_sms.add(model26);
        Model model27 = new Model("\u0938\u0941\u092c\u0939 \u0915\u093e \u092a\u094d\u0930\u0923\u093e\u092e \u0938\u093f\u0930\u094d\u095e \u090f\u0915 \u0930\u093f\u0935\u093e\u095b \u0939\u0940 \u0928\u0939\u0940 \u0939\u0948 \u092c\u0932\u094d\u0915\u093f \u0906\u092a\u0915\u0940 \u095e\u093f\u0915\u094d\u0930 \u0915\u093e \u090f\u0939\u0938\u093e\u0938 \u092d\u0940 \u0939\u0948\u0964 \u0938\u0941\u092c\u0939 \u0915\u093e \u0928\u092e\u0938\u094d\u0915\u093e\u0930! \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 Good Morning");
        al_sms.add(model27);
        Model model28 = new Model("\u0906\u092a\u0915\u093e \u2018\u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e\u0928\u093e\u2019 \u0939\u0930 \u0930\u094b\u091c \u0939\u094b, \u0915\u092d\u0940 \u091a\u0947\u0939\u0930\u093e \u2018\u0915\u092e\u0932\u2019 \u0924\u094b \u0915\u092d\u0940 \u2018Rose\u2019 \u0939\u094b, \u201924\u2019 \u0918\u0923\u094d\u091f\u0947 \u0916\u0941\u0936\u0940  \u2018365\u2019 \u0926\u093f\u0928 \u092e\u094c\u091c \u0939\u094b, \u092c\u0938 \u0910\u0938\u093e \u0939\u0940 \u0926\u093f\u0928 \u0906\u092a\u0915\u093e \u0930\u094b\u091c \u0939\u094b\u0964");
        al_sms.add(model28);
        Model model29 = new Model("\u0938\u092c\u0915\u0947 \u0926\u093f\u0932\u094b\u0902 \u0915\u093e \u090f\u0939\u0938\u093e\u0938 \u0905\u0932\u0917 \u0939\u094b\u0924\u093e \u0939\u0948\u2026.\u0907\u0938 \u0926\u0941\u0928\u093f\u092f\u093e \u092e\u0947\u0902 \u0938\u092c\u0915\u093e \u0935\u094d\u092f\u0935\u0939\u093e\u0930 \u0905\u0932\u0917 \u0939\u094b\u0924\u093e \u0939\u0948\u2026.\u0906\u0901\u0916\u0947\u0902 \u0924\u094b \u0938\u092c\u0915\u0940 \u090f\u0915 \u091c\u0948\u0938\u0940 \u0939\u094b\u0924\u0940 \u0939\u0948\u0902\u2026\u092a\u0930 \u0938\u092c\u0915\u093e \u0926\u0947\u0916\u0928\u0947 \u0915\u093e \u0905\u0902\u0926\u093e\u091c \u0905\u0932\u0917 \u0939\u094b\u0924\u093e \u0939\u0948.\u0964 Good Morning\u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 ");
        al_sms.add(model29);
        Model model30 = new Model("\u0935\u094b \u0930\u093f\u0936\u094d\u0924\u0947 \u092c\u095c\u0947 \u092a\u094d\u092f\u093e\u0930 \u0939\u094b\u0924\u0947 \u0939\u0948\u0902,\u091c\u093f\u0938\u092e\u0947 \u0928 \u0939\u0958, \u0936\u0915, \u0905\u092a\u0928\u093e, \u092a\u0930\u093e\u092f\u093e, \u0926\u0942\u0930, \u092a\u093e\u0938, \u091c\u093e\u0924, \u091c\u095b\u094d\u092c\u093e\u0924 \u0928\u093e \u0939\u094b, \u0938\u093f\u0930\u094d\u092b \u0905\u092a\u0928\u0947\u092a\u0928 \u0915\u093e \u090f\u0939\u0938\u093e\u0938 \u0939\u0940 \u090f\u0939\u0938\u093e\u0938 \u0939\u094b\u0964 \u201c\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924\u201d \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 Good Morning");
        al_sms.add(model30);
        Model model31 = new Model("\u092c\u093f\u0902\u0926\u093e\u0938 \u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e\u0913 \u0915\u094d\u092f\u093e \u095a\u092e \u0939\u0948,\u2026\u2026\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092e\u0947\u0902 \u091f\u0947\u0902\u0936\u0928 \u0915\u093f\u0938\u0915\u094b \u0915\u092e \u0939\u0948 \u0905\u091a\u094d\u091b\u093e \u092f\u093e \u092c\u0941\u0930\u093e \u0924\u094b \u0915\u0947\u0935\u0932 \u092d\u094d\u0930\u092e \u0939\u0948,\u2026\u2026.\u091c\u093f\u0902\u0926\u0917\u0940 \u0915\u093e \u0928\u093e\u092e \u0939\u0940 \u0915\u092d\u0940 \u0959\u0941\u0936\u0940 \u0915\u092d\u0940 \u0917\u092e \u0939\u0948\u0964");
        al_sms.add(model31);
        Model model32 = new Model("!!\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924!! \u201c\u0935\u093f\u0936\u094d\u0935\u093e\u0938\u201d \u0935\u094b \u0936\u0915\u094d\u0924\u093f \u0939\u0948 \u091c\u093f\u0938\u0938\u0947 \u0909\u091c\u095c\u0940 \u0939\u0941\u0908 \u0926\u0941\u0928\u093f\u092f\u093e\u0901 \u092e\u0947\u0902 \u092d\u0940 \u201c\u092a\u094d\u0930\u0915\u093e\u0936\u201d \u092b\u0948\u0932\u093e\u092f\u093e \u091c\u093e \u0938\u0915\u0924\u093e \u0939\u0948\u0964Good Morning");
        al_sms.add(model32);
        Model model33 = new Model("\u0906\u0907\u0928\u093e \u0915\u092d\u0940 \u091d\u0942\u0920 \u0928\u0939\u0940\u0902 \u092c\u094b\u0932\u0924\u093e \u0914\u0930 \u092a\u0930\u091b\u093e\u0908\u0902 \u0915\u092d\u0940 \u0938\u093e\u0925 \u0928\u0939\u0940\u0902  \u091b\u094b\u095c\u0924\u0940\u0964 \u201c\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924\u201d \u0906\u092a\u0915\u093e \u0926\u093f\u0928 \u0936\u0941\u092d \u0939\u094b\u0964 Good Morning");
        al_sms.add(model33);
        Model model34 = new Model("\u0916\u0941\u0936\u0940\u201d \u0926\u0941\u0928\u093f\u092f\u093e \u092e\u0947\u0902 \u0909\u092a\u0932\u092c\u094d\u0927 \u0938\u092c \u0926\u0935\u093e\u0913\u0902 \u092e\u0947\u0902 \u0938\u0930\u094d\u0935\u094b\u0924\u094d\u0924\u092e \u0926\u0935\u093e \u0939\u0948, \u0907\u0938\u0932\u093f\u092f\u0947 \u0916\u0941\u0936 \u0930\u0939\u094b \u0914\u0930 \u0916\u0941\u0936\u093f\u092f\u093e\u0902 \u092c\u093e\u0902\u091f\u094b\u0964 \u0930\u0924\u0947 \u0939\u0948\u0902, \u0939\u092e \u0935\u094b \u0939\u0948\u0902 \u091c\u094b \u0930\u093f\u0936\u094d\u0924\u094b\u0902 \u0938\u0947 \u092a\u094d\u092f\u093e\u0930 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964 Good Morning");
        al_sms.add(model34);
        Model model35 = new Model("\u090f\u0915 \u0917\u0932\u0924\u0940 \u0906\u092a\u0915\u093e \u0905\u0928\u0941\u092d\u0935 \u092c\u095d\u093e \u0926\u0947\u0924\u0940 \u0939\u0948 \u0914\u0930 \u0905\u0928\u0941\u092d\u0935 \u0906\u092a\u0915\u0940 \u0917\u0932\u0924\u093f\u092f\u093e\u0902 \u0915\u092e \u0915\u0930 \u0926\u0947\u0924\u093e \u0939\u0948\u0964");
        al_sms.add(model35);
        Model model36 = new Model("\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0906\u092a \u092a\u0930 \u0939\u0902\u0938\u0924\u0940 \u0939\u0948 \u091c\u092c \u0906\u092a \u0926\u0941\u0916\u0940 \u0939\u094b\u0924\u0947 \u0939\u0948\u0902\u0964 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0906\u092a \u092a\u0930 \u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e\u0924\u0940 \u0939\u0948 \u091c\u092c \u0906\u092a \u0959\u0941\u0936 \u0939\u094b\u0924\u0947 \u0939\u0948\u0902\u0964 \u0932\u0947\u0915\u093f\u0928, \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0906\u092a\u0915\u094b \u0938\u0932\u093e\u092e \u0915\u0930\u0924\u0940 \u0939\u0948 \u091c\u092c \u0906\u092a \u0926\u0942\u0938\u0930\u094b\u0902 \u0915\u094b \u0916\u0941\u0936 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964");
        al_sms.add(model36);
        // The doubled line-break escapes make this text span several lines in the row's TextView,
        // so rows like this one measure taller than single-paragraph rows.
        Model model37 = new Model("\u0916\u093f\u0932\u0916\u093f\u0932\u093e\u0924\u0940 \u0938\u0941\u092c\u0939 \u0939\u0948, \u0939\u0948 \u0924\u093e\u091c\u0917\u0940 \u092d\u0930\u093e \u0938\u0935\u0947\u0930\u093e\n\n\u092b\u0942\u0932\u094b\u0902 \u0914\u0930 \u092c\u0939\u093e\u0930\u094b\u0902 \u0928\u0947, \u0939\u0948 \u0930\u0902\u0917 \u0905\u092a\u0928\u093e  \u092c\u093f\u0916\u0947\u0930\u093e\n\n \u092c\u0938 \u0907\u0902\u0924\u095b\u093e\u0930 \u0939\u0948 \u0906\u092a\u0915\u0940 \u090f\u0915 \u092e\u0941\u0938\u094d\u0915\u0930\u093e\u0939\u091f \u0915\u093e\n\n\u091c\u093f\u0938\u0915\u0947 \u092c\u093f\u0928\u093e\u2026 \u092f\u0947 \u0926\u093f\u0928 \u0939\u0948 \u0905\u0927\u0942\u0930\u093e!\n\nGood Morning My Love.");
        al_sms.add(model37);
        Model model38 = new Model("\u092f\u0947 \u0938\u0941\u092c\u0939 \u091c\u093f\u0924\u0928\u0940 \u0916\u0942\u092c\u0938\u0942\u0930\u0924 \u0939\u0948,\n\n\u0909\u0924\u0928\u093e \u0939\u0940 \u0916\u0942\u092c\u0938\u0942\u0930\u0924 \u0906\u092a\u0915\u093e \u0939\u0930 \u092a\u0932 \u0939\u094b,\n\n\u091c\u093f\u0924\u0928\u0940 \u092d\u0940 \u0916\u0941\u0936\u093f\u092f\u093e\u0945\u0902 \u0906\u091c \u0906\u092a\u0915\u0947 \u092a\u093e\u0938 \u0939\u0948\u0902\n\n\u0909\u0938\u0938\u0947 \u092d\u0940 \u091c\u094d\u092f\u093e\u0926\u093e \u0915\u0932 \u0939\u094b\u0902\u2026\n\n\u0907\u0938 \u092a\u094d\u092f\u093e\u0930 \u092d\u0930\u0940 \u0938\u0941\u092c\u0939 \u0915\u0940 \u092a\u094d\u092f\u093e\u0930 \u092d\u0930\u0940 \u0917\u0941\u0921 \u092e\u0949\u0930\u094d\u0928\u093f\u0902\u0917");
        al_sms.add(model38);
        Model model39 = new Model("\u0928\u092f\u093e \u0938\u0935\u0947\u0930\u093e \u0939\u0948 \u0928\u092f\u0940 \u0938\u0941\u092c\u0939 \u0939\u0948\u2026 \u0928\u090f \u0926\u093f\u0928 \u0915\u0940 \u0909\u092e\u0902\u0917 \u092c\u0939\u0941\u0924 \u0939\u0948\n\n\u0916\u094b\u0932 \u0926\u094b \u0906\u0901\u0916\u0947\u0902 \u0905\u092c \u0924\u0941\u092e \u092d\u0940 \u091c\u0932\u094d\u0926\u0940 \u0938\u0947 \u2026.\u092c\u093f\u0928 \u0924\u0947\u0930\u0947 \u0939\u0930 \u0932\u092e\u094d\u0939\u093e \u092e\u0941\u0936\u094d\u0915\u093f\u0932 \u0939\u0948\n\nGood Morning Sweetu");
        al_sms.add(model39);
        Model model40 = new Model("\u0939\u0930 \u092a\u0932 \u0924\u0942 \u092e\u0939\u092b\u0942\u091c \u0930\u0939\u0947\n\n\u0915\u092d\u0940 \u092e\u0941\u0936\u094d\u0915\u093f\u0932\u094b\u0902 \u0938\u0947 \u0928\u093e \u0939\u094b \u0924\u0947\u0930\u093e \u0938\u093e\u092e\u0928\u093e\n\n\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0924\u0947\u0930\u0940 \u0916\u0941\u0936\u0939\u093e\u0932 \u0930\u0939\u0947\n\n\u092c\u0938 \u0916\u0941\u0926\u093e \u0938\u0947 \u0939\u0948 \u092f\u0947 \u0907\u0932\u094d\u0924\u093f\u091c\u093e\n\nI love you. Good Morning");
        al_sms.add(model40);
        Model model41 = new Model("\u0910 \u0938\u0941\u092c\u0939 \u0924\u0942 \u091c\u092c \u092d\u0940 \u0906\u0928\u093e \u2026.\u0959\u0941\u0936\u0940\u092f\u094b\u0902 \u0915\u0940 \u0938\u094c\u0917\u093e\u0924 \u0905\u092a\u0928\u0947 \u0938\u0902\u0917 \u0932\u093e\u0928\u093e\n\n\u092e\u093f\u091f \u091c\u093e\u090f \u0930\u093e\u0924 \u0915\u093e\u0932\u0940 \u0917\u092e \u0915\u0940\u2026 \u0930\u0902\u0917 \u091c\u0940\u0935\u0928 \u092e\u0947\u0902 \u0938\u092c\u0915\u0947 \u0915\u094b\u0908 \u0910\u0938\u093e \u091c\u092e\u093e\u0928\u093e\n\n\u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924 \u2013 \u0936\u0941\u092d\u0926\u093f\u0928");
        al_sms.add(model41);
        Model model42 = new Model("\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0939\u092e\u0947\u0936\u093e \u0906\u092a\u0915\u094b \u090f\u0915 \u0926\u0942\u0938\u0930\u093e \u092e\u094c\u0915\u093e \u0926\u0947\u0924\u0940 \u0939\u0948\u0964 \u0909\u0938\u0947 \u0915\u0932 \u0915\u0939\u0924\u0947 \u0939\u0948\u0902\u0964");
        al_sms.add(model42);
        Model model43 = new Model("\u0939\u0930 \u0930\u094b\u091c \u091c\u092c \u0906\u092a \u0909\u0920\u0947\u0902, \u0906\u0907\u0928\u093e \u0926\u0947\u0916\u0947\u0902 \u0914\u0930 \u0916\u0941\u0926 \u0915\u0947 \u090f\u0915 \u0905\u091a\u094d\u091b\u0940 \u092e\u0941\u0938\u094d\u0915\u093e\u0928 \u0926\u0947\u0902\u0964 \u092e\u0941\u0938\u094d\u0915\u093e\u0928 \u091c\u0940\u0935\u0928 \u0915\u093e \u092a\u0935\u093f\u0924\u094d\u0930 \u0909\u092a\u0939\u093e\u0930 \u0939\u0948\u0964");
        al_sms.add(model43);
        Model model44 = new Model("\u0938\u0942\u0930\u091c \u0928\u093f\u0915\u0932 \u0917\u092f\u093e \u0939\u0948, \u0906\u0938\u092e\u093e\u0928 \u0928\u0940\u0932\u093e \u0939\u0948, \u092f\u0939 \u0938\u0941\u0928\u094d\u0926\u0930 \u0939\u0948 \u0914\u0930 \u0906\u092a \u092d\u0940 \u0910\u0938\u0947 \u0939\u0940 \u0939\u0948\u0902\u0964");
        al_sms.add(model44);
        Model model45 = new Model("\u091c\u093e\u0917\u0928\u0947 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0938\u092c\u0938\u0947 \u0905\u091a\u094d\u091b\u0940 \u091a\u0940\u091c \u092f\u0947 \u091c\u093e\u0928\u0928\u093e \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u0947 \u092a\u093e\u0938 \u090f\u0928\u094d\u091c\u0949\u092f \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0915\u0949\u095e\u0940 \u0915\u093e \u090f\u0915 \u0914\u0930 \u0915\u092a \u0939\u0948\u0964");
        al_sms.add(model45);
        Model model46 = new Model("\u0939\u0930 \u0938\u0942\u0930\u094d\u092f\u093e\u0938\u094d\u0924 \u0939\u092e\u093e\u0930\u0947 \u091c\u0940\u0935\u0928 \u0938\u0947 \u090f\u0915 \u0926\u093f\u0928 \u0915\u092e \u0915\u0930 \u0926\u0947\u0924\u093e \u0939\u0948\u0964 \u0932\u0947\u0915\u093f\u0928 \u0939\u0930 \u0938\u0942\u0930\u094d\u092f\u094b\u0926\u092f \u0939\u092e\u0947\u0902 \u0906\u0936\u093e \u092d\u0930\u093e \u090f\u0915 \u0914\u0930 \u0926\u093f\u0928 \u0926\u0947 \u0926\u0947\u0924\u093e \u0939\u0948\u0964 \u0907\u0938\u0932\u093f\u090f, \u0939\u094b\u092a \u092b\u0949\u0930 \u0926 \u092c\u0947\u0938\u094d\u091f ! \u0917\u0941\u0921 \u0921\u0947 \u090f\u0902\u0921 \u0917\u0941\u0921 \u0932\u0915\u0964");
        al_sms.add(model46);
        Model model47 = new Model("\u0905\u0917\u0930 \u0924\u0941\u092e \u0905\u092a\u0928\u0947 \u0938\u092a\u0928\u094b \u0915\u094b \u0938\u093e\u0915\u093e\u0930 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u094b \u0924\u094b \u092a\u0939\u0932\u0940 \u091a\u0940\u091c \u091c\u094b \u0915\u0930\u0928\u0940 \u0939\u0948 \u0935\u094b \u0939\u0948 \u091c\u093e\u0917\u0928\u093e\u0964");
        al_sms.add(model47);
        Model model48 = new Model("\u0908\u0936\u094d\u0935\u0930 \u0915\u093e \u0938\u092c\u0938\u0947 \u092c\u095c\u093e \u0906\u0936\u0940\u0930\u094d\u0935\u093e\u0926 \u0906\u092a\u0915\u094b \u091c\u0917\u093e\u0928\u093e \u0939\u0948\u0964 \u0935\u094b \u0907\u0924\u0928\u093e \u0939\u0940 \u0905\u0928\u094b\u0916\u093e \u0939\u0948, \u0935\u094b \u0910\u0938\u0947 \u0939\u0940 \u0905\u092a\u0928\u093e \u092a\u094d\u0930\u0947\u092e \u0926\u0930\u094d\u0936\u093e\u0924\u093e \u0939\u0948\u0964");
        al_sms.add(model48);
        Model model49 = new Model("\u0905\u092a\u0928\u0940 \u0906\u0901\u0916\u0947\u0902 \u0916\u094b\u0932\u094b \u0924\u093e\u0915\u093f \u0938\u0942\u0930\u091c \u0928\u093f\u0915\u0932 \u0938\u0915\u0947, \u092b\u0942\u0932 \u0916\u093f\u0932 \u0938\u0915\u0947\u0902 \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u0938\u092d\u0940 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u0916\u0942\u092c\u0938\u0942\u0930\u0924 \u092e\u0941\u0938\u094d\u0915\u093e\u0928 \u0926\u0947\u0916\u0928\u0947 \u0915\u093e \u0907\u0902\u0924\u095b\u093e\u0930 \u0915\u0930 \u0930\u0939\u0947 \u0939\u0948\u0902\u0964");
        al_sms.add(model49);
        Model model50 = new Model("\u091c\u0940\u0935\u0928 \u090f\u0915 \u0906\u0908\u0928\u0947 \u0915\u0940 \u0924\u0930\u0939 \u0939\u0948 : \u092f\u0947 \u0906\u092a \u092a\u0930 \u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e\u090f\u0917\u093e \u0905\u0917\u0930 \u0906\u092a \u0907\u0938\u092a\u0930 \u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e\u090f\u0902\u0964");
        al_sms.add(model50);
        Model model51 = new Model("\u0909\u0928 \u0938\u092d\u0940 \u0907\u091a\u094d\u091b\u093e\u0913\u0902 \u0915\u094b \u091c\u093e\u0928\u0947 \u0926\u094b \u091c\u094b \u0924\u0941\u092e\u094d\u0939\u0930\u0940 \u092a\u094d\u0930\u0917\u0924\u093f \u0930\u094b\u0915\u0924\u0947 \u0939\u0948\u0902 \u0914\u0930 \u0905\u092a\u0928\u0947 \u0909\u0926\u094d\u0926\u0947\u0936\u094d\u092f \u0915\u0940 \u0924\u0930\u092b \u092c\u095d\u094b\u0964");
        al_sms.add(model51);
        Model model52 = new Model("\u0905\u0917\u0930 \u0906\u092a \u0915\u094b\u0908 \u0930\u093f\u0938\u094d\u0915 \u0928\u0939\u0940\u0902 \u0909\u0920\u093e\u0924\u0947 \u0924\u094b \u0906\u092a \u092c\u0939\u0941\u0924 \u092c\u095c\u093e \u0930\u093f\u0938\u094d\u0915 \u0909\u0920\u093e\u0924\u0947 \u0939\u0948\u0902\u0964");
        al_sms.add(model52);
        Model model53 = new Model("\u090f\u0915 \u0905\u091a\u094d\u091b\u0947 \u0914\u0930 \u090f\u0915 \u092c\u0941\u0930\u0947 \u0926\u093f\u0928 \u092e\u0947\u0902 \u092c\u0938 \u090f\u0915 \u0939\u0940 \u0905\u0902\u0924\u0930 \u0939\u0948 \u2013 \u0906\u092a\u0915\u093e \u0928\u095b\u0930\u093f\u092f\u093e\u0964 Good Morning have a great day!");
        al_sms.add(model53);
        Model model54 = new Model("\u091c\u093c\u093f\u0902\u0926\u0917\u0940 \u0916\u0942\u092c\u0938\u0942\u0930\u0924 \u0939\u0948\u0964 \u090f\u0915 \u0926\u093f\u0928, \u090f\u0915 \u0918\u0902\u091f\u093e \u0914\u0930 \u090f\u0915 \u092e\u093f\u0928\u091f, \u0906\u092a\u0915\u0947 \u092a\u0942\u0930\u0947 \u091c\u0940\u0935\u0928 \u092e\u0947\u0902 \u092b\u093f\u0930 \u0915\u092d\u0940 \u0928\u0939\u0940\u0902 \u0906\u090f\u0917\u093e\u0964 \u091d\u0917\u0921\u093c\u0947 \u0914\u0930 \u0917\u0941\u0938\u094d\u0938\u0947 \u0938\u0947 \u092c\u091a\u0947\u0902 \u0914\u0930 \u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0938\u0947 \u0905\u091a\u094d\u091b\u0947 \u0938\u0947 \u092c\u094b\u0932\u0947\u0902\u0964");
        al_sms.add(model54);
        Model model55 = new Model("\u092e\u0939\u093e\u0928 \u0926\u0943\u0937\u094d\u091f\u093f\u0915\u094b\u0923 \u090f\u0915 \u092a\u0930\u092b\u0947\u0915\u094d\u091f \u0915\u092a \u0911\u095e \u0915\u0949\u095e\u0940 \u0915\u0940 \u0924\u0930\u0939 \u0939\u0948 \u2013 \u0907\u0938\u0915\u0947 \u092c\u093f\u0928\u093e \u0905\u092a\u0928\u093e \u0926\u093f\u0928 \u0936\u0941\u0930\u0942 \u092e\u0924 \u0915\u0930\u094b\u0964 \u0917\u0941\u0921 \u092e\u0949\u0930\u094d\u0928\u093f\u0902\u0917 .");
        al_sms.add(model55);
        Model model56 = new Model("\u0938\u092b\u0932\u0924\u093e \u0909\u0928\u094d\u0939\u0947\u0902 \u092e\u093f\u0932\u0924\u0940 \u0939\u0948 \u091c\u093f\u0928\u0915\u0947 \u0905\u0902\u0926\u0930 \u0938\u094d\u0928\u0942\u091c \u092c\u091f\u0928 \u0938\u0947 \u091c\u0940\u0924\u0928\u0947 \u0915\u0940 \u0907\u091a\u094d\u091b\u093e\u0936\u0915\u094d\u0924\u093f \u0939\u094b\u0924\u0940 \u0939\u0948\u0964 \u090f\u0915 \u0936\u093e\u0928\u0926\u093e\u0930 \u0938\u0941\u092c\u0939 \u0915\u0940 \u0936\u0941\u092d\u0915\u093e\u092e\u0928\u093e\u090f\u0902\u0964");
        al_sms.add(model56);
        Model model57 = new Model("\u0907\u0938 \u0905\u095e\u0938\u094b\u0938 \u0915\u0947 \u0938\u093e\u0925 \u092e\u0924 \u0909\u0920\u094b \u0915\u093f \u0915\u0932 \u0924\u0941\u092e \u0915\u0941\u091b \u0939\u093e\u0938\u093f\u0932 \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u092f\u0947\u0964 \u092f\u0947 \u0938\u094b\u091a\u0924\u0947 \u0939\u0941\u090f \u091c\u093e\u0917\u094b \u0915\u093f \u0906\u091c \u0924\u0941\u092e \u0915\u094d\u092f\u093e \u0939\u093e\u0938\u093f\u0932 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u094b\u0964 \u0938\u0941\u092a\u094d\u0930\u092d\u093e\u0924\u0964");
        al_sms.add(model57);
        Model model58 = new Model("\u0905\u0917\u0930 \u0915\u0932 \u0915\u093e \u0926\u093f\u0928 \u0905\u091a\u094d\u091b\u093e \u0925\u093e \u0924\u094b \u0930\u0941\u0915\u093f\u090f \u0928\u0939\u0940\u0902\u0964 \u0939\u094b \u0938\u0915\u0924\u093e \u0939\u0948 \u0906\u092a\u0915\u0947 \u091c\u0940\u0924 \u0915\u093e \u0938\u093f\u0932\u0938\u093f\u0932\u093e \u092c\u0938 \u0905\u092d\u0940 \u0936\u0941\u0930\u0942 \u0939\u0940 \u0939\u0941\u0906 \u0939\u094b\u0964 \u0917\u0941\u0921 \u092e\u0949\u0930\u094d\u0928\u093f\u0902\u0917\u0964");
        al_sms.add(model58);
        Model model59 = new Model("\u0928\u0939\u0940\u0902 \u0932\u093f\u0916\u093e \u0915\u093f\u0938\u094d\u092e\u0924 \u092e\u0947\u0902 \u0915\u0941\u091b \u0924\u094b \u0917\u092e \u0928\u0939\u0940\u0902 \u0915\u0930\u0924\u093e\n\n\u0939\u0948 \u0915\u094d\u092f\u093e \u0915\u0941\u091b \u0910\u0938\u093e \u091c\u094b \u092e\u0947\u0939\u0928\u0924 \u0938\u0947 \u0928\u0939\u0940\u0902 \u092e\u093f\u0932\u0924\u093e ?");
        al_sms.add(model59);
        // Same copying step as in getEnglishMeg: the adapter's list is emptied in place and then
        // refilled from al_sms.
        al_sms_test.clear();

        // After this loop al_sms_test holds 60 entries, with i running from 0 to 59, and each
        // entry is the same object stored at that index of al_sms.
        for (int i = 0; i < al_sms.size(); i++) {
            al_sms_test.add(al_sms.get(i));
        }

    }

    // list adapter
    public class CustomAdapterRules extends BaseAdapter implements View.OnClickListener {

        /**
         * Used to fetch the layout inflater service in the constructor; context holds the same
         * object.
         */
        private Activity activity;
        /**
         * Shared reference to the list the adapter shows, not a copy, so the activity's in-place
         * clears and refills change what getCount and getView see.
         */
        private ArrayList<Model> data;
        Context context;
        public Resources res;
        /**
         * Scratch fields that each getView call overwrites. They hold the Model of the row bound
         * most recently and carry no meaning between calls.
         */
        Model tempValues = null, state = null;
        /**
         * Fetched once in the constructor and reused for every new row view, instead of being
         * looked up on each bind.
         */
        private LayoutInflater inflater = null;


        /**
         * The activity must be non-null, because getSystemService is called on it straight away.
         * The list is stored as given, and a null list would make the first getCount call throw a
         * NullPointerException.
         */
        public CustomAdapterRules(Activity a, ArrayList<Model> d) {
            activity = a;
            context = a;
            data = d;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        /**
         * Always reports at least one row. An empty list gives a count of 1, so the ListView still
         * asks for a view at position 0, and BaseAdapter's isEmpty, which checks for a count of
         * zero, never returns true. Otherwise the count is the list size, for example 63 for the
         * first set.
         */
        @Override
        public int getCount() {
            if (data.size() <= 0) {
                return 1;
            } else {
                return data.size();
            }

        }

        /**
         * Returns the position itself, boxed as an Integer, not the Model. Code that wants a row's
         * text has to index the list directly.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        /**
         * Row ids are the positions, so an id names a row only within the set loaded at the time;
         * after a tab switch the same id refers to a different entry.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Binds one row, reusing a recycled view when the ListView passes one in. For position p
         * in a non-empty list it makes the card visible and sets the text to data.get(p).getMsg().
         * For an empty list it returns the view without binding it.
         */
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            View vi = view;
            ViewHolder holder;

            // A null view means there is nothing to recycle. The code inflates a fresh row and
            // stores a ViewHolder with its child lookups as the view's tag, so later reuse skips
            // findViewById.
            if (view == null) {
                // With a null root, the inflater returns the row's root view without applying any
                // layout params from a parent.
                vi = inflater.inflate(R.layout.sms_listview, null);

                holder = new ViewHolder();
                holder.txt_msg = vi.findViewById(R.id.tv_smstxt);
                holder.cardMain = vi.findViewById(R.id.cardMain);

                vi.setTag(holder);
            } else {
                // A recycled view always carries the holder set when it was first inflated,
                // because every view this adapter creates gets its tag before it is returned.
                holder = (ViewHolder) vi.getTag();
            }
            // data.get throws IndexOutOfBoundsException when the position is outside the list.
            // That happens at position 0 when the list is empty and getCount reported 1. The
            // exception is caught and ignored, so the call still returns a view.
            try {
                state = data.get(position);
            } catch (Exception e) {

            }


            // This guard keeps the empty-list case away from the data.get below, which has no try
            // around it. With an empty list, a recycled view keeps whatever visibility and text it
            // had before, while a freshly inflated one shows the layout's defaults.
            if (data.size() > 0) {

                // Visibility is set on every bind because row views are recycled. Whatever state
                // the view had before, a bound row always ends up visible.
                holder.cardMain.setVisibility(View.VISIBLE);
                /***** Get each Model object from Arraylist ********/
                tempValues = null;
                tempValues = data.get(position);

                // The Model's getMsg text becomes the row's text. For example, position 1 of the
                // first set shows the entry created as model1.
                holder.txt_msg.setText(tempValues.getMsg());


            }
            // The same object comes back whether it was freshly inflated or recycled, and the
            // ListView places it at the requested position.
            return vi;
        }

        /**
         * Only writes a verbose log entry under the tag CustomAdapter and changes no row or list
         * state.
         */
        @Override
        public void onClick(View view) {
            Log.v("CustomAdapter", "=====Row button clicked=====");
        }

        /**
         * Holds the row's message TextView and CardView, found once at inflate time, so getView
         * can reach them again through the view's tag.
         */
        public class ViewHolder {

            public TextView txt_title, txt_msg, txt_address, txt_time_rules;
            ImageView IMG;
            CardView cardMain;

        }
    }
    /**
     * Sets a ListView's height to the sum of its rows' measured heights plus the dividers between
     * them. It asks the adapter for each row in turn, measures it, and writes the total into the
     * list's existing layout params.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter there is nothing to measure, so it returns early and leaves the height
        // untouched.
        if (listAdapter == null) {
            return;
        }

        // Builds a width spec from the list's current width in UNSPECIFIED mode, where the size is
        // only a hint and a child may choose its own width. getWidth returns 0 until the list has
        // been laid out at least once.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        // Running total, in pixels, of the row heights measured so far.
        int totalHeight = 0;
        View view = null;
        // Each pass hands the previous row view back as the convert view. An adapter that reuses
        // views, as CustomAdapterRules does, therefore rebinds one view for every position instead
        // of inflating one per row.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, view, listView);
            // Only the first view gets explicit layout params. When the adapter keeps returning
            // that same view, the later passes keep those params too.
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The height is measured in UNSPECIFIED mode so each row reports its full height for
            // its text, with no limit. The total grows by that height on each pass.
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        // Modifies the list's existing params object in place. The list must already have layout
        // params, which is the case once it has been added to a parent layout.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider per gap between rows. For example, three rows measuring 120, 80 and 100
        // pixels with a 2-pixel divider give 300 + 2 × 2 = 304 pixels.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // Setting the params again requests a new layout, so the new height takes effect on the
        // next layout pass.
        listView.setLayoutParams(params);
    }
}
