/*
 * Stand-in for the old support library's Fragment, which ARouter 1.5.2 (not jetified) still names:
 * its route processor looks the type up at build time. The app's fragments are androidx ones.
 */
package android.support.v4.app;

public class Fragment {
}
