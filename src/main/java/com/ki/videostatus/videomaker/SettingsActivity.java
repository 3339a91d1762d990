/*
 * Settings screen with one all-caps toggle whose value lives in the MyApp singleton. onCreate runs
 * initViews, which measures the screen, finds the views and applies the font; then updateViews,
 * which shows the toggle image matching the flag; then setListeners; then setLayout, which sizes
 * the toggle for the screen. Tapping the row flips the flag, clears PreviewActivity.complete and
 * redraws the toggle.
 */
package com.ki.videostatus.videomaker;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ki.videostatus.MyApp;
import com.ki.videostatus.R;

public class SettingsActivity extends BaseActivity {

    ImageView back, img_all_cap;
    LinearLayout lay1;
    TextView title, txt_allcap;
    Typeface font;
    int w, h;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must run first: updateViews, setListeners and setLayout all use the views and screen
        // sizes that this call fills in.
        initViews();
        updateViews();
        setListeners();
        setLayout();
    }

    public void setLayout() {
        // Sizes are scaled from a 1080x1920 reference with integer division, so results truncate.
        RelativeLayout.LayoutParams pa = new RelativeLayout.LayoutParams((w * 70) / 1080, (h * 70) / 1920);
        pa.addRule(RelativeLayout.CENTER_IN_PARENT);

        // On a 720x1280 screen the toggle becomes 116*720/1080 = 77 px wide and 59*1280/1920 = 39
        // px tall.
        RelativeLayout.LayoutParams pa1 = new RelativeLayout.LayoutParams((w * 116) / 1080, (h * 59) / 1920);
        pa1.addRule(RelativeLayout.CENTER_IN_PARENT);
        img_all_cap.setLayoutParams(pa1);
    }

    @Override
    protected void updateViews() {
        if (MyApp.getInstance().allCaps) {
            img_all_cap.setImageResource(R.drawable.toggle1_on);
        } else {
            img_all_cap.setImageResource(R.drawable.toggle1_off);
        }
    }


    @Override
    protected void setListeners() {


        back.setOnClickListener(view -> {
            onBackPressed();
        });

        lay1.setOnClickListener(view -> {
            // Cleared on every toggle, before the caps flag changes.
            PreviewActivity.complete = false;

            if (MyApp.getInstance().allCaps) {
                MyApp.getInstance().allCaps = false;
            } else {
                MyApp.getInstance().allCaps = true;
            }

            updateViews();
        });


    }

    @Override
    protected void initViews() {


        // Raw pixel sizes, kept for setLayout's scaling.
        w = getResources().getDisplayMetrics().widthPixels;
        h = getResources().getDisplayMetrics().heightPixels;

        lay1 = findViewById(R.id.lay1);
        back = findViewById(R.id.back);
        img_all_cap = findViewById(R.id.img_all_cap);
        title = findViewById(R.id.title);
        txt_allcap = findViewById(R.id.txt_allcap);

        font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular_0.otf");
        title.setTypeface(font);
        txt_allcap.setTypeface(font);

    }
}
