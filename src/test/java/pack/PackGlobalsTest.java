package pack;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.values.Value;

/**
 * Tests the globals of camlp4's pack modules, after camlp4's launcher has run.
 */
public class PackGlobalsTest {

	/**
	 * Each pack global holds, in order, the globals of the modules that its entry names, and no more.
	 */
	@Test
	public void packGlobalsHoldTheirModules() throws Exception {
		// Running the launcher first creates the globals looked up below.
		ocaml.tools.camlp4.sydazoMain.mainWithReturn(new String[0]);
		assertFields("Camlp4", "Camlp4__", "Debug", "Sig", "ErrorHandler", "OCamlInitSyntax", "Options",
				"Struct", "Printers", "PreCast", "Register");
		assertFields("Camlp4__Struct", "Camlp4__Struct__", "AstFilters", "Camlp4Ast", "Loc", "Token",
				"Camlp4Ast2OCamlAst", "CleanAst", "CommentFilter", "DynLoader", "EmptyError", "EmptyPrinter",
				"FreeVars", "Lexer", "DynAst", "Quotation", "Grammar");
		assertFields("Camlp4__Struct__Grammar", "Camlp4__Struct__Grammar__", "Structure", "Print", "Search",
				"Tools", "Failed", "Parser", "Delete", "Entry", "Fold", "Insert", "Dynamic", "Find", "Static");
		assertFields("Camlp4__Printers", "Camlp4__Printers__", "DumpCamlp4Ast", "DumpOCamlAst", "Null", "OCaml", "OCamlr");
		// The global cached by the Struct class must be the same object as the one registered
		// under Camlp4__Struct.
		assertSame(AbstractNativeRunner.getGlobal("Camlp4__Struct"), Struct.GLOBALS.get());
	}

	/**
	 * Asserts that a global holds, in order, the globals of some modules, and no more.
	 * @param name the name of the global.
	 * @param prefix the prefix of the names of the modules.
	 * @param modules the names of the modules, less the prefix.
	 */
	private static void assertFields(final String name, final String prefix, final String... modules) {
		final Value global = AbstractNativeRunner.getGlobal(name);
		for (int i = 0; i < modules.length; i++) {
			final Value module = AbstractNativeRunner.getGlobal(prefix + modules[i]);
			// A missing module global is reported by name, instead of passing when the field is
			// null too.
			assertNotNull(prefix + modules[i], module);
			// The message names the failing field, such as Camlp4.0 for the first one.
			assertSame(name + '.' + i, module, global.get(i));
		}
		try {
			// Reading one past the last expected field must throw, so an extra field fails the
			// test.
			global.get(modules.length);
			fail(name + " has more than " + modules.length + " fields");
		} catch (final ArrayIndexOutOfBoundsException e) {
			// the global has just these fields
		}
	}

}
