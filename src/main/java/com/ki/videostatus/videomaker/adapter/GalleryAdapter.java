package com.ki.videostatus.videomaker.adapter;

public class GalleryAdapter {
    // How ArrangeImageActivity renders the photos: "r" fits each on its blurred self, "c" crops it.
    public static String st = "r";
}
