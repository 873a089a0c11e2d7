// Stand-in for the compiled OCaml module Camlp4__Struct__Quotation (camlp4).
package ocaml.tools.camlp4;

import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.values.Value;

/** Stand-in module: its entry only creates its global. */
public final class Quotation {

	/** @return unit, once the module's global is created, with no field. */
	public static Value entry() {
		AbstractNativeRunner.createGlobal("Camlp4__Struct__Quotation", 0); //$NON-NLS-1$
		return Value.ZERO;
	}

}
