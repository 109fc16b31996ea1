package com.garranix.birthday.pipframes.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garranix.birthday.pipframes.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class PhotoGridAdapter extends BaseAdapter {
    /**
     * Static, so every instance shares one inflater, which is replaced each time a new adapter is
     * constructed.
     */
    private static LayoutInflater inflater = null;
    private Activity activity;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    /**
     * Holds the path that was displayed last.
     */
    private String imagePath = null;
    private String[] paths;

    public PhotoGridAdapter(Activity activity, String[] paths) {
        this.activity = activity;
        this.paths = paths;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.icon).showImageOnFail(R.drawable.icon).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    public int getCount() {
        return paths != null ? paths.length : 0;
    }

    /**
     * Returns the position itself, so callers index into their own path array.
     */
    public Object getItem(int i) {
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View vi, ViewGroup parent) {
        if (vi == null)
            vi = inflater.inflate(R.layout.grid_pipcamera, null);
        ImageView image = (ImageView) vi.findViewById(R.id.image);
        if (paths != null) {
            BitmapFactory.decodeFile(paths[i]);
            imagePath = paths[i];
            imageLoader.displayImage(Uri.fromFile(new File(imagePath)).toString(), image, displayOptions);
        } else {
            // Without paths, the last loaded path is shown again
            imageLoader.displayImage(Uri.fromFile(new File(imagePath)).toString(), image, displayOptions);
        }

        return vi;
    }
}
