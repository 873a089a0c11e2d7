/*
 * Builds the Camlp4__Struct module value, which Camlp4.entry reads for its slot 5. entry creates a
 * fifteen-slot block and fills each slot with one submodule's global, including
 * Camlp4__Struct__Grammar at slot 14, the block that Grammar.entry registers. Slot positions are
 * the block's layout, so reordering the calls below moves submodules to different offsets.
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
public final class Struct implements SydaZoModule {

	/**
	 * Thread-local constants storage keyed by this class, so each thread gets its own value.
	 */
	private final static ThreadLocal CONSTANTS = ThreadLocalFactory.constantsStorage(Struct.class);

	public final static ThreadLocal GLOBALS;

	static {
		GLOBALS = ThreadLocalFactory.globalStorage("Camlp4__Struct"); //$NON-NLS-1$
	}

	public static Value entry() throws Fail.Exception, Fatal.Exception {
		// Fifteen slots for indices 0 to 14; raise this count if a submodule is appended.
		final Value block = AbstractNativeRunner.createGlobal("Camlp4__Struct", 15); //$NON-NLS-1$
		block.set0(AbstractNativeRunner.getGlobal("Camlp4__Struct__AstFilters")); //$NON-NLS-1$
		block.set1(AbstractNativeRunner.getGlobal("Camlp4__Struct__Camlp4Ast")); //$NON-NLS-1$
		block.set2(AbstractNativeRunner.getGlobal("Camlp4__Struct__Loc")); //$NON-NLS-1$
		block.set3(AbstractNativeRunner.getGlobal("Camlp4__Struct__Token")); //$NON-NLS-1$
		block.set4(AbstractNativeRunner.getGlobal("Camlp4__Struct__Camlp4Ast2OCamlAst")); //$NON-NLS-1$
		block.set5(AbstractNativeRunner.getGlobal("Camlp4__Struct__CleanAst")); //$NON-NLS-1$
		block.set6(AbstractNativeRunner.getGlobal("Camlp4__Struct__CommentFilter")); //$NON-NLS-1$
		block.set7(AbstractNativeRunner.getGlobal("Camlp4__Struct__DynLoader")); //$NON-NLS-1$
		// Past index 7 the fixed-name setters run out, so slots 8 to 14 use set(index, value).
		block.set(8, AbstractNativeRunner.getGlobal("Camlp4__Struct__EmptyError")); //$NON-NLS-1$
		block.set(9, AbstractNativeRunner.getGlobal("Camlp4__Struct__EmptyPrinter")); //$NON-NLS-1$
		block.set(10, AbstractNativeRunner.getGlobal("Camlp4__Struct__FreeVars")); //$NON-NLS-1$
		block.set(11, AbstractNativeRunner.getGlobal("Camlp4__Struct__Lexer")); //$NON-NLS-1$
		block.set(12, AbstractNativeRunner.getGlobal("Camlp4__Struct__DynAst")); //$NON-NLS-1$
		block.set(13, AbstractNativeRunner.getGlobal("Camlp4__Struct__Quotation")); //$NON-NLS-1$
		block.set(14, AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar")); //$NON-NLS-1$
		return Value.ZERO;
	}

}
