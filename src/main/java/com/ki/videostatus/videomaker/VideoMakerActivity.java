/*
 * Start screen of the video maker, with buttons for square video, portrait video and saved
 * creations. Each tap first records which button was pressed in clickPosition and checks storage
 * permission. If permission is granted, an interstitial is shown, and its callback sets
 * MyApp.isSquare where needed and opens the next screen. If not, permission is requested. When the
 * grant result arrives, onRequestPermissionsResult replays the remembered choice directly, without
 * the interstitial. A denial opens a dialog that either requests again or closes the activity.
 */
package com.ki.videostatus.videomaker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ki.videostatus.MyApp;
import com.ki.videostatus.R;
import com.ki.videostatus.loadintertialads;

import java.util.Date;

public class VideoMakerActivity extends AppCompatActivity {
    @BindView(R.id.ivBtnSquareVideo)
    LinearLayout ivBtnSquareVideo;
    @BindView(R.id.ivBtnPortraitVideo)
    LinearLayout ivBtnPortraitVideo;
    @BindView(R.id.ivBtnMyCreation)
    LinearLayout ivBtnMyCreation;

    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's storage
     * requests.
     */
    private final int REQUEST_PERMISSIONS = 12;
    /**
     * Holds the pressed button while the permission request is pending: 0 for square, 1 for
     * portrait, 2 for creations. The grant handler reads it to reopen the matching screen.
     */
    private int clickPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_maker);
        ButterKnife.bind(this);

        ivBtnSquareVideo.setOnClickListener(view -> {
            clickPosition = 0;
            if (PermissionUtils.isStoragePermissionsGranted(VideoMakerActivity.this)) {

                loadintertialads.getInstance().displayInterstitial(VideoMakerActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // The square button sets isSquare to false before ImageSelectActivity
                        // opens; the portrait button sets it to true.
                        MyApp.getInstance().isSquare = false;
                        startActivity(new Intent(VideoMakerActivity.this, ImageSelectActivity.class));

                    }
                });

            } else {
                PermissionUtils.requestPermissions(VideoMakerActivity.this, REQUEST_PERMISSIONS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });

        ivBtnPortraitVideo.setOnClickListener(view -> {
            clickPosition = 1;
            if (PermissionUtils.isStoragePermissionsGranted(VideoMakerActivity.this)) {

                loadintertialads.getInstance().displayInterstitial(VideoMakerActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        MyApp.getInstance().isSquare = true;
                        startActivity(new Intent(VideoMakerActivity.this, ImageSelectActivity.class));

                    }
                });
            } else {
                PermissionUtils.requestPermissions(VideoMakerActivity.this, REQUEST_PERMISSIONS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });

        ivBtnMyCreation.setOnClickListener(view -> {
            clickPosition = 2;
            if (PermissionUtils.isStoragePermissionsGranted(VideoMakerActivity.this)) {
                loadintertialads.getInstance().displayInterstitial(VideoMakerActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Only this ad path stamps the current time on the ad helper's date field;
                        // the permission-grant path for creations does not.
                        loadintertialads.getInstance().date = new Date();

                        startActivity(new Intent(VideoMakerActivity.this, MyCreationActivity.class));
                    }
                });


            } else {
                PermissionUtils.requestPermissions(VideoMakerActivity.this, REQUEST_PERMISSIONS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS:
                // Starts true only when results exist, so an empty array counts as denied. The &=
                // then makes any single denial fail the whole request, e.g. [GRANTED, DENIED]
                // gives false.
                boolean isPermissionsGranted = grantResults.length > 0;
                for (int grantResult : grantResults) {
                    isPermissionsGranted &= grantResult == PackageManager.PERMISSION_GRANTED;
                }
                if (isPermissionsGranted) {
                    // Navigation after a fresh grant skips the interstitial and sets the same
                    // isSquare values as the click handlers.
                    switch (clickPosition) {
                        case 0:
                            MyApp.getInstance().isSquare = false;
                            startActivity(new Intent(VideoMakerActivity.this, ImageSelectActivity.class));
                            break;
                        case 1:
                            MyApp.getInstance().isSquare = true;
                            startActivity(new Intent(VideoMakerActivity.this, ImageSelectActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(VideoMakerActivity.this, MyCreationActivity.class));
                            break;
                    }
                } else {
                    showDialogPermissionsRequired();
                }
                break;
            default:
                // Request codes other than this screen's are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showDialogPermissionsRequired() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must pick OK, which requests again, or Exit, which finishes
        // the activity.
        builder.setCancelable(false);
        builder.setMessage("Permission to access storage was denied!" +
                "\nWe're not able to get your images!" +
                "\nStorage permission is required to run App." +
                "\n\nTo allow access to storage click on OK");
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
            // A second denial returns to onRequestPermissionsResult and shows this dialog again,
            // so the loop ends only on a grant or Exit.
            PermissionUtils.requestPermissions(VideoMakerActivity.this, REQUEST_PERMISSIONS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        });
        builder.setNegativeButton("Exit", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.create().show();
    }

}
