/*
 * Holds one photo's path and a changeable check flag; ImageSelectActivity creates each with the
 * flag false.
 */
package com.ki.videostatus.videomaker.model;

public class Image {
    private String path;
    private boolean check;

    public Image(String path, boolean check) {
        this.path = path;
        this.check = check;
    }

    public String getPath() {
        return path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
