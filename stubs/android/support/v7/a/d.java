// Stand-in for the support library's activity base under the short name the app uses: a support
// FragmentActivity whose action bar is the framework's.
package android.support.v7.a;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.Toolbar;

public class d extends FragmentActivity {
    /** The support fragment manager. */
    public FragmentManager f() {
        return getSupportFragmentManager();
    }

    /** The action bar. */
    public a g() {
        return new a(getActionBar());
    }

    /** Sets the toolbar as this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
