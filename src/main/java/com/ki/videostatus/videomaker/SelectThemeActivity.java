/*
 * Shows each entry of the app's "theme" asset folder in a two-column grid. Tapping one records the
 * choice in PreviewActivity's static THEME field, clears its complete flag and colours its two
 * lyric views. It then returns RESULT_OK and closes. onCreate runs BaseActivity's initViews,
 * updateViews and setListeners hooks in that order, then initialises the image loader. Thumbnails
 * are decoded straight from assets in onBindViewHolder.
 */
package com.ki.videostatus.videomaker;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ki.videostatus.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.io.InputStream;

public class SelectThemeActivity extends BaseActivity {

    ImageView back;
    Typeface font1;
    ImageLoader imageLoader;
    TextView title;
    /**
     * Asset file names in listing order; an entry's index is both its grid position and the theme
     * number stored in PreviewActivity.THEME.
     */
    String theme[];
    private RecyclerView rvTheme;
    private ThemeRecyclerAdapter themeRecyclerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_theme);
        initViews();
        updateViews();
        setListeners();
        initImageLoader();
        setLayout();
    }

    public void setLayout() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams back_layoutParams = new RelativeLayout.LayoutParams(width * 70 / 1080, height * 70 / 1920);
        back_layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        back_layoutParams.setMargins(width * 40 / 1080, 0, 0, 0);
        int margin = width * 25 / 1080;
    }

    /**
     * Configures the shared ImageLoader singleton with memory and disk caching and views reset
     * before each load.
     */
    private void initImageLoader() {
        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions defaultOption = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true).resetViewBeforeLoading(true).build();
        ImageLoaderConfiguration defaultconfig = new ImageLoaderConfiguration.Builder(SelectThemeActivity.this).defaultDisplayImageOptions(defaultOption).build();
        imageLoader.init(defaultconfig);
    }

    /**
     * Stores pos as the chosen theme and clears PreviewActivity.complete. Both lyric views get
     * "#000000" for theme 4, "#000004" for theme 5 and white for any other; then RESULT_OK is
     * returned and the screen closes.
     */
    public void dialog(final int pos) {
        PreviewActivity.complete = false;
        PreviewActivity.THEME = pos;
        if (PreviewActivity.THEME == 4) {

            PreviewActivity.lyric_txt1.setTextColor(Color.parseColor("#000000"));
            PreviewActivity.lyric_txt2.setTextColor(Color.parseColor("#000000"));
        } else if (PreviewActivity.THEME == 5) {
            PreviewActivity.lyric_txt1.setTextColor(Color.parseColor("#000004"));
            PreviewActivity.lyric_txt2.setTextColor(Color.parseColor("#000004"));
        } else {
            PreviewActivity.lyric_txt1.setTextColor(Color.parseColor("#FFFFFF"));
            PreviewActivity.lyric_txt2.setTextColor(Color.parseColor("#FFFFFF"));
        }
        setResult(RESULT_OK, new Intent(getApplicationContext(), PreviewActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setListeners() {
        back.setOnClickListener(v -> onBackPressed());

    }

    @Override
    protected void initViews() {
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        font1 = Typeface.createFromAsset(getAssets(), "Montserrat-Regular_0.otf");
        title.setTypeface(font1);
        title.setText("Themes");

        rvTheme = findViewById(R.id.rvTheme);

        try {
            // If listing the assets throws, theme stays null and no adapter is attached, so the
            // grid stays empty.
            theme = getResources().getAssets().list("theme");
            themeRecyclerAdapter = new ThemeRecyclerAdapter();
            rvTheme.setLayoutManager(new GridLayoutManager(activity, 2));
            rvTheme.setAdapter(themeRecyclerAdapter);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void updateViews() {

    }

    private class ThemeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ThemeHolder(LayoutInflater.from(activity).inflate(R.layout.theme_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            ThemeHolder themeHolder = ((ThemeHolder) holder);
            String image = theme[position];
            String srcName = "assets://theme/" + image;
            // Decodes the full asset on the calling (UI) thread; a file that cannot be opened
            // yields a null bitmap and an empty image.
            themeHolder.imageView.setImageBitmap(getBitmapFromAsset(activity, "theme/" + image));

        }

        @Override
        public int getItemCount() {
            // Only reached once the adapter is attached, which happens only after theme was
            // filled.
            return theme.length;
        }

        class ThemeHolder extends RecyclerView.ViewHolder {

            RoundedImageView imageView;
            RelativeLayout relativeLayout;

            ThemeHolder(@NonNull final View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.img);
                relativeLayout = itemView.findViewById(R.id.mainlay);
                itemView.setOnClickListener(v -> {
                    int pos = getAdapterPosition();
                    // Position 0 repeats dialog's steps inline; since 0 is never 4, the lyric
                    // views always turn white here.
                    if (pos == 0) {
                        PreviewActivity.THEME = pos;
                        PreviewActivity.complete = false;
                        if (PreviewActivity.THEME == 4) {
                            PreviewActivity.lyric_txt1.setTextColor(Color.parseColor("#000000"));
                            PreviewActivity.lyric_txt2.setTextColor(Color.parseColor("#000000"));
                        } else {
                            PreviewActivity.lyric_txt1.setTextColor(Color.parseColor("#FFFFFF"));
                            PreviewActivity.lyric_txt2.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                        setResult(RESULT_OK, new Intent(getApplicationContext(), PreviewActivity.class));
                        finish();
                    } else {
                        dialog(pos);
                    }
                });
            }
        }
    }

    /**
     * Opens and decodes an asset into a Bitmap, returning null when the asset cannot be opened;
     * the stream is closed after a successful decode.
     */
    public static Bitmap getBitmapFromAsset(Context context, String imagePath) {
        AssetManager assetManager = context.getAssets();
        InputStream input = null;
        Bitmap bitmap = null;
        try {
            input = assetManager.open(imagePath);
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
        } catch (final IOException ignored) {
        }

        return bitmap;
    }
}
