// Stand-in for the compiled OCaml module Dynlink (OCaml's dynlink library).
package ocaml.otherlibs.dynlink;

import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.values.Value;

/** Stand-in module: its entry only creates its global. */
public final class Dynlink {

	/** @return unit, once the module's global is created, with no field. */
	public static Value entry() {
		AbstractNativeRunner.createGlobal("Dynlink", 0); //$NON-NLS-1$
		return Value.ZERO;
	}

}
