package com.ki.videostatus.videomaker.model;

import java.util.List;

// The lyrics server's answer: {"data": [song, ...]}.
public class DataLyrics {
    private List<LyricSong> data;

    public List<LyricSong> getData() {
        return data;
    }
}
