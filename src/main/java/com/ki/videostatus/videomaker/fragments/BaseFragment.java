/*
 * Abstract fragment base giving subclasses the shared application instance and null-guarded
 * shortcuts to the host activity's back and result calls, plus three view hooks each subclass must
 * implement.
 */
package com.ki.videostatus.videomaker.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ki.videostatus.MyApp;

public abstract class BaseFragment extends Fragment {
    protected MyApp myApp = MyApp.getInstance();

    protected void onBackPressed() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    protected void setResult(int result) {
        if (getActivity() != null)
            getActivity().setResult(result);
    }

    protected abstract void updateViews();

    protected abstract void initViews(View view);

    protected abstract void setListeners();
}
