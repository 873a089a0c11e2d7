package org.sydazo.runtime.kernel;

/**
 * Thrown by a launcher when an OCaml exception is never handled by the program;
 * its message is the exception as OCaml prints it.
 */
public final class SydaZoException extends Exception {

    /** Serialization version. */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs the exception that ends a program.
     * @param cause the OCaml exception that no module handled.
     */
    SydaZoException(final Fail.Exception cause) {
        // Reuses the OCaml printout as the message and keeps the Fail.Exception as the cause.
        super(cause.getMessage(), cause);
    }

}
