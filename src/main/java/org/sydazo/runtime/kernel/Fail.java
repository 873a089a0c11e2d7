package org.sydazo.runtime.kernel;

/**
 * Holds the exception that compiled code raises for an OCaml exception.
 */
public final class Fail {

    /**
     * No instance of this class.
     */
    private Fail() {
    }

    /**
     * An OCaml exception raised by compiled code; its message is the exception as OCaml prints it.
     */
    public static final class Exception extends java.lang.Exception {

        /** Serialization version. */
        private static final long serialVersionUID = 1L;

        /**
         * Constructs an OCaml exception with a string argument, printed as <tt>Name("argument")</tt>.
         * @param name the name of the exception.
         * @param argument its argument.
         */
        Exception(final String name, final String argument) {
            // Name Failure and argument boom give the message Failure("boom"). The constructor is
            // package-private, so only this package creates these.
            super(name + "(\"" + argument + "\")");
        }

    }

}
