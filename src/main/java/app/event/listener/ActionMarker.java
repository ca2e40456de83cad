/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.event.listener;

public interface ActionMarker {
}
