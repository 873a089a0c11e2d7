/*
 * Builds the top-level Camlp4 module value. entry creates a nine-slot global block and fills each
 * slot with the global of one named submodule, in a fixed order, so slot positions act as field
 * offsets. Two of those globals, Camlp4__Struct and Camlp4__Printers, are the names that Struct
 * and Printers register.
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
public final class Camlp4 implements SydaZoModule {

	private final static ThreadLocal CONSTANTS = ThreadLocalFactory.constantsStorage(Camlp4.class);

	public final static ThreadLocal GLOBALS;

	static {
		GLOBALS = ThreadLocalFactory.globalStorage("Camlp4"); //$NON-NLS-1$
	}

	public static Value entry() throws Fail.Exception, Fatal.Exception {
		// The count 9 matches slots 0 to 8 filled below, so adding a submodule means raising it.
		final Value block = AbstractNativeRunner.createGlobal("Camlp4", 9); //$NON-NLS-1$
		block.set0(AbstractNativeRunner.getGlobal("Camlp4__Debug")); //$NON-NLS-1$
		block.set1(AbstractNativeRunner.getGlobal("Camlp4__Sig")); //$NON-NLS-1$
		block.set2(AbstractNativeRunner.getGlobal("Camlp4__ErrorHandler")); //$NON-NLS-1$
		block.set3(AbstractNativeRunner.getGlobal("Camlp4__OCamlInitSyntax")); //$NON-NLS-1$
		block.set4(AbstractNativeRunner.getGlobal("Camlp4__Options")); //$NON-NLS-1$
		block.set5(AbstractNativeRunner.getGlobal("Camlp4__Struct")); //$NON-NLS-1$
		block.set6(AbstractNativeRunner.getGlobal("Camlp4__Printers")); //$NON-NLS-1$
		block.set7(AbstractNativeRunner.getGlobal("Camlp4__PreCast")); //$NON-NLS-1$
		// Index 8 uses the indexed setter because the fixed-name setters stop at set7.
		block.set(8, AbstractNativeRunner.getGlobal("Camlp4__Register")); //$NON-NLS-1$
		return Value.ZERO;
	}

}
