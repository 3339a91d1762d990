/*
 * Shows one message from ListActivity.al_sms, chosen by the "pos" intent extra, with a banner view
 * added above it and a back control.
 */
package com.ki.videostatus;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ViewActivity extends AppCompatActivity {
    TextView tv_quote;
    RelativeLayout rl_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        tv_quote = findViewById(R.id.tv_quote);
        rl_back = findViewById(R.id.rl_view_back);
        LinearLayout mAdView = findViewById(R.id.adView);
        mAdView.addView(loadintertialads.getInstance().banner(ViewActivity.this));

        // Without the extra, the first message, index 0, is shown.
        int pos = getIntent().getIntExtra("pos", 0);
        tv_quote.setText(ListActivity.al_sms.get(pos).getMsg());
        // Tapping the back area acts as the system back key.
        rl_back.setOnClickListener(view -> onBackPressed());
    }
}
