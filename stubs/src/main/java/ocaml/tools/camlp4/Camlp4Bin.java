// Stand-in for the compiled OCaml module Camlp4Bin, camlp4's main module: it answers -version;
// preprocessing is not in this build.
package ocaml.tools.camlp4;

import ocaml.tools.StandInMain;

import org.sydazo.runtime.kernel.Fail;
import org.sydazo.runtime.kernel.Fatal;
import org.sydazo.runtime.values.Value;

/** Stand-in for camlp4's main module. */
public final class Camlp4Bin {

	/**
	 * Runs the module as {@link StandInMain#entry(String, String)} does.
	 * @return unit.
	 * @throws Fail.Exception <tt>Failure</tt>, for an argument other than <tt>-version</tt>.
	 * @throws Fatal.Exception if the program did not register <tt>Failure</tt>.
	 */
	public static Value entry() throws Fail.Exception, Fatal.Exception {
		return StandInMain.entry("Camlp4Bin", "preprocessing"); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
