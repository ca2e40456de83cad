/*
 * Empty Serializable class carrying no fields or behaviour of its own.
 */
package app.data.model.content;

import java.io.Serializable;

public class Payload implements Serializable {

}
