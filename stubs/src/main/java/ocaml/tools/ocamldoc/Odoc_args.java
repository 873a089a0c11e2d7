// Stand-in for the compiled OCaml module Odoc_args (ocamldoc).
package ocaml.tools.ocamldoc;

import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.values.Value;

/** Stand-in module: its entry only creates its global. */
public final class Odoc_args {

	/** @return unit, once the module's global is created, with no field. */
	public static Value entry() {
		AbstractNativeRunner.createGlobal("Odoc_args", 0); //$NON-NLS-1$
		return Value.ZERO;
	}

}
