package org.sydazo.runtime.annotations.parameters;

import java.io.InputStream;
import java.io.PrintStream;

import org.sydazo.runtime.parameters.NativeParameters;

/**
 * Builds the parameters that a launcher hands to its runner.
 */
public final class Parameters {

    /**
     * No instance of this class.
     */
    private Parameters() {
    }

    /**
     * Returns the parameters of a program.
     * @param settings the program's <tt>sydazo.parameters</tt> resource, or <tt>null</tt>;
     *        no setting is read from it in this build.
     * @param args the arguments passed on the command line.
     * @param in the standard input.
     * @param out the standard output.
     * @param err the standard error.
     * @param embedded not read in this build.
     * @param jarName the program's name, <tt>Sys.argv.(0)</tt>.
     * @param mainClass the launcher; not read in this build.
     * @return the parameters: the program's name then its arguments, and the three streams.
     */
    public static NativeParameters fromStream(final InputStream settings, final String[] args, final InputStream in,
            final PrintStream out, final PrintStream err, final boolean embedded, final String jarName, final Class mainClass) {
        // Slot 0 holds the program's name, as in Sys.argv, and the arguments follow in order; e.g.
        // args {"a", "b"} and jarName "p" give {"p", "a", "b"}. An empty args gives just {"p"}.
        final String[] arguments = new String[args.length + 1];
        arguments[0] = jarName;
        System.arraycopy(args, 0, arguments, 1, args.length);
        return new NativeParameters(arguments, in, out, err);
    }

}
