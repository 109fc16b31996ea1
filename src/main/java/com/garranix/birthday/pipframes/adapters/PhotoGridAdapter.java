package com.garranix.birthday.pipframes.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.b.a.b.c_2;
import com.b.a.b.d_2;
import com.garranix.birthday.pipframes.R;

import java.io.File;

/**
 * Grid of image files given as absolute paths. Each path is turned into a file URI for
 * imageLoader.
 */
public class PhotoGridAdapter extends BaseAdapter {
    /**
     * This field is static, so each new instance replaces the inflater used by all instances with
     * one from the latest activity.
     */
    private static LayoutInflater inflater = null;
    private Activity activity;
    private d_2 imageLoader;
    private c_2 displayOptions;
    private String imagePath = null;
    private String[] paths;

    public PhotoGridAdapter(Activity activity, String[] paths) {
        this.activity = activity;
        this.paths = paths;
        inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        imageLoader = d_2.a();
        displayOptions = new c_2.a().a(R.drawable.icon).b(R.drawable.icon).a(true).b(true).a(Bitmap.Config.RGB_565).a();

    }

    public int getCount() {
        // A null path array gives an empty grid, so the adapter never asks for a view when there
        // are no paths.
        return paths != null ? paths.length : 0;
    }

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
            imageLoader.a(Uri.fromFile(new File(imagePath)).toString(), image, displayOptions);
        } else {
            // Without paths, the last loaded path is shown again
            imageLoader.a(Uri.fromFile(new File(imagePath)).toString(), image, displayOptions);
        }

        return vi;
    }
}
