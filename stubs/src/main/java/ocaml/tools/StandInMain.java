// Stand-in for what camlp4's and ocamldoc's main modules (Camlp4Bin, Odoc) do: they answer -version;
// preprocessing and documentation are not in this build.
package ocaml.tools;

import java.io.PrintStream;

import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.kernel.Fail;
import org.sydazo.runtime.kernel.Fatal;
import org.sydazo.runtime.values.Value;

/** What the stand-ins of the two main modules do. */
public final class StandInMain {

	/** No instance of this class. */
	private StandInMain() {
	}

	/**
	 * Creates a main module's global, then reads the program's arguments in order:
	 * <tt>-version</tt> prints the version and ends the program, any other argument fails.
	 * @param global the module's OCaml name.
	 * @param job what the program does with its other arguments, which is not in this build.
	 * @return unit.
	 * @throws Fail.Exception <tt>Failure</tt>, for an argument other than <tt>-version</tt>.
	 * @throws Fatal.Exception if the program did not register <tt>Failure</tt>.
	 */
	public static Value entry(final String global, final String job) throws Fail.Exception, Fatal.Exception {
		AbstractNativeRunner.createGlobal(global, 0);
		final AbstractNativeRunner runner = AbstractNativeRunner.getRunner();
		final String[] argv = runner.getParameters().getArguments();
		if (argv.length > 1) {
			if (!"-version".equals(argv[1])) { //$NON-NLS-1$
				throw runner.createPredefinedException("Failure", argv[1] + ": " + job + " is not in this build"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			final PrintStream out = runner.getParameters().getStandardOutput();
			out.print("4.01.0\n"); //$NON-NLS-1$
			out.flush();
		}
		return Value.ZERO;
	}

}
