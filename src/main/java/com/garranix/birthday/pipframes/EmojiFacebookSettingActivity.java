/*
 * Shows a preference screen built from the settings XML resource; the activity keeps no state of
 * its own.
 */
package com.garranix.birthday.pipframes;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen. Each row of res/xml/settings.xml carries the intent of the link it opens.
 */
public class EmojiFacebookSettingActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
