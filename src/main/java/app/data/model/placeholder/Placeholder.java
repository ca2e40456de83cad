/*
 * Stateless class with only a public no-argument constructor and no other members.
 */
package app.data.model.placeholder;

public class Placeholder {


    public Placeholder() {
    }


}
