/*
 * An immutable value holding what one drawer row shows: the title text, the icon resource id,
 * whether the counter is visible and the counter text.
 */
package com.garranix.birthday.pipframes.customviews;

/**
 * One row of the navigation drawer: a title, an icon and a counter that shows count.
 */
public class DrawerItem {
    private String title;
    private int icon;
    private boolean counterVisible;
    /**
     * The counter is kept as text, so it is shown exactly as given, for example "117".
     */
    private String count;

    public DrawerItem(String title, int icon, boolean counterVisible, String count) {
        this.title = title;
        this.icon = icon;
        this.counterVisible = counterVisible;
        this.count = count;
    }

    public String getTitle() {
        return this.title;
    }

    public int getIcon() {
        return this.icon;
    }

    public boolean isCounterVisible() {
        return this.counterVisible;
    }

    public String getCount() {
        return this.count;
    }
}
