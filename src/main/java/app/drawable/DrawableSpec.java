/*
 * Common marker type for the drawable builders; it declares no methods.
 */
package app.drawable;

public interface DrawableSpec {

}
