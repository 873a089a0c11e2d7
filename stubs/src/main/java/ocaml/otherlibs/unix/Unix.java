// Stand-in for the compiled OCaml module Unix (OCaml's unix library).
package ocaml.otherlibs.unix;

import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.values.Value;

/** Stand-in module: its entry only creates its global. */
public final class Unix {

	/** @return unit, once the module's global is created, with no field. */
	public static Value entry() {
		AbstractNativeRunner.createGlobal("Unix", 0); //$NON-NLS-1$
		return Value.ZERO;
	}

}
