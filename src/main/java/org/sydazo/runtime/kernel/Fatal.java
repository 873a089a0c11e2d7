package org.sydazo.runtime.kernel;

/**
 * Holds the exception of a fatal runtime error.
 */
public final class Fatal {

    /**
     * No instance of this class.
     */
    private Fatal() {
    }

    /**
     * A fatal runtime error: the program cannot go on.
     */
    public static final class Exception extends java.lang.Exception {

        /** Serialization version. */
        private static final long serialVersionUID = 1L;

        /**
         * Constructs a fatal error.
         * @param message what went wrong.
         */
        public Exception(final String message) {
            // This is separate from Fail.Exception, the only exception that execute() turns into a
            // SydaZoException.
            super(message);
        }

    }

}
