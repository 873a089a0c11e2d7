package org.sydazo.runtime.annotations.markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the launcher of a program compiled from OCaml.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EntryPoint {

    /**
     * Returns the classes of the linked modules, in link order.
     * @return the names of the linked classes.
     */
    String[] linkedClasses();

    /**
     * Tells whether the program runs on its own, rather than inside a host.
     * @return whether the program is standalone.
     */
    boolean standalone();

}
