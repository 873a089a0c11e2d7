/*
 * Builds the printers module value under Camlp4__Printers, the name Camlp4.entry reads for its
 * slot 6. entry makes a five-slot block and stores the globals of the five printer submodules in
 * order, so their positions 0 to 4 form the block's layout.
 */
package pack;

import org.sydazo.runtime.annotations.markers.CompiledModule;
import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.kernel.Fail;
import org.sydazo.runtime.kernel.Fatal;
import org.sydazo.runtime.kernel.SydaZoModule;
import org.sydazo.runtime.kernel.ThreadLocalFactory;
import org.sydazo.runtime.values.Value;

@CompiledModule
public final class Printers implements SydaZoModule {

	private final static ThreadLocal CONSTANTS = ThreadLocalFactory.constantsStorage(Printers.class);

	public final static ThreadLocal GLOBALS;

	static {
		GLOBALS = ThreadLocalFactory.globalStorage("Camlp4__Printers"); //$NON-NLS-1$
	}

	public static Value entry() throws Fail.Exception, Fatal.Exception {
		// Five slots match set0 through set4, so no indexed set call is needed here.
		final Value block = AbstractNativeRunner.createGlobal("Camlp4__Printers", 5); //$NON-NLS-1$
		block.set0(AbstractNativeRunner.getGlobal("Camlp4__Printers__DumpCamlp4Ast")); //$NON-NLS-1$
		block.set1(AbstractNativeRunner.getGlobal("Camlp4__Printers__DumpOCamlAst")); //$NON-NLS-1$
		block.set2(AbstractNativeRunner.getGlobal("Camlp4__Printers__Null")); //$NON-NLS-1$
		block.set3(AbstractNativeRunner.getGlobal("Camlp4__Printers__OCaml")); //$NON-NLS-1$
		block.set4(AbstractNativeRunner.getGlobal("Camlp4__Printers__OCamlr")); //$NON-NLS-1$
		return Value.ZERO;
	}

}
