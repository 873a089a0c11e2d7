// Stand-in for the compiled OCaml module Btype (OCaml's compiler libraries).
package ocaml.compilers;

import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.values.Value;

/** Stand-in module: its entry only creates its global. */
public final class Btype {

	/** @return unit, once the module's global is created, with no field. */
	public static Value entry() {
		AbstractNativeRunner.createGlobal("Btype", 0); //$NON-NLS-1$
		return Value.ZERO;
	}

}
