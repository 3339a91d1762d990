/*
 * Pairs a folder path with its list of Image entries, handed back as held, not copied; getSize
 * counts them.
 */
package com.ki.videostatus.videomaker.model;

import java.util.ArrayList;

// A folder that holds photos.
public class GalleryModel {
    private String path;
    private ArrayList<Image> imageList;

    public GalleryModel(String path, ArrayList<Image> imageList) {
        this.path = path;
        this.imageList = imageList;
    }

    public String getPath() {
        return path;
    }

    public int getSize() {
        return imageList.size();
    }

    public ArrayList<Image> getImageList() {
        return imageList;
    }
}
