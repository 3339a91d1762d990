/*
 * Stand-in for Android Photo Filters' filter (see FilterPack): a named colour matrix, each of red,
 * green and blue made of the three and an offset.
 */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public class Filter {
    private final String name;
    private final float[] matrix;

    public Filter(String name, float[] matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    public String getName() {
        return name;
    }

    // Filters the mutable bitmap in place and returns it.
    public Bitmap processFilter(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = p >> 16 & 0xff, g = p >> 8 & 0xff, b = p & 0xff;
            pixels[i] = p & 0xff000000 | channel(0, r, g, b) << 16 | channel(4, r, g, b) << 8 | channel(8, r, g, b);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private int channel(int row, int r, int g, int b) {
        float value = matrix[row] * r + matrix[row + 1] * g + matrix[row + 2] * b + matrix[row + 3];
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
