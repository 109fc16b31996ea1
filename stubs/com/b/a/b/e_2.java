// Stand-in for the image loader's configuration under the short name the app uses: hands on to
// Universal Image Loader's ImageLoaderConfiguration.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class e_2 {
    final ImageLoaderConfiguration configuration;

    e_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class a {
        private final ImageLoaderConfiguration.Builder builder;

        public a(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        /** Keeps one size of each image in memory. */
        public a a() {
            builder.denyCacheImageMultipleSizesInMemory();
            return this;
        }

        /** Disk cache size in bytes. */
        public a a(int bytes) {
            builder.diskCacheSize(bytes);
            return this;
        }

        /** Memory cache size as a percentage of the heap. */
        public a b(int percent) {
            builder.memoryCacheSizePercentage(percent);
            return this;
        }

        public a b() {
            builder.writeDebugLogs();
            return this;
        }

        public e_2 c() {
            return new e_2(builder.build());
        }
    }
}
