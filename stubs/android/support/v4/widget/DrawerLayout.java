// Stand-in for the support library's DrawerLayout, which is left out of the build: the first
// child is the content, the second the drawer, shown over it while open.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void a(View drawerView);

        void b(View drawerView);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** Opens the drawer (the gravity is not used: there is one drawer). */
    public void e(int gravity) {
        View drawer = getChildAt(1);
        drawer.setVisibility(VISIBLE);
        if (listener != null) {
            listener.a(drawer);
        }
    }

    /** Closes the drawer. */
    public void i(View drawer) {
        drawer.setVisibility(GONE);
        if (listener != null) {
            listener.b(drawer);
        }
    }

    /** Whether the drawer is open. */
    public boolean j(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }
}
