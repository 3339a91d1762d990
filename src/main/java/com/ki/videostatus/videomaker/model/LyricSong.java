/*
 * One song entry of the lyrics server's answer: its name and song and lyric URLs, plus a selected
 * flag that transient keeps out of serialization.
 */
package com.ki.videostatus.videomaker.model;

public class LyricSong {
    private String songName;
    private String songUrl;
    private String lyricUrl;
    private transient boolean selected;

    public String getSongName() {
        return songName;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
