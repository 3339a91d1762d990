/*
 * Supplies one Bollywood_Fragment per category string, passing the category in its arguments
 * bundle under "category"; the page count is the list's size.
 */
package com.ki.videostatus.videomaker.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ki.videostatus.videomaker.fragments.Bollywood_Fragment;

import java.util.ArrayList;

// One song list page per category.
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> categories;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<String> categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; FragmentStatePagerAdapter saves and restores page
        // state between uses.
        Bollywood_Fragment fragment = new Bollywood_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", categories.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return categories.size();
    }
}
