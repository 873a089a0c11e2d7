// Stand-in for the compiled OCaml module Odoc, ocamldoc's main module: it answers -version;
// documentation is not in this build.
package ocaml.tools.ocamldoc;

import ocaml.tools.StandInMain;

import org.sydazo.runtime.kernel.Fail;
import org.sydazo.runtime.kernel.Fatal;
import org.sydazo.runtime.values.Value;

/** Stand-in for ocamldoc's main module. */
public final class Odoc {

	/**
	 * Runs the module as {@link StandInMain#entry(String, String)} does.
	 * @return unit.
	 * @throws Fail.Exception <tt>Failure</tt>, for an argument other than <tt>-version</tt>.
	 * @throws Fatal.Exception if the program did not register <tt>Failure</tt>.
	 */
	public static Value entry() throws Fail.Exception, Fatal.Exception {
		return StandInMain.entry("Odoc", "documentation"); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
