/* Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: only the members this app calls. */
package me.jessyan.autosize.internal;

/** A page that chooses its own adaptation: which screen side to base on and the design size in dp. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
