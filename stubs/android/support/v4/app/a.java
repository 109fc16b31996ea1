// Stand-in for the support library's drawer toggle under the short name the app uses: the home
// item opens and closes the DrawerLayout stand-in, and shows the drawer icon.
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;

public class a implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final int drawerIcon;

    public a(Activity activity, DrawerLayout drawerLayout, int drawerIcon, int openDescription,
            int closeDescription) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.drawerIcon = drawerIcon;
    }

    /** The drawer opened. */
    public void a(View drawerView) {
    }

    /** The drawer closed. */
    public void b(View drawerView) {
    }

    /** Syncs the home icon. */
    public void a() {
        activity.getActionBar().setHomeAsUpIndicator(drawerIcon);
    }

    public void a(Configuration newConfig) {
        a();
    }

    /** Toggles the drawer on the home item; says whether it took the item. */
    public boolean a(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        View drawer = drawerLayout.getChildAt(1);
        if (drawerLayout.j(drawer)) {
            drawerLayout.i(drawer);
        } else {
            drawerLayout.e(3);
        }
        return true;
    }
}
