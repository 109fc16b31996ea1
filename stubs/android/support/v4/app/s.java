// Stand-in for the support FragmentManager under the short name the app uses: holds the real one.
package android.support.v4.app;

public class s {
    final FragmentManager manager;

    public s(FragmentManager manager) {
        this.manager = manager;
    }
}
