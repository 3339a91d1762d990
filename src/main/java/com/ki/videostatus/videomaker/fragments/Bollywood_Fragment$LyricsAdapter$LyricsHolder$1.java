package com.ki.videostatus.videomaker.fragments;

import android.content.Intent;

import com.ki.videostatus.loadintertialads;
import com.ki.videostatus.videomaker.LyricsActivity;
import com.ki.videostatus.videomaker.PreviewActivity;

class Bollywood_Fragment$LyricsAdapter$LyricsHolder$1 implements loadintertialads.MyCallback {
    final Bollywood_Fragment.LyricsAdapter.LyricsHolder holder;

    Bollywood_Fragment$LyricsAdapter$LyricsHolder$1(Bollywood_Fragment.LyricsAdapter.LyricsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void callbackCall() {
        if (LyricsActivity.mp.isPlaying()) {
            LyricsActivity.mp.pause();
            LyricsActivity.seekHandler.removeCallbacksAndMessages(null);
        }

        LyricsActivity.mActivity.startActivity(new Intent(LyricsActivity.mActivity, PreviewActivity.class));
    }
}
