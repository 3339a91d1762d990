/*
 * Stand-in for Android Photo Filters, which no registry here serves: a few named colour filters,
 * worked out in Java on the pixels, where the library works in native code.
 */
package com.zomato.photofilters;

import android.content.Context;

import com.zomato.photofilters.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

public class FilterPack {

    public static List<Filter> getFilterPack(Context context) {
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter("Mono", new float[]{
                0.30f, 0.59f, 0.11f, 0,
                0.30f, 0.59f, 0.11f, 0,
                0.30f, 0.59f, 0.11f, 0}));
        filters.add(new Filter("Sepia", new float[]{
                0.393f, 0.769f, 0.189f, 0,
                0.349f, 0.686f, 0.168f, 0,
                0.272f, 0.534f, 0.131f, 0}));
        filters.add(new Filter("Invert", new float[]{
                -1, 0, 0, 255,
                0, -1, 0, 255,
                0, 0, -1, 255}));
        filters.add(new Filter("Warm", new float[]{
                1.2f, 0, 0, 10,
                0, 1.05f, 0, 0,
                0, 0, 0.8f, -10}));
        return filters;
    }
}
