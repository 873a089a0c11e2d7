package org.sydazo.runtime.parameters;

import java.io.InputStream;
import java.io.PrintStream;

/**
 * What a program runs with: its arguments and its three standard streams.
 */
public final class NativeParameters {

    /** The program's name, then its arguments. */
    private final String[] arguments;

    /** The standard input. */
    private final InputStream in;

    /** The standard output. */
    private final PrintStream out;

    /** The standard error. */
    private final PrintStream err;

    /**
     * Constructs the parameters of a program.
     * @param arguments the program's name, then its arguments.
     * @param in the standard input.
     * @param out the standard output.
     * @param err the standard error.
     */
    public NativeParameters(final String[] arguments, final InputStream in, final PrintStream out, final PrintStream err) {
        // Kept as given, not duplicated. getArguments() hands out this same array, so a change
        // made through it is seen by every later reader.
        this.arguments = arguments;
        this.in = in;
        this.out = out;
        this.err = err;
    }

    /**
     * Returns the program's arguments, as OCaml's <tt>Sys.argv</tt>.
     * @return the program's name, then its arguments.
     */
    public String[] getArguments() {
        // Index 0 is the program's name, so the length is the argument count plus one.
        return this.arguments;
    }

    /**
     * Returns the standard input.
     * @return the standard input.
     */
    public InputStream getStandardInput() {
        return this.in;
    }

    /**
     * Returns the standard output.
     * @return the standard output.
     */
    public PrintStream getStandardOutput() {
        return this.out;
    }

    /**
     * Returns the standard error.
     * @return the standard error.
     */
    public PrintStream getStandardError() {
        return this.err;
    }

}
