// Stand-in for the image loader under the short name the app uses: hands on to Universal Image
// Loader's shared ImageLoader.
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class d_2 {
    private static final d_2 instance = new d_2();

    public static d_2 a() {
        return instance;
    }

    /** Initialises the loader with the configuration. */
    public void a(e_2 config) {
        ImageLoader.getInstance().init(config.configuration);
    }

    /** Shows the image at uri in imageView. */
    public void a(String uri, ImageView imageView, c_2 options) {
        ImageLoader.getInstance().displayImage(uri, imageView, options.options);
    }
}
