/*
 * Stand-in for the old support library's Fragment, which ARouter 1.5.2 (not jetified) still names:
 * its route processor accepts a @Route class only when it is this type (or the platform's
 * Fragment), and its navigation hands a routed fragment its arguments by the same type. As
 * jetifier maps it to androidx's Fragment, it is an androidx Fragment here, and the routed IM
 * fragments extend it.
 */
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
