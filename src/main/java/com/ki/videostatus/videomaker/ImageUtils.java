package com.ki.videostatus.videomaker;

public class ImageUtils {
    // The last saved video, set by AddMusic.
    public static String video_url;
    public static boolean complete = false;
    // Backs pressed on PlayVideoActivity: the first shows the rate dialog.
    public static int count = 0;
}
