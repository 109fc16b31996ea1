package com.garranix.birthday.pipframes;

import android.app.Application;
import android.content.Context;

import com.b.a.b.d_2;
import com.b.a.b.e_2;

public class GarranixMyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		initImageLoader(getApplicationContext());
	}

	/**
	 * Configures the shared image loader once per process, before any image is loaded. 2 * 1024 *
	 * 1024 is 2,097,152.
	 */
	public static void initImageLoader(Context context) {
		e_2 config = new e_2.a(context).a()
				.a(2 * 1024 * 1024).b(13).b().c();
		d_2.a().a(config);
	}
}
