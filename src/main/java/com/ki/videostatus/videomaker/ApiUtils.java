package com.ki.videostatus.videomaker;

import com.ki.videostatus.MyApp;
import com.ki.videostatus.R;

public class ApiUtils {
    // The song list of a category, asked for by POST with the field "category".
    public static String getLyricSongs() {
        return MyApp.getInstance().getString(R.string.lyrics_server) + "lyric_songs";
    }
}
