// Stand-in for the compiled OCaml module Translobj (OCaml's compiler libraries).
package ocaml.compilers;

import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.values.Value;

/** Stand-in module: its entry only creates its global. */
public final class Translobj {

	/** @return unit, once the module's global is created, with no field. */
	public static Value entry() {
		AbstractNativeRunner.createGlobal("Translobj", 0); //$NON-NLS-1$
		return Value.ZERO;
	}

}
