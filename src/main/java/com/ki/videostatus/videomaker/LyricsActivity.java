/*
 * Shows lyrics categories as a pager with one page per category, kept in step with a row of radio
 * buttons, and holds a static MediaPlayer that other code drives through the static methods.
 * onCreate fills three lists in the same order: button ids, radio buttons and category keys. Index
 * i therefore ties page i to its button and key. Turning a page checks its button, and checking a
 * button moves the pager and recolors the labels. init loads the font and creates the player;
 * setPlayer resets it, loads music_path and sizes the seek bar; onDestroy releases it unless the
 * screen was opened as a song change.
 */
package com.ki.videostatus.videomaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ki.videostatus.R;
import com.ki.videostatus.loadintertialads;
import com.ki.videostatus.videomaker.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class LyricsActivity extends AppCompatActivity {
    /**
     * Static path that setPlayer hands to the player as its data source, so it must be set before
     * setPlayer is called.
     */
    public static String music_path;
    public static Activity mActivity;
    public static ProgressDialog progress;
    LinearLayout add_text_lay;
    TextView lyric_txt, title;
    ImageView back;
    static Typeface font1;
    static int w;
    /**
     * One player shared through static fields by every instance of this screen. init creates it,
     * setPlayer reloads it, and onDestroy releases it.
     */
    static public MediaPlayer mp;
    static SeekBar player_seek;
    static ImageView play_pause;
    public static RelativeLayout main;
    static TextView start_time;
    static TextView end_time;
    public static String txt_path;
    /**
     * Static, so it keeps its last value across instances; onCreate overwrites it only when the
     * intent carries the extra.
     */
    public static boolean isChange = false;
    ViewPager viewPager;
    ViewPagerAdapter pagerAdapter;
    LinearLayout childLay;
    HorizontalScrollView scrollView;
    private RadioGroup rgCategory;
    private RadioButton rbBollywood, rbDialog, rbBirthday, rbEnglish, rbFamily, rbBhojpuri, rbFeelings,
            rbFriendship, rbGujarati, rbLove, rbMalayalam, rbMarathi, rbNavratri, rbOldSongs, rbPunjabi,
            rbRain, rbRajasthani, rbRomantic, rbSad, rbTamil, rbTelugu, selectedCategory;
    private ArrayList<RadioButton> categoryRadioBtns = new ArrayList<>();
    private ArrayList<String> categories = new ArrayList<>();
    /**
     * Must list ids in the same order as categoryRadioBtns and categories, because each listener
     * turns a page index into a button by position. For example, page 3 maps to R.id.rbEnglish,
     * the rbEnglish button and "english".
     */
    private int[] categoryBtns = {
            R.id.rbBollywood, R.id.rbDialog, R.id.rbBirthday, R.id.rbEnglish, R.id.rbFamily, R.id.rbBhojpuri,
            R.id.rbFeelings, R.id.rbFriendship, R.id.rbGujarati, R.id.rbLove, R.id.rbMalayalam, R.id.rbMarathi,
            R.id.rbNavratri, R.id.rbOldSongs, R.id.rbPunjabi, R.id.rbRain, R.id.rbRajasthani, R.id.rbRomantic,
            R.id.rbSad, R.id.rbTamil, R.id.rbTelugu};
    /**
     * Static task whose only work is seekUpdation; resetPlayer removes any pending posts of it
     * from seekHandler.
     */
    public static Runnable run = new Runnable() {
        @Override
        public void run() {
            seekUpdation();
        }
    };
    static int h;
    static public Handler seekHandler = new Handler();
    private LinearLayout llBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyrics);
        mActivity = this;

        // Screen size in pixels, kept static so setLayout can scale sizes against a 1080 by 1920
        // reference.
        w = getResources().getDisplayMetrics().widthPixels;
        h = getResources().getDisplayMetrics().heightPixels;
        // Only an intent that carries the extra changes the flag; otherwise the value left by an
        // earlier instance stays.
        if (getIntent().hasExtra("isChange")) {
            isChange = getIntent().getBooleanExtra("isChange", false);
        }
        // Static dialog bound to this instance; it cannot be dismissed by the user, so whatever
        // shows it must also dismiss it.
        progress = new ProgressDialog(LyricsActivity.this);
        progress.setMessage("Loading...");
        progress.setCancelable(false);

        rgCategory = findViewById(R.id.rgCategory);

        categoryRadioBtns.clear();
        rbBollywood = findViewById(R.id.rbBollywood);
        categoryRadioBtns.add(rbBollywood);

        rbDialog = findViewById(R.id.rbDialog);
        categoryRadioBtns.add(rbDialog);

        rbBirthday = findViewById(R.id.rbBirthday);
        categoryRadioBtns.add(rbBirthday);

        rbEnglish = findViewById(R.id.rbEnglish);
        categoryRadioBtns.add(rbEnglish);

        rbFamily = findViewById(R.id.rbFamily);
        categoryRadioBtns.add(rbFamily);

        rbBhojpuri = findViewById(R.id.rbBhojpuri);
        categoryRadioBtns.add(rbBhojpuri);

        rbFeelings = findViewById(R.id.rbFeelings);
        categoryRadioBtns.add(rbFeelings);

        rbFriendship = findViewById(R.id.rbFriendship);
        categoryRadioBtns.add(rbFriendship);

        rbGujarati = findViewById(R.id.rbGujarati);
        categoryRadioBtns.add(rbGujarati);

        rbLove = findViewById(R.id.rbLove);
        categoryRadioBtns.add(rbLove);

        rbMalayalam = findViewById(R.id.rbMalayalam);
        categoryRadioBtns.add(rbMalayalam);

        rbMarathi = findViewById(R.id.rbMarathi);
        categoryRadioBtns.add(rbMarathi);

        rbNavratri = findViewById(R.id.rbNavratri);
        categoryRadioBtns.add(rbNavratri);

        rbOldSongs = findViewById(R.id.rbOldSongs);
        categoryRadioBtns.add(rbOldSongs);

        rbPunjabi = findViewById(R.id.rbPunjabi);
        categoryRadioBtns.add(rbPunjabi);

        rbRain = findViewById(R.id.rbRain);
        categoryRadioBtns.add(rbRain);

        rbRajasthani = findViewById(R.id.rbRajasthani);
        categoryRadioBtns.add(rbRajasthani);

        rbRomantic = findViewById(R.id.rbRomantic);
        categoryRadioBtns.add(rbRomantic);

        rbSad = findViewById(R.id.rbSad);
        categoryRadioBtns.add(rbSad);

        rbTamil = findViewById(R.id.rbTamil);
        categoryRadioBtns.add(rbTamil);

        rbTelugu = findViewById(R.id.rbTelugu);
        categoryRadioBtns.add(rbTelugu);

        // Keys in the same order as categoryBtns; the pager adapter receives this list and makes
        // one page per key, 21 in all.
        categories.clear();
        categories.add("bollywood");
        categories.add("dialog");
        categories.add("birthday");
        categories.add("english");
        categories.add("family");
        categories.add("bhojpuri");
        categories.add("feelings");
        categories.add("friendship");
        categories.add("gujarati");
        categories.add("love");
        categories.add("malayalam");
        categories.add("marathi");
        categories.add("navratri");
        categories.add("oldsongs");
        categories.add("punjabi");
        categories.add("rain");
        categories.add("rajasthani");
        categories.add("romantic");
        categories.add("sad");
        categories.add("tamil");
        categories.add("telugu");

        viewPager = findViewById(R.id.viewpager);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), categories);
        viewPager.setAdapter(pagerAdapter);
        Log.e("#DEBUG", "   categoryRadioBtns.size():  " + categoryRadioBtns.size()
                + "  category:  " + categories.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("#DEBUG", "   onPageSelected:  pos:  " + position);
                // Checking the button also runs the checked-change listener below, which sets the
                // same page again and recolors the labels.
                rgCategory.check(categoryBtns[position]);
                selectedCategory = categoryRadioBtns.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        rgCategory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Linear search for the checked id; the matching index i selects page i and the
                // radio button at i.
                for (int i = 0; i < categoryBtns.length; i++) {
                    if (checkedId == categoryBtns[i]) {
                        viewPager.setCurrentItem(i);
                        selectedCategory = categoryRadioBtns.get(i);
                    }
                }
                // Runs on every check change, even if no id matched; then selectedCategory keeps
                // its old button.
                updateTextColor();
            }
        });
        init();

        ((LinearLayout) findViewById(R.id.adView)).addView(loadintertialads.getInstance().banner(LyricsActivity.this));
    }

    public void init() {
        add_text_lay = findViewById(R.id.add_text_lay);
        lyric_txt = findViewById(R.id.lyric_txt);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);

        main = findViewById(R.id.main);
        // The font is loaded from assets and kept static so the same Typeface object can be
        // reused.
        font1 = Typeface.createFromAsset(getAssets(), "Montserrat-Regular_0.otf");
        title.setTypeface(font1);
        lyric_txt.setTypeface(font1);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // A fresh player for this instance replaces the static one, so the listed players must not
        // be used across two lyrics screens at once.
        mp = new MediaPlayer();
        setLayout();
    }

    public void setLayout() {

        // Integer scaling from the 1080 by 1920 reference. On a 720 by 1280 screen the size is
        // 720*70/1080 = 46 by 1280*70/1920 = 46, and the margin is 720*40/1080 = 26.
        RelativeLayout.LayoutParams back_param = new RelativeLayout.LayoutParams(w * 70 / 1080, h * 70 / 1920);
        back_param.addRule(RelativeLayout.CENTER_VERTICAL);
        back_param.setMargins(w * 40 / 1080, 0, 0, 0);

    }

    @Override
    protected void onDestroy() {
        // a song change is opened over the first lyrics screen, which goes on with the shared player
        if (!getIntent().getBooleanExtra("isChange", false)) {
            seekHandler.removeCallbacksAndMessages(null);
            mp.release();
        }
        super.onDestroy();
    }

    public static void setPlayer(final ImageView imageView) {

        // MediaPlayer accepts setDataSource only in its idle state, and reset returns it there
        // from any earlier song.
        resetPlayer();
        try {
            mp.setDataSource(music_path);
            // Prepares synchronously on the calling thread. If this or setDataSource throws, the
            // catch only prints the trace and the seek bar is left unchanged.
            mp.prepare();
            mp.setVolume(1f, 1f);
            // When playback ends, the passed button goes back to the play icon; nothing else is
            // reset.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {

                    imageView.setImageResource(R.drawable.ic_music_play);
                }
            });
            // The seek bar range is the track length in milliseconds, so progress maps one-to-one
            // to getCurrentPosition.
            player_seek.setMax(mp.getDuration());
            seekUpdation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reads the player state and formats the total duration; nothing is displayed.
    static void seekUpdation() {
        int myDuration = mp.getDuration();
        mp.getCurrentPosition();
        // Example: for 125000 ms, minutes = 2 and seconds = 125 - 120 = 5, which gives "02:05".
        String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(myDuration),
                TimeUnit.MILLISECONDS.toSeconds(myDuration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(myDuration)));
    }

    static void resetPlayer() {
        // Skipped while the player is null; pending seek updates are cleared only when a player
        // exists.
        if (mp != null) {
            mp.reset();
            seekHandler.removeCallbacks(run);
        }
    }

    /**
     * Wires any view so that a tap jumps the pager to the given page index.
     */
    public void onclick(View v, final int position) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Compares by reference, so exactly the button held in selectedCategory gets the checked color
     * and all others get the unchecked one.
     */
    private void updateTextColor() {
        for (int i = 0; i < categoryRadioBtns.size(); i++) {
            if (categoryRadioBtns.get(i) == selectedCategory) {
                categoryRadioBtns.get(i).setTextColor(ContextCompat.getColor(this, R.color.rb_checked_txt));
            } else {
                categoryRadioBtns.get(i).setTextColor(ContextCompat.getColor(this, R.color.rb_uncheck_txt));
            }
        }
    }
}
