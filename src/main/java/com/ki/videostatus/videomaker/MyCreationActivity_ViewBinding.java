/*
 * Binds MyCreationActivity's back image view from a view tree and clears it again on unbind; the
 * one-argument constructor searches the activity's decor view.
 */
package com.ki.videostatus.videomaker;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ki.videostatus.R;

public class MyCreationActivity_ViewBinding implements Unbinder {
  private MyCreationActivity target;

  @UiThread
  public MyCreationActivity_ViewBinding(MyCreationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCreationActivity_ViewBinding(MyCreationActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
  }
}
