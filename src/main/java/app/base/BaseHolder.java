/*
 * Declares an empty public class with no fields or declared methods.
 */
package app.base;

public class BaseHolder {
}
