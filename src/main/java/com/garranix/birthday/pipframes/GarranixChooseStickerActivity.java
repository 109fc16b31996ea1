/*
 * Lets the user pick a sticker category from a navigation drawer and shows that category's sticker
 * grid in the content frame. onCreate builds five drawer entries from parallel resource arrays,
 * wires an ActionBarDrawerToggle to the action bar, selects position 0 on a fresh start, and then
 * opens the drawer. A drawer tap goes through DrawerItemClickListener to selectItem, which builds
 * the fragment for that position, replaces the frame, and calls the overridden setTitle so
 * currentTitle holds the entry's label. The toggle's callbacks switch the action bar title between
 * initialTitle and currentTitle and refresh the menu. onPrepareOptionsMenu then hides the settings
 * item while the drawer is open.
 */
package com.garranix.birthday.pipframes;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garranix.birthday.pipframes.adapters.DrawerAdapter;
import com.garranix.birthday.pipframes.customviews.DrawerItem;
import com.garranix.birthday.pipframes.stickers.StickerGridAdapterFragment;
import com.garranix.birthday.pipframes.stickers.StickerGridCategoryLogFragment;
import com.garranix.birthday.pipframes.stickers.StickerGridFieldFragment;
import com.garranix.birthday.pipframes.stickers.StickerGridFragment;
import com.garranix.birthday.pipframes.stickers.StickerGridLoggingFragment;
import com.garranix.birthday.pipframes.stickers.StickerGridSelfFragment;
import com.garranix.birthday.pipframes.utils.DebugLog;

import java.util.ArrayList;

public class GarranixChooseStickerActivity extends AppCompatActivity {
	private DrawerLayout drawerLayout;
	private ListView listView;

	/**
	 * Drawer labels, indexed by drawer position; selectItem also uses the label at the clicked
	 * position as the screen title.
	 */
	private String[] navDrawerItems;
	private TypedArray navDrawerIcons;

	private ArrayList<DrawerItem> drawerItems;
	private DrawerAdapter drawerAdapter;

	private CharSequence initialTitle;
	private CharSequence currentTitle;
	private ActionBarDrawerToggle drawerToggle;
	private ActionBar actionBar;
	/**
	 * categories and stickerCounts are read by the same position index in selectItem, so their
	 * entries must line up with the drawer order.
	 */
	private String[] categories;
	private int[] stickerCounts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sticker_dailog);
		overridePendingTransition(R.anim.activity_open_translate,
				R.anim.activity_close_scale);
		// array of nav drawer item
		categories = getResources().getStringArray(R.array.stickers_categories);
		DebugLog.log("array length : " + categories.length);
		stickerCounts = getResources().getIntArray(R.array.num_of_stickers);
		// Both titles start as the activity label. The toggle's onDrawerOpened callback shows
		// initialTitle, and onDrawerClosed shows currentTitle.
		initialTitle = currentTitle = getTitle();
		navDrawerItems = getResources().getStringArray(R.array.nav_drawer_items);
		// load icons from resources
		navDrawerIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		listView = (ListView) findViewById(R.id.list);
		drawerItems = new ArrayList<DrawerItem>();
		// loading drawer items one by on
		drawerItems
				.add(new DrawerItem(navDrawerItems[0], navDrawerIcons
						.getResourceId(0, -1), true, "64"));
		drawerItems
				.add(new DrawerItem(navDrawerItems[1], navDrawerIcons
						.getResourceId(1, -1), true, "30"));
		drawerItems
				.add(new DrawerItem(navDrawerItems[2], navDrawerIcons
						.getResourceId(2, -1), true, "20"));
		drawerItems
				.add(new DrawerItem(navDrawerItems[3], navDrawerIcons
						.getResourceId(3, -1), true, "117"));
		drawerItems
				.add(new DrawerItem(navDrawerItems[4], navDrawerIcons
						.getResourceId(4, -1), true, "66"));
		// Released once the last icon id has been read; the TypedArray must not be used after this
		// call.
		navDrawerIcons.recycle();
		listView.setOnItemClickListener(new DrawerItemClickListener());
		drawerAdapter = new DrawerAdapter(getApplicationContext(), drawerItems);
		// setting the nav drawer list adapter
		listView.setAdapter(drawerAdapter);

		actionBar = getSupportActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primary)));
		// enabling action bar app icon and behaving it as toggle button
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);

		// The two string resources are the accessibility descriptions the toggle announces when it
		// opens and closes the drawer; both use the app name here.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
				R.drawable.ic_drawer, R.string.app_name, R.string.app_name) {
			public void onDrawerClosed(View view) {
				actionBar.setTitle(currentTitle);
				invalidateOptionsMenu(); // creates
											// call
											// onPrepareOptionsMenu()
			}

			public void onDrawerOpened(View drawerView) {
				actionBar.setTitle(initialTitle);
				invalidateOptionsMenu(); // creates
											// call
											// onPrepareOptionsMenu()
			}
		};
		// Without this registration the title and menu callbacks above never run, and the toggle
		// icon doesn't follow the drawer.
		drawerLayout.setDrawerListener(drawerToggle);

		// On recreation the FragmentManager restores the fragment last placed in frame_container,
		// so a new selection is made only on a fresh start.
		if (savedInstanceState == null) {
			selectItem(0);
		}

		// Runs after selectItem, which closes the drawer, so each creation of the activity ends
		// with the drawer open.
		drawerLayout.openDrawer(Gravity.LEFT);
	}

	/**
	 * Slide menu item click listener
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			selectItem(position);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The toggle handles the home button first and returns true when it opened or closed the
		// drawer, so that tap stops here.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		int id = item.getItemId();
		if (id == R.id.action_pro) {

			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://links.example/pro-version")));
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://links.example/pro-version")));
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Runs after invalidateOptionsMenu in the toggle callbacks, so the settings item is hidden
		// while the drawer is open and shown again when it closes.
		boolean drawerOpen = drawerLayout.isDrawerOpen(listView);
		menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Maps a drawer position to a fragment and gives it "category" and "totalStickers" from the
	 * arrays at that same index. For example, position 3 gives StickerGridCategoryLogFragment with
	 * categories[3] and stickerCounts[3]. A position with no case leaves fragment null, and then
	 * only an error is logged.
	 */
	private void selectItem(int position) {
		Fragment fragment = null;
		switch (position) {
		case 0:
			fragment = new StickerGridAdapterFragment();
			Bundle gridViewArguments = new Bundle();
			gridViewArguments.putString("category", categories[position]);
			gridViewArguments.putInt("totalStickers", stickerCounts[position]);
			fragment.setArguments(gridViewArguments);
			break;

		case 1:
			fragment = new StickerGridLoggingFragment();
			Bundle gridViewArguments2 = new Bundle();
			gridViewArguments2.putString("category", categories[position]);
			gridViewArguments2.putInt("totalStickers", stickerCounts[position]);
			fragment.setArguments(gridViewArguments2);
			break;

		case 2:
			fragment = new StickerGridFragment();
			Bundle gridViewArguments3 = new Bundle();
			gridViewArguments3.putString("category", categories[position]);
			gridViewArguments3.putInt("totalStickers", stickerCounts[position]);
			fragment.setArguments(gridViewArguments3);
			break;

		case 3:
			fragment = new StickerGridCategoryLogFragment();
			Bundle gridViewArguments4 = new Bundle();
			gridViewArguments4.putString("category", categories[position]);
			gridViewArguments4.putInt("totalStickers", stickerCounts[position]);
			fragment.setArguments(gridViewArguments4);
			break;
		case 4:
			fragment = new StickerGridFieldFragment();
			Bundle gridViewArguments5 = new Bundle();
			gridViewArguments5.putString("category", categories[position]);
			gridViewArguments5.putInt("totalStickers", stickerCounts[position]);
			fragment.setArguments(gridViewArguments5);
			break;
		case 5:
			fragment = new StickerGridSelfFragment();
			Bundle gridViewArguments6 = new Bundle();
			gridViewArguments6.putString("category", categories[position]);
			gridViewArguments6.putInt("totalStickers", stickerCounts[position]);
			fragment.setArguments(gridViewArguments6);
			break;
		default:
			break;
		}

		if (fragment != null) {
			FragmentManager fragmentManager = getFragmentManager();
			// replace removes whatever fragment the frame holds, so one grid is shown at a time.
			fragmentManager.beginTransaction().replace(R.id.frame_container, fragment)
					.commit();

			// update selected item and title, then close the drawer
			listView.setItemChecked(position, true);
			listView.setSelection(position);
			setTitle(navDrawerItems[position]);
			drawerLayout.closeDrawer(listView);
		} else {
			// error in creating fragment
			Log.e("MainActivity", "Error in creating fragment");
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		// Stored before it is shown, so the onDrawerClosed callback can restore this title later.
		currentTitle = title;
		getSupportActionBar().setTitle(currentTitle);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Called after the activity's state is restored, so the toggle icon matches whether the
		// drawer is open.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The toggle reloads its resources for the new configuration.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Exit transition; this pair mirrors the one set in onCreate.
		overridePendingTransition(R.anim.activity_open_scale,
				R.anim.activity_close_translate);
	}
}
