/*
 * Shows the files in an app-named folder on external storage as a grid and shares the tapped file
 * through a chooser. loadImages fills imagePaths and imageNames from the folder listing, and
 * onCreate hands imagePaths to PhotoGridAdapter. The grid's click position indexes imagePaths
 * again in shareImage. Any options item, including the toolbar's up arrow, finishes the activity.
 */
package com.garranix.birthday.pipframes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garranix.birthday.pipframes.adapters.PhotoGridAdapter;

import java.io.File;

public class GarranixPipCameraGallery extends AppCompatActivity {
	private GridView mGridView;
	private String[] imagePaths;
	private String[] imageNames;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pip_camera_gallery);
		setupToolbar();
		loadAdView();
		mGridView = (GridView) findViewById(R.id.gridview);
		// Must run before setAdapter, which receives imagePaths. imagePaths stays null when
		// storage is not mounted or the folder lists no file.
		loadImages();// reload array from sdcard
		mGridView.setAdapter(new PhotoGridAdapter(this, imagePaths));
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				shareImage(position);
			}
		});
	}

	private void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
	}

	public void shareImage(int i) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("*/*");

		share.putExtra(Intent.EXTRA_STREAM,
				Uri.fromFile(new File(String.valueOf(imagePaths[i]))));
		String shareBody = "\n\n"
				+ "Hey there, I made this wonderful image using "
				+ getString(getApplicationInfo().labelRes)
				+ " on Android. You can download it here :"
				+ "http://links.example/download";
		share.putExtra(Intent.EXTRA_SUBJECT, "Awesome Image created using "
				+ getString(R.string.app_name));
		share.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(share, "Choose"));
	}

	private void loadAdView() {
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * Every menu item, the up arrow included, just closes the screen.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		finish();
		return true;
	}

	private void loadImages() {

		File mediaStorage = null;
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
		} else {
			// The folder is the external storage root, a separator and the app_name string. mkdirs
			// creates it when absent and its result is not checked, so isDirectory below decides
			// whether to list it.
			mediaStorage = new File(Environment.getExternalStorageDirectory()
					+ File.separator + getResources().getString(R.string.app_name));
			mediaStorage.mkdirs();
		}

		// mediaStorage is null when storage isn't mounted, and that case only shows the error
		// toast.
		if (mediaStorage != null && mediaStorage.isDirectory()) {
			File[] listFile = mediaStorage.listFiles();

			// The arrays are filled only when the folder lists files; an empty folder, or one that
			// can't be listed, leaves them null and shows the hint. imagePaths[i] and imageNames[i]
			// describe the same file.
			if (listFile != null && listFile.length > 0) {
				imagePaths = new String[listFile.length];
				imageNames = new String[listFile.length];
				for (int i = 0; i < listFile.length; i++) {
					imagePaths[i] = listFile[i].getAbsolutePath();
					imageNames[i] = listFile[i].getName();
				}
			} else {
				Toast.makeText(this, "plz save image", Toast.LENGTH_LONG).show();
			}

		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
