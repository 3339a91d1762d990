package com.ki.videostatus.videomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ki.videostatus.R;
import com.ki.videostatus.videomaker.ArrangeImageActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

// The photos of ArrangeImageActivity, one page each; a tap on a page crops it.
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private Context context;
    private ArrayList<String> photos;

    public PagerAdapter(Context context, ArrayList<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView page = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_pager, container, false);
        // ArrangeImageActivity finds the page of a photo by this tag
        page.setTag(String.valueOf(position));
        page.setScaleType(GalleryAdapter.st.equals("r") ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        // no cache: a crop or a filter rewrites the file under the same name
        ImageLoader.getInstance().displayImage("file:///" + photos.get(position), page, new DisplayImageOptions.Builder().build());
        page.setOnClickListener(v -> ((ArrangeImageActivity) context).clickCrop(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    // Every page is made again on notifyDataSetChanged, so an edited photo is read anew.
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
