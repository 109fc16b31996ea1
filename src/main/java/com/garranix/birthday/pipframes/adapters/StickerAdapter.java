/*
 * Fills a grid with square sticker thumbnails whose drawables are looked up by name at bind time
 * and loaded through the shared Universal Image Loader with memory and disk caching. The caller
 * supplies the cell width, the name prefix and how many stickers exist. getCount returns that
 * count as given, and a generated name with no matching drawable resolves to id 0.
 */
package com.garranix.birthday.pipframes.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garranix.birthday.pipframes.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StickerAdapter extends BaseAdapter {
    int columnHeight;
    int columnWidth;
    private Context context;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private String prefix;
    private int count;

    public StickerAdapter(Context context, int columnWidth, String prefix, int count) {
        // The context is cast to Activity here, so a context that is not an Activity throws
        // ClassCastException at construction; getView relies on it for the layout inflater.
        this.context = (Activity) context;
        this.columnWidth = columnWidth;
        // The height copies the width, so every cell is square.
        this.columnHeight = columnWidth;
        this.prefix = prefix;
        this.count = count;

        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.icon).showImageOnFail(R.drawable.icon).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    private class StickerHolder {
        ImageView imageView;
    }

    public int getCount() {
        return this.count;
    }

    public Object getItem(int pos) {
        return null;
    }

    public long getItemId(int pos) {
        return 0;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        StickerHolder sticker;
        if (convertView == null) {
            convertView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.item_grid_stickers, null);
            ((RelativeLayout) convertView.findViewById(R.id.sticker_row)).setLayoutParams(new AbsListView.LayoutParams(columnWidth, columnHeight));
            sticker = new StickerHolder();
            sticker.imageView = (ImageView) convertView.findViewById(R.id.img);
            // FIT_XY stretches the sticker to fill the cell without keeping its aspect ratio.
            sticker.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            convertView.setTag(sticker);
        } else {
            sticker = (StickerHolder) convertView.getTag();
        }
        // Sticker drawables are named by the prefix followed by a 1-based index
        String image_filename = prefix + (pos + 1);
        // getIdentifier resolves the name at runtime, so with the prefix "st" position 0 looks up
        // "st1".
        String image_uri = "drawable://" + this.context.getResources().getIdentifier(image_filename, "drawable", this.context.getPackageName());
        imageLoader.displayImage(image_uri, sticker.imageView, displayOptions);
        return convertView;
    }
}
