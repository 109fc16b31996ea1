/*
 * Sets up the process-wide ImageLoader once at application start, with a 2 MiB disk cache, a
 * memory cache of 13 percent of available app memory, one cached size per image, and debug
 * logging.
 */
package com.garranix.birthday.pipframes;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class GarranixMyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		initImageLoader(getApplicationContext());
	}

	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).denyCacheImageMultipleSizesInMemory()
				.diskCacheSize(2 * 1024 * 1024).memoryCacheSizePercentage(13).writeDebugLogs().build();
		ImageLoader.getInstance().init(config);
	}
}
