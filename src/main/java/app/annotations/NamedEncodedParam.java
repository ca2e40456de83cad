/*
 * Runtime-visible parameter annotation that must be given a value string and may set encoded,
 * which defaults to false.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface NamedEncodedParam {
    boolean encoded() default false;

    String value();
}
