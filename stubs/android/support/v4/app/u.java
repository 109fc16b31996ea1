// Stand-in for the support FragmentPagerAdapter under the short name the app uses: its pages come
// from a(int).
package android.support.v4.app;

public abstract class u extends FragmentPagerAdapter {
    public u(s fm) {
        super(fm.manager);
    }

    public abstract Fragment a(int position);

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }
}
