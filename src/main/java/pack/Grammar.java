/*
 * Assembles the grammar module value registered as Camlp4__Struct__Grammar, which Struct.entry
 * fetches by that name for its slot 14. entry creates a thirteen-slot block and stores in each
 * slot the global of one grammar submodule, from Structure at 0 to Static at 12. The order of the
 * calls below is the layout of the block.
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
public final class Grammar implements SydaZoModule {

	private final static ThreadLocal CONSTANTS = ThreadLocalFactory.constantsStorage(Grammar.class);

	public final static ThreadLocal GLOBALS;

	static {
		// Keep this name identical to the one passed to createGlobal in entry and fetched by
		// Struct.
		GLOBALS = ThreadLocalFactory.globalStorage("Camlp4__Struct__Grammar"); //$NON-NLS-1$
	}

	public static Value entry() throws Fail.Exception, Fatal.Exception {
		// Thirteen slots, indices 0 through 12, one for each submodule set below.
		final Value block = AbstractNativeRunner.createGlobal("Camlp4__Struct__Grammar", 13); //$NON-NLS-1$
		block.set0(AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Structure")); //$NON-NLS-1$
		block.set1(AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Print")); //$NON-NLS-1$
		block.set2(AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Search")); //$NON-NLS-1$
		block.set3(AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Tools")); //$NON-NLS-1$
		block.set4(AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Failed")); //$NON-NLS-1$
		block.set5(AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Parser")); //$NON-NLS-1$
		block.set6(AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Delete")); //$NON-NLS-1$
		block.set7(AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Entry")); //$NON-NLS-1$
		// From index 8 onward the indexed set is used, since the named setters only go up to set7.
		// Fold, Insert, Dynamic, Find and Static occupy slots 8 to 12.
		block.set(8, AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Fold")); //$NON-NLS-1$
		block.set(9, AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Insert")); //$NON-NLS-1$
		block.set(10, AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Dynamic")); //$NON-NLS-1$
		block.set(11, AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Find")); //$NON-NLS-1$
		block.set(12, AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar__Static")); //$NON-NLS-1$
		return Value.ZERO;
	}

}
