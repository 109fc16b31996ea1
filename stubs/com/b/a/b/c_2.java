// Stand-in for the image loader's display options under the short name the app uses: hands on to
// Universal Image Loader's DisplayImageOptions.
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class c_2 {
    final DisplayImageOptions options;

    c_2(DisplayImageOptions options) {
        this.options = options;
    }

    public static class a {
        private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        /** Image for an empty uri. */
        public a a(int imageRes) {
            builder.showImageForEmptyUri(imageRes);
            return this;
        }

        /** Image when loading fails. */
        public a b(int imageRes) {
            builder.showImageOnFail(imageRes);
            return this;
        }

        /** Cache in memory. */
        public a a(boolean cache) {
            builder.cacheInMemory(cache);
            return this;
        }

        /** Cache on disk. */
        public a b(boolean cache) {
            builder.cacheOnDisk(cache);
            return this;
        }

        public a a(Bitmap.Config config) {
            builder.bitmapConfig(config);
            return this;
        }

        public c_2 a() {
            return new c_2(builder.build());
        }
    }
}
