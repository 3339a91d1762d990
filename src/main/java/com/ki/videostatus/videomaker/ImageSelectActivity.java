/*
 * Lets the user pick photos for a video: onCreate scans external storage for photo folders and
 * lists them, and tapping one swaps the list for a three-column grid of its photos. Picks live in
 * MyApp's shared image array, cleared each time this screen opens, and the adapters report folder
 * taps and pick changes through the two callbacks. Next copies the picks into the temp folder and
 * opens ArrangeImageActivity.
 */
package com.ki.videostatus.videomaker;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ki.videostatus.MyApp;
import com.ki.videostatus.R;
import com.ki.videostatus.loadintertialads;
import com.ki.videostatus.videomaker.adapter.GalleryFolderAdapter;
import com.ki.videostatus.videomaker.adapter.ImageFolderAdapter;
import com.ki.videostatus.videomaker.model.GalleryModel;
import com.ki.videostatus.videomaker.model.Image;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageSelectActivity extends AppCompatActivity implements GalleryFolderAdapter.AdapterCallback,
        ImageFolderAdapter.AdapterCallback {

    ImageView back, next;
    TextView title, tvSelected;
    Typeface font1;
    private RecyclerView rvFolder, rvImage;
    /**
     * Filled once by findFolders during onCreate; a subfolder is added before its parent, whose
     * own add comes after its loop.
     */
    private ArrayList<GalleryModel> folders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        back = findViewById(R.id.back);
        next = findViewById(R.id.next);
        title = findViewById(R.id.title);
        tvSelected = findViewById(R.id.tvSelected);
        rvFolder = findViewById(R.id.rvFolder);
        rvImage = findViewById(R.id.rvImage);
        font1 = Typeface.createFromAsset(getAssets(), "Montserrat-Regular_0.otf");
        title.setTypeface(font1);
        LinearLayout llBanner = findViewById(R.id.adView);
        llBanner.addView(loadintertialads.getInstance().banner(this));

        // Drops picks from an earlier visit, then shows the counter as 0 / 8.
        MyApp.getInstance().getImageArray().clear();
        onMethodItemCallback(0);
        // Walks the whole tree synchronously, so folders is complete before the adapter below
        // receives it.
        findFolders(Environment.getExternalStorageDirectory());
        rvFolder.setLayoutManager(new LinearLayoutManager(this));
        rvFolder.setAdapter(new GalleryFolderAdapter(folders, this));
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));

        back.setOnClickListener(v -> onBackPressed());
        next.setOnClickListener(v -> copyToTemp());
    }

    // Adds each folder below dir, hidden ones left out, that holds .jpg, .jpeg or .png photos.
    private void findFolders(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a folder that can't be read; such a folder adds nothing.
        if (files == null) {
            return;
        }
        // Sorting by path keeps folder and photo order the same across runs.
        Arrays.sort(files);
        ArrayList<Image> images = new ArrayList<>();
        for (File file : files) {
            // Lowercased so PHOTO.JPG passes the extension test; any dot-named entry, file or
            // folder, is skipped along with everything below it.
            String name = file.getName().toLowerCase();
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                findFolders(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                images.add(new Image(file.getAbsolutePath(), false));
            }
        }
        // Only photos directly in dir count, so a folder holding nothing but subfolders is not
        // listed.
        if (images.size() > 0) {
            folders.add(new GalleryModel(dir.getAbsolutePath(), images));
        }
    }

    // A folder was tapped: show its photos.
    @Override
    public void onMethodCallback(int msg) {
        // The title is the last path segment, e.g. /storage/emulated/0/DCIM/Camera shows Camera.
        title.setText(folders.get(msg).getPath().substring(folders.get(msg).getPath().lastIndexOf("/") + 1));
        rvImage.setAdapter(new ImageFolderAdapter(folders.get(msg).getImageList(), this));
        rvFolder.setVisibility(View.GONE);
        rvImage.setVisibility(View.VISIBLE);
    }

    // A photo was picked or dropped.
    @Override
    public void onMethodItemCallback(int name) {
        tvSelected.setText(MyApp.getInstance().getImageArray().size() + " / 8");
    }

    @Override
    public void onBackPressed() {
        // Back leaves the grid first, restoring the folder list and title; only from the list does
        // it close the screen.
        if (rvImage.getVisibility() == View.VISIBLE) {
            rvImage.setVisibility(View.GONE);
            rvFolder.setVisibility(View.VISIBLE);
            title.setText("Select Images");
        } else {
            super.onBackPressed();
        }
    }

    // Copies the picks, in picking order, into an emptied temp folder as zim<i>.jpg, which
    // ArrangeImageActivity edits, and original<i>.jpg, which its filters start from.
    private void copyToTemp() {
        ArrayList<String> picked = MyApp.getInstance().getImageArray();
        if (picked.size() == 0) {
            Toast.makeText(this, "Select at least one image", Toast.LENGTH_SHORT).show();
            return;
        }
        // The same temp folder PreviewActivity later reads its frames from.
        File temp = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/" + getString(R.string.temp_folder));
        // Emptied first so files from an earlier, longer selection don't linger, e.g. zim5.jpg
        // after only four picks now.
        deleteRecursive(temp);
        temp.mkdirs();
        try {
            // Numbering starts at 1: the first pick becomes zim1.jpg and original1.jpg.
            for (int i = 1; i <= picked.size(); i++) {
                copy(new File(picked.get(i - 1)), new File(temp, "zim" + i + ".jpg"));
                copy(new File(picked.get(i - 1)), new File(temp, "original" + i + ".jpg"));
            }
        } catch (IOException e) {
            // Stays on this screen; any files copied before the failure remain in temp.
            Toast.makeText(this, "Could not copy the images", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, ArrangeImageActivity.class));
    }

    private void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at end of file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Deletes children before their folder, as a non-empty folder can't be deleted; a missing path
     * is left as is.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }
}
