// Stand-in for the compiled OCaml module Gc (OCaml's standard library).
package ocaml.stdlib;

import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.values.Value;

/** Stand-in module: its entry only creates its global. */
public final class Gc {

	/** @return unit, once the module's global is created, with no field. */
	public static Value entry() {
		AbstractNativeRunner.createGlobal("Gc", 0); //$NON-NLS-1$
		return Value.ZERO;
	}

}
