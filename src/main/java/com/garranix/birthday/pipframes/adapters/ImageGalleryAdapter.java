/*
 * Backs a Gallery of frame thumbnails. Each position maps to a drawable in icons, which is loaded
 * asynchronously through the shared Universal Image Loader instance and shown in a square
 * ImageView. The cell size is fixed at construction and picked on each bind from the screenWidth
 * the caller passed in. getItem returns the position, so a selection is resolved by index into the
 * same icons order.
 */
package com.garranix.birthday.pipframes.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.garranix.birthday.pipframes.R;
import com.garranix.birthday.pipframes.utils.DisplayUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGalleryAdapter extends BaseAdapter {

    /**
     * The order sets the gallery positions, and getCount returns this array's length.
     */
    private final int[] icons = new int[]{R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4, R.drawable.icon5, R.drawable.icon6, R.drawable.icon7, R.drawable.f1_icon, R.drawable.f2_icon, R.drawable.f3_icon, R.drawable.f4_icon, R.drawable.f5_icon,R.drawable.f6_icon,R.drawable.f7_icon,R.drawable.f8_icon,R.drawable.f9_icon,R.drawable.f10_icon,R.drawable.f11_icon,R.drawable.f12_icon,R.drawable.f13_icon,R.drawable.f14_icon,R.drawable.f15_icon,R.drawable.f16_icon,R.drawable.f17_icon,R.drawable.f18_icon,R.drawable.f19_icon,R.drawable.f20_icon,R.drawable.f21_icon,R.drawable.f22_icon,R.drawable.f23_icon,R.drawable.f24_icon,R.drawable.f25_icon,R.drawable.f26_icon,R.drawable.f27_icon,R.drawable.f28_icon,R.drawable.f29_icon,R.drawable.f30_icon,R.drawable.f31_icon,R.drawable.f32_icon,R.drawable.f33_icon,R.drawable.f34_icon,R.drawable.f35_icon,R.drawable.f36_icon,R.drawable.f37_icon,R.drawable.f38_icon,R.drawable.f39_icon,R.drawable.f40_icon,R.drawable.f41_icon,R.drawable.f42_icon,R.drawable.f43_icon,R.drawable.f44_icon,R.drawable.f45_icon,R.drawable.f46_icon,R.drawable.f47_icon,R.drawable.f48_icon,R.drawable.f49_icon,R.drawable.f50_icon,R.drawable.f51_icon,R.drawable.f52_icon,R.drawable.f53_icon,R.drawable.f54_icon,R.drawable.f55_icon,R.drawable.f56_icon};
    private Context context;
    private final int largeSize;
    private final int padding;
    private final int screenWidth;
    private final int smallSize;
    private final ImageLoader imageLoader;
    private final DisplayImageOptions displayOptions;

    public ImageGalleryAdapter(Context context, int screenWidth) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.largeSize = DisplayUtils.dpToPx(this.context, 70.0f);
        this.padding = DisplayUtils.dpToPx(this.context, 3.0f);
        this.smallSize = DisplayUtils.dpToPx(this.context, DisplayUtils.getScreenWidth(this.context) / 7);
        imageLoader = ImageLoader.getInstance();
        // Empty or failed loads fall back to R.drawable.icon, and results are cached in memory and
        // on disk. RGB_565 uses two bytes per pixel and drops alpha, half the memory of ARGB_8888.
        displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.icon).showImageOnFail(R.drawable.icon).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public int getCount() {
        return this.icons.length;
    }

    public Object getItem(int position) {
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(this.context);
        }
        // A width of 320 or more gets the fixed 70dp cell, and anything narrower gets smallSize.
        // The params are set on every call so that newly created ImageViews receive them too.
        if (this.screenWidth >= 320) {
            imageView.setLayoutParams(new Gallery.LayoutParams(this.largeSize, this.largeSize));
        } else {
            imageView.setLayoutParams(new Gallery.LayoutParams(this.smallSize, this.smallSize));
        }
        // The bottom padding is 0, so only the sides and top are inset.
        imageView.setPadding(this.padding, this.padding, this.padding, 0);
        String imageUrl = "drawable://" + icons[position];
        imageLoader.displayImage(imageUrl, imageView, displayOptions);
        return imageView;
    }
}
