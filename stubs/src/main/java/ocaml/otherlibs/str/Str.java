// Stand-in for the compiled OCaml module Str (OCaml's str library).
package ocaml.otherlibs.str;

import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.values.Value;

/** Stand-in module: its entry only creates its global. */
public final class Str {

	/** @return unit, once the module's global is created, with no field. */
	public static Value entry() {
		AbstractNativeRunner.createGlobal("Str", 0); //$NON-NLS-1$
		return Value.ZERO;
	}

}
