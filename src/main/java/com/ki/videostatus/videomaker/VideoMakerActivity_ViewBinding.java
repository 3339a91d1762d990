/*
 * ButterKnife binding for VideoMakerActivity. It finds the three button LinearLayouts under a root
 * view and assigns them to the activity's fields. unbind later nulls those fields and can run only
 * once.
 */
package com.ki.videostatus.videomaker;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ki.videostatus.R;

public class VideoMakerActivity_ViewBinding implements Unbinder {
  private VideoMakerActivity target;

  @UiThread
  public VideoMakerActivity_ViewBinding(VideoMakerActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMakerActivity_ViewBinding(VideoMakerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout, so a
    // layout mismatch fails at bind time.
    target.ivBtnSquareVideo = Utils.findRequiredViewAsType(source, R.id.ivBtnSquareVideo, "field 'ivBtnSquareVideo'", LinearLayout.class);
    target.ivBtnPortraitVideo = Utils.findRequiredViewAsType(source, R.id.ivBtnPortraitVideo, "field 'ivBtnPortraitVideo'", LinearLayout.class);
    target.ivBtnMyCreation = Utils.findRequiredViewAsType(source, R.id.ivBtnMyCreation, "field 'ivBtnMyCreation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMakerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBtnSquareVideo = null;
    target.ivBtnPortraitVideo = null;
    target.ivBtnMyCreation = null;
  }
}
