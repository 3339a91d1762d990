/*
 * Shows the prepared images from the app's temp folder in a looping pager, lets the user crop one
 * in place with UCrop or apply a filter from a horizontal thumbnail strip, and then renders every
 * image into a fixed frame and writes it out before opening LyricsActivity. Files named with "zim"
 * are the editable images shown in the pager, and files named with "original" are the untouched
 * sources that filters start from. The two lists are matched by index, and currentCropPosition is
 * the shared cursor that the pager, the crop flow and the filter strip all read and write.
 * onCreate must scan the folder before it builds the pager and the first thumbnail strip, because
 * both read the scanned lists.
 */
package com.ki.videostatus.videomaker;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ki.videostatus.MyApp;
import com.ki.videostatus.R;
import com.ki.videostatus.loadintertialads;
import com.ki.videostatus.videomaker.adapter.GalleryAdapter;
import com.ki.videostatus.videomaker.adapter.PagerAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraDepthScaleTransformer;
import com.yalantis.ucrop.UCrop;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;
import com.zomato.photofilters.utils.ThumbnailsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ArrangeImageActivity extends AppCompatActivity {
    /**
     * Set in onCreate and used as the Context for filter loading, UCrop launching and item
     * inflation.
     */
    public static AppCompatActivity mActivity;

    UltraViewPager arrange_grid;
    ImageView done, back, regular, c_crop;
    TextView title;
    Typeface font1;
    /**
     * Screen width and height in pixels, used as the output frame size when images are rendered.
     */
    int w, h;
    GalleryAdapter adapter;
    /**
     * Shown by CreateVideo before rendering starts, and dismissed inside Save only when the last
     * image index has been written.
     */
    public static ProgressDialog progress;
    ImageView ivScaleType;
    private PagerAdapter pagerAdapter;
    private int current_img;
    private RecyclerView rvFilter;
    private FilterAdapter filterAdapter;
    private boolean isFilterApply = false;
    private boolean isRefreshFilter = false;
    /**
     * Shown while a crop result is being applied and dismissed after the delayed refresh in
     * onActivityResult.
     */
    private ProgressDialog progressDialog;
    String folder_name;
    ImageLoader imageLoader;
    File[] listFile = null;
    /**
     * Absolute paths of the "zim" images; crop and filter results overwrite these files in place.
     */
    ArrayList<String> photo = new ArrayList<>();
    /**
     * Absolute paths of the "original" images, used as the source for filter thumbnails and filter
     * output; index i is assumed to belong to photo index i.
     */
    ArrayList<String> originalPhotos = new ArrayList<>();
    /**
     * Destination path d1.jpg, d2.jpg and so on for each entry of photo, numbered from 1 in the
     * same order.
     */
    ArrayList<String> save_array = new ArrayList<>();
    private List<Filter> filters = new ArrayList<>();
    /**
     * Filter strip data: index 0 is an empty placeholder for "NONE", and index k above 0 pairs
     * with filters.get(k - 1).
     */
    private List<ThumbnailItem> thumbs = new ArrayList<>();
    /**
     * Runs the strip rebuilds one at a time, in the order the pages were chosen, since they share
     * ThumbnailsManager's static list.
     */
    private static final ExecutorService filterThread = Executors.newSingleThreadExecutor();


    /**
     * Holds the same list object as photo, not a copy.
     */
    List<String> temp;

    private LinearLayout llBanner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_image);
        // Loaded before any filter is created or processed, because the photofilters processing
        // runs through this native library.
        System.loadLibrary("NativeImageProcessor");
        // Initialises the global ImageLoader before any displayImage call in this screen.
        initImageLoader();
        mActivity = this;
        w = getResources().getDisplayMetrics().widthPixels;
        h = getResources().getDisplayMetrics().heightPixels;
        LinearLayout llBanner = findViewById(R.id.adView);
        llBanner.addView(loadintertialads.getInstance().banner(this));
        initViews();
        current_img = 0;

        // The order of this list sets the order of the thumbnails and the adapterPosition - 1
        // lookup in the filter click.
        filters = FilterPack.getFilterPack(mActivity);
        Log.e("#DEBUG", "   filterSize:  " + filters.size());

        ivScaleType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The scan has to come first: the pager adapter takes photo, and setUpFilter reads
        // originalPhotos.get(0), which throws if no "original" file was found.
        getFromSdcard();
        pagerAdapter = new PagerAdapter(this, photo);
        arrange_grid.setAdapter(pagerAdapter);
        arrange_grid.setCurrentItem(current_img);

        regular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GalleryAdapter.st is the mode that doInBackground reads: "r" gives a
                // blurred-background fit and anything else gives a center crop.
                GalleryAdapter.st = "r";
                pagerAdapter.notifyDataSetChanged();
            }
        });

        c_crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryAdapter.st = "c";
                pagerAdapter.notifyDataSetChanged();
            }
        });
        setLayout();

        setUpFilter();

        setListeners();
    }

    /**
     * Index of the image being edited, kept in the range 0 to photo count - 1; it is updated by
     * page selection and by clickCrop.
     */
    private int currentCropPosition = 0;

    /**
     * The source and destination are the same file, so a confirmed crop replaces photo i on disk,
     * and onActivityResult then refreshes the page. When isSquare is false the crop is locked to
     * 1:1; when it is true a free-style crop frame is allowed.
     */
    public void clickCrop(int i) {
        isFilterApply = true;

        Log.e("#DEBUG", "   clickCrop:  currentCropPosition:  " + currentCropPosition);

        currentCropPosition = i;
        UCrop.Options options = new UCrop.Options();
        UCrop ucrop = UCrop.of(Uri.fromFile(new File(photo.get(i))), Uri.fromFile(new File(photo.get(i))));
        if (!MyApp.getInstance().isSquare) {
            ucrop.withAspectRatio(1, 1);
        } else {
            options.setFreeStyleCropEnabled(true);
        }
        ucrop.withOptions(options);
        ucrop.start(mActivity);
    }

    private boolean isCropApply = false;

    /**
     * Must run before setLayout, setUpFilter and setListeners, which all use the views found here.
     */
    private void initViews() {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        c_crop = findViewById(R.id.c_crop);
        rvFilter = findViewById(R.id.rvFilter);
        regular = findViewById(R.id.regular);
        back = findViewById(R.id.back);
        done = findViewById(R.id.done);
        title = findViewById(R.id.title);
        title.setTextSize(18);
        ivScaleType = findViewById(R.id.ivScaleType);
        font1 = Typeface.createFromAsset(getAssets(), "Montserrat-Regular_0.otf");
        title.setTypeface(font1);
        arrange_grid = findViewById(R.id.arrange_grid);
        // With an infinite loop the page positions grow beyond the image count, which is why the
        // page listener reduces them with a modulo.
        arrange_grid.setInfiniteLoop(true);
        // Each page takes 65% of the width, so parts of the neighbouring pages show at the sides.
        arrange_grid.setMultiScreen(0.65f);
        arrange_grid.setPageTransformer(false, new UltraDepthScaleTransformer());
        // Rendering mode starts as "r" each time this screen is created.
        GalleryAdapter.st = "r";
        progress = new ProgressDialog(this);
        progress.setMessage("Loading...");
        progress.setCancelable(false);
        // The app name is the top-level folder under external storage that getFromSdcard scans.
        folder_name = getResources().getString(R.string.app_name);
    }


    private void setListeners() {
        // Rendering runs as an AsyncTask so decoding and writing every image stays off the UI
        // thread.
        done.setOnClickListener(v -> {
            CreateVideo create_video = new CreateVideo();
            create_video.execute();
        });

        back.setOnClickListener(view -> {
            onBackPressed();
        });
        arrange_grid.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("#DEBUG", "  onPageSelected:  " + position % pagerAdapter.getCount()+"  "+isFilterApply);

                // the pager loops infinitely, so map the page back to a photo index
                currentCropPosition = position % pagerAdapter.getCount();
                try {
                    updateFilterItems(currentCropPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Rebuilds the filter strip for image pos on filterThread. It decodes that image's original
     * once, scales it, gives the same thumbnail bitmap to every filter in the static
     * ThumbnailsManager list, and lets processThumbs produce one filtered preview per filter.
     */
    private void updateFilterItems(final int pos) {
        Log.e("#DEBUG", "   updateFilterItems:  pos:  " + pos + "  FilterSize:  " + filters.size());

        filterThread.execute(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();

            Bitmap bitmap = BitmapFactory.decodeFile(originalPhotos.get(pos), options);
            // Stretched to exactly 500 by 500 whatever the aspect ratio; the holder's CENTER_CROP
            // display hides the distortion in the strip.
            Bitmap thumbImg = Bitmap.createScaledBitmap(bitmap, 500, 500, true);
            ThumbnailsManager.clearThumbs();

            for (Filter filter : filters) {
                ThumbnailItem tI = new ThumbnailItem();
                tI.image = thumbImg;
                tI.filter = filter;
                ThumbnailsManager.addThumb(tI);
            }
            // The first notify shows an empty strip while the previews are processed; the second
            // shows the result. thumbs changes on the UI thread alone, where the strip reads it.
            runOnUiThread(() -> {
                thumbs.clear();
                filterAdapter.notifyDataSetChanged();
            });

            List<ThumbnailItem> processed = ThumbnailsManager.processThumbs(mActivity);
            runOnUiThread(() -> {
                // The placeholder is inserted before the processed thumbnails so that strip position 0
                // stays "NONE" and every filter sits one position later.
                thumbs.add(0, new ThumbnailItem());
                thumbs.addAll(processed);
                Log.e("#DEBUG", "   updateFilterItems:   thumbsSize:  " + thumbs.size());
                filterAdapter.notifyDataSetChanged();
            });
        });
    }

    /**
     * Same build as updateFilterItems, but run synchronously on the UI thread for image 0 during
     * onCreate.
     */
    private void setUpFilter() {
        filterAdapter = new FilterAdapter();
        rvFilter.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rvFilter.setAdapter(filterAdapter);


        BitmapFactory.Options options = new BitmapFactory.Options();

        Bitmap bitmap = BitmapFactory.decodeFile(originalPhotos.get(0), options);
        Bitmap thumbImg = Bitmap.createScaledBitmap(bitmap, 500, 500, true);
        ThumbnailsManager.clearThumbs();

        for (Filter filter : filters) {
            ThumbnailItem tI = new ThumbnailItem();
            tI.image = thumbImg;
            tI.filter = filter;
            ThumbnailsManager.addThumb(tI);
        }

        thumbs.clear();
        filterAdapter.notifyDataSetChanged();
        thumbs.add(0, new ThumbnailItem());
        thumbs.addAll(ThumbnailsManager.processThumbs(mActivity));
        filterAdapter.notifyDataSetChanged();
    }

    public void setLayout() {
        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;

        // Sizes are scaled from a 1080 by 1920 reference with integer division; on a 720 by 1280
        // screen a 70 by 70 button becomes 46 by 46 and a 40 margin becomes 26.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w * 70 / 1080, h * 70 / 1920);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins(w * 40 / 1080, 0, 0, 0);

        // The done button goes to the right edge of its parent, and ivScaleType is placed just to
        // its left.
        layoutParams = new RelativeLayout.LayoutParams(w * 70 / 1080, h * 70 / 1920);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.setMargins(0, 0, w * 40 / 1080, 0);
        done.setLayoutParams(layoutParams);

        layoutParams = new RelativeLayout.LayoutParams(w * 70 / 1080, h * 70 / 1920);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.done);
        layoutParams.setMargins(0, 0, w * 40 / 1080, 0);
        ivScaleType.setLayoutParams(layoutParams);


        // regular and c_crop share one params object, so both are centred in their parents at 350
        // by 101 reference pixels.
        layoutParams = new RelativeLayout.LayoutParams(w * 350 / 1080, h * 101 / 1920);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        regular.setLayoutParams(layoutParams);
        c_crop.setLayoutParams(layoutParams);

    }

    /**
     * Lists <external storage>/<app name>/<temp folder>. Names containing "zim" go to photo, each
     * with a numbered save path, and names containing "original" go to originalPhotos; a name
     * containing both goes to both lists. For example, a listing of a_zim, b_original and c_zim
     * gives photo [a_zim, c_zim], save_array [d1.jpg, d2.jpg] and originalPhotos [b_original]. If
     * the folder is not a directory, nothing is added.
     */
    public void getFromSdcard() {
        originalPhotos.clear();
        File file = new File(Environment.getExternalStorageDirectory() + "/" + folder_name + "/" + getString(R.string.temp_folder));
        if (file.isDirectory()) {
            listFile = file.listFiles();
            Arrays.sort(listFile);
            int i = 1;
            for (int j = 0; j < listFile.length; j++) {
                if (listFile[j].getName().contains("zim")) {
                    photo.add(listFile[j].getAbsolutePath());
                    save_array.add(file.getAbsolutePath() + "/d" + i + ".jpg");
                    Log.e("#DEBUG", "   /d  " + file.getAbsolutePath() + "/d" + i + ".jpg");
                    i++;
                }
                if (listFile[j].getName().contains("original")) {
                    originalPhotos.add(listFile[j].getAbsolutePath());
                }
            }
            Log.e("#DEBUG", "    ArrangeImage:  getFromSdcard:  photoSize: " + photo.size());
            Log.e("#DEBUG", "    ArrangeImage:  getFromSdcard:  OrigianlPhotoSize: " + originalPhotos.size());

        }
    }

    @Override
    public void onBackPressed() {


        super.onBackPressed();
    }


    /**
     * Deletes depth first, because File.delete cannot remove a directory that still has children.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * Takes its arguments as (height, width), the reverse of scaleCenterCropblur. For example, a
     * 1000 by 500 source into 1080 by 1080 scales by max(1.08, 2.16) = 2.16 to 2160 by 1080, with
     * left = -540, so 540 pixels are cut from each side.
     */
    public Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // Compute the scaling factors to fit the new height and width,
        // respectively.
        // To cover the final image, the final scaling will be the bigger
        // of these two.
        float xScale = (float) newWidth / sourceWidth;
        float yScale = (float) newHeight / sourceHeight;
        float scale = Math.max(xScale, yScale);

        // Now get the size of the source bitmap when scaled
        float scaledWidth = scale * sourceWidth;
        float scaledHeight = scale * sourceHeight;

        // Let's find out the upper left coordinates if the scaled bitmap
        // should be centered in the new size give by the parameters
        float left = (newWidth - scaledWidth) / 2;
        float top = (newHeight - scaledHeight) / 2;

        // The target rectangle for the new, scaled version of the source bitmap
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Finally, we create a new bitmap of the specified size and draw our
        // new,
        // scaled bitmap onto it.
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, null, targetRect, null);

        return dest;
    }

    /**
     * When isSquare is set the frame is the full w by h screen, otherwise it is w by w. The
     * background is the source center-cropped to the frame, then blurred, with the whole source
     * fitted on top by ConvetrSameSizeNew.
     */
    public Bitmap createSquaredBitmap(Bitmap bitmap) {
        if (MyApp.getInstance().isSquare) {
            Bitmap bmpWithBorder = scaleCenterCropblur(bitmap, w, h);
            return ConvetrSameSizeNew(this, bitmap, bmpWithBorder, w, h);
        } else {
            Bitmap bmpWithBorder = scaleCenterCropblur(bitmap, w, w);
            return ConvetrSameSizeNew(this, bitmap, bmpWithBorder, w, w);

        }

    }


    /**
     * Writes bm as f<i>.jpg at JPEG quality 100 into the temp folder, replacing any earlier file.
     * doInBackground passes i from 1 up to photo.size(), so the block that moves the files to
     * their d paths runs once, at the last index.
     */
    public void Save(Bitmap bm, int i) {
        Log.e("#DEBUG", "   Arrange:  Save:  " + i);
        String root = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name);
        String filename = "f" + i + ".jpg";
        String path = File.separator + getString(R.string.temp_folder);
        File myDir = new File(root + path);

        myDir.mkdirs();
        File filea = new File(myDir, filename);
        if (filea.exists()) {
            filea.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(filea);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            if (i == 0) {
                Log.e("#DEBUG", "  Save: i:  0   " + i);
                new File(filea.getAbsolutePath()).renameTo(new File(filea.getAbsolutePath().replace("f", "d")));
            }
            if (i == photo.size() + 1) {
                Log.e("#DEBUG", "  Save: i: size+1   " + i);
                new File(filea.getAbsolutePath()).renameTo(new File(filea.getAbsolutePath().replace("f", "d")));
            }
            if (i == photo.size()) {
                Log.e("#DEBUG", "  Save: i:  i = size   " + i);
                try {
                    temp = photo;

                    Log.e("#DEBUG", "   tempSize:  " + temp.size());

                    // For a photo named zim2.jpg the lookup is f2.jpg, the file written for index
                    // 2, which is then moved to save_array's d path; if no f file exists, the
                    // unrendered zim file is moved there instead.
                    for (int j = 0; j < temp.size(); j++) {
                        Log.e("#DEBUG", "   temp:  " + temp.get(j));
                        Log.e("#DEBUG", "   saveArrayItem:  " + save_array.get(j));
                        if ((new File(temp.get(j).replace("zim", "f")).exists())) {
                            Log.e("#DEBUG", "   exists   True");
                            (new File(temp.get(j).replace("zim", "f"))).renameTo(new File(save_array.get(j)));
                        } else {
                            Log.e("#DEBUG", "   exists   False:  " + temp.get(j));
                            (new File(temp.get(j))).renameTo(new File(save_array.get(j)));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("#DEBUG", "   photo:  Error:  " + e.getMessage());
                }
                // Reached only after every rename has been tried; an exception during the renames
                // is logged and the screen still advances.
                progress.dismiss();

                startActivity(new Intent(getApplicationContext(), LyricsActivity.class));
            }
        } catch (Exception e) {
            // A write failure is logged and the dialog closed; LyricsActivity is not started.
            Log.e("#DEBUG", "  Save : Failed" + e.getMessage());
            progress.dismiss();
        }
    }

    /**
     * Scales so the longer side becomes WH, keeping the aspect ratio with integer math. A 2000 by
     * 1000 source with WH 1080 gives 1080 by 540, and a 1080 by 2280 frame gives 511 by 1080.
     */
    public Bitmap bitmapResize(Bitmap source, int WH) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        int destWidth = 0;
        int destHeight = 0;

        if (sourceWidth >= sourceHeight) {
            destWidth = WH;
            destHeight = sourceHeight * destWidth / sourceWidth;

        } else {
            destHeight = WH;
            destWidth = sourceWidth * destHeight / sourceHeight;

            if (destWidth > WH) {
                destHeight = WH * WH / destWidth;
                destWidth = WH;
            }
        }

        return Bitmap.createScaledBitmap(source, destWidth, destHeight, true);
    }

    /**
     * Blurs blurImg with radius 25 and draws src onto it, fitted inside width by height with no
     * cropping. It first tries fitting by width: a 1000 by 500 source in 1080 by 1080 scales by
     * 1.08 to 540 tall, so seamt = 270.
     */
    public static Bitmap ConvetrSameSizeNew(Context ctx, Bitmap src, Bitmap blurImg, int width, int height) {

        blurImg = FastBlur.doBlur(ctx, blurImg, 25, true);
        Bitmap dstBmp = blurImg;

        Canvas canvas = new Canvas(dstBmp);
        Paint paint = new Paint();

        float bmpWdth = src.getWidth();
        float bmpHit = src.getHeight();
        float scaleX = width / bmpWdth;
        float scaleY = height / bmpHit;

        float seamw;
        float seamt;

        seamt = (height - bmpHit * scaleX) / 2;
        seamw = 0.0F;

        // The source is too tall when fitted by width, so it is fitted by height and centred
        // across the width instead. A 500 by 1000 source scales by 1.08 to 540 wide, so seamw =
        // 270.
        if (seamt < 0.0F) {
            seamt = 0.0F;
            seamw = (width - bmpWdth * scaleY) / 2;
            scaleX = scaleY;
        }

        Matrix matrix = new Matrix();
        matrix.postTranslate(seamw, seamt);
        // preScale after postTranslate makes the scale apply first and the offset afterwards, so
        // the seams are in frame pixels.
        matrix.preScale(scaleX, scaleX);

        canvas.drawBitmap(src, matrix, paint);
        return dstBmp;
    }

    /**
     * Takes its arguments as (width, height); when the source already has exactly that size, the
     * same bitmap is returned without drawing.
     */
    public static Bitmap scaleCenterCropblur(Bitmap source, int newWidth, int newHeight) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        if (sourceWidth == newWidth && sourceHeight == newHeight) {
            return source;

        }
        // Compute the scaling factors to fit the new height and width, respectively.
        // To cover the final image, the final scaling will be the bigger
        // of these two.
        float xScale = (float) newWidth / sourceWidth;
        float yScale = (float) newHeight / sourceHeight;
        float scale = Math.max(xScale, yScale);

        // Now get the size of the source bitmap when scaled
        float scaledWidth = scale * sourceWidth;
        float scaledHeight = scale * sourceHeight;

        // Let's find out the upper left coordinates if the scaled bitmap
        // should be centered in the new size give by the parameters
        float left = (newWidth - scaledWidth) / 2;
        float top = (newHeight - scaledHeight) / 2;

        // The target rectangle for the new, scaled version of the source bitmap
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Finally, we create a new bitmap of the specified size and draw our
        // new,
        // scaled bitmap onto it.
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, null, targetRect, null);

        return dest;

    }


    /**
     * Shows the progress dialog on the UI thread and then renders every image in the background;
     * the dialog is dismissed and the next screen opened from Save, not from onPostExecute.
     */
    class CreateVideo extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            progress.show();

            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
        }

        @Override
        public String doInBackground(String... params1) {


            // Indexes start at 1 so that Save sees i == photo.size() exactly on the last image. In
            // "r" mode, each image gets the blurred fit and is then resized so its longer side is
            // w.
            if (GalleryAdapter.st.equals("r")) {
                for (int j = 1; j <= photo.size(); j++) {
                    Bitmap bitmap = BitmapFactory.decodeFile(photo.get(j - 1));
                    Save(bitmapResize(createSquaredBitmap(bitmap), w), j);
                }
            } else {
                for (int j = 1; j <= photo.size(); j++) {
                    Bitmap bm = BitmapFactory.decodeFile(photo.get(j - 1));
                    Bitmap bitmap;
                    if (MyApp.getInstance().isSquare) {
                        // scaleCenterCrop takes height first, so this fills a w wide by h tall
                        // frame and crops any overflow evenly.
                        bitmap = scaleCenterCrop(bm, h, w);
                    } else {
                        bitmap = scaleCenterCrop(bm, w, w);
                    }
                    Save(bitmap, j);
                }
            }
            return null;
        }
    }


    /**
     * Binds the filter strip. Position 0 shows the full-size original of the current image
     * labelled NONE, and every later position shows a processed thumbnail with its filter name.
     */
    private class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {

        @NonNull
        @Override
        public FilterHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new FilterHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_filter, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FilterHolder filterHolder, int i) {
            if (i == 0) {
                Log.e("#DEBUG", "  0 pos: " + originalPhotos.get(currentCropPosition));
                filterHolder.tvFilter.setText("NONE");
                BitmapFactory.Options options = new BitmapFactory.Options();

                // The original is decoded again at full size on every bind of position 0.
                Bitmap bitmap = BitmapFactory.decodeFile(originalPhotos.get(currentCropPosition), options);
                filterHolder.ivFilter.setImageBitmap(bitmap);
                filterHolder.ivFilter.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                ThumbnailItem item = thumbs.get(i);
                filterHolder.ivFilter.setImageBitmap(item.image);
                filterHolder.ivFilter.setScaleType(ImageView.ScaleType.CENTER_CROP);
                filterHolder.tvFilter.setText(item.filter.getName());
            }

        }

        @Override
        public int getItemCount() {
            return thumbs.size();
        }

        class FilterHolder extends RecyclerView.ViewHolder {
            ImageView ivFilter;
            TextView tvFilter;

            FilterHolder(@NonNull View itemView) {
                super(itemView);
                ivFilter = itemView.findViewById(R.id.ivFilter);
                tvFilter = itemView.findViewById(R.id.tvFilter);
                itemView.setOnClickListener(v -> {
                    isFilterApply = true;
                    isRefreshFilter = true;

                    final int adapterPosition = getAdapterPosition();
                    // Both values are captured before the worker thread starts, so later page
                    // changes do not redirect this write.
                    final int pos = currentCropPosition % pagerAdapter.getCount();

                    progressDialog.setMessage("Processing...");


                    // A holder that is not bound has position -1, and its click is ignored.
                    if (adapterPosition != -1) {
                        new Thread(() -> {
                            BitmapFactory.Options options = new BitmapFactory.Options();

                            // Every filter starts from the original rather than the current photo,
                            // so filters do not stack: a second choice replaces the first, and
                            // NONE restores the original.
                            Bitmap originalBitmap = BitmapFactory.decodeFile(originalPhotos.get(pos), options);

                            // processFilter receives a mutable ARGB_8888 copy rather than the
                            // decoded bitmap.
                            Bitmap createdBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);

                            try {
                                // position 0 is "NONE": write the original back, otherwise the chosen filter
                                FileOutputStream fileOutputStream = new FileOutputStream(new File(photo.get(pos)));

                                if (adapterPosition == 0) {

                                    createdBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                } else {

                                    Filter filter = filters.get(adapterPosition - 1);
                                    Bitmap modifiedBitmap = filter.processFilter(createdBitmap);
                                    modifiedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                }
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("#DEBUG", "  FilterHolder ItemClick:  " + e.getMessage());
                            }

                            runOnUiThread(() -> {

                                // Finds the on-screen image for pos by looking up the page index
                                // as a String tag at three nested levels.
                                ImageView ig = arrange_grid.findViewWithTag(String.valueOf(pos)).findViewWithTag(
                                        String.valueOf(pos)).findViewWithTag(String.valueOf(pos));


                                // Built from the library defaults rather than the caching defaults
                                // set in initImageLoader, so the rewritten file is loaded again
                                // from disk.
                                DisplayImageOptions options1 = new DisplayImageOptions.Builder()
                                        .build();
                                ImageLoader.getInstance()
                                        .displayImage("file:///" + photo.get(pos), ig, options1);
                                pagerAdapter.notifyDataSetChanged();
                                arrange_grid.getAdapter().notifyDataSetChanged();
                            });

                        }).start();


                    }


                });


            }


        }

    }


    /**
     * Sets up the process-wide ImageLoader singleton; by default it caches in memory and on disc
     * and clears each view before a new load.
     */
    private void initImageLoader() {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true).build();

        config.defaultDisplayImageOptions(defaultOptions);

        ImageLoader.getInstance().init(config.build());
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UCrop has already written the cropped image over photo[currentCropPosition], because the
        // destination equals the source.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            Log.e("#DEBUG", "   result:  URI" + resultUri.toString());
            Log.e("#DEBUG", "   result:  Photo" + photo.get(currentCropPosition));
            progressDialog.show();
            // After a 500 ms delay, rebuilds the thumbnails from the original, reloads the page
            // image from the cropped file and dismisses the dialog.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    updateFilterItems(currentCropPosition);
                    pagerAdapter.notifyDataSetChanged();
                    ImageView c = arrange_grid.findViewWithTag(String.valueOf(currentCropPosition)).findViewWithTag(
                            String.valueOf(currentCropPosition)).findViewWithTag(String.valueOf(currentCropPosition));


                    DisplayImageOptions options1 = new DisplayImageOptions.Builder()
                            .build();
                    ImageLoader.getInstance()
                            .displayImage("file:///" + photo.get(currentCropPosition), c, options1);
                    pagerAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                }
            }, 500);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }
}
