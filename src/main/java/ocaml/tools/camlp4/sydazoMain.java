/*
 * Starts the camlp4 program on the sydazo runtime and initialises every module it links, in one
 * fixed order. The static entry points `mainWithReturn` and `mainScripting` each build a runner
 * from the `sydazo.parameters` resource and a set of streams. Each then registers twelve
 * predefined exception names and calls `loadConstant` on 93 module classes before running the
 * program. `main` simply delegates to `mainWithReturn`. `moduleMain` calls each module's `entry`
 * in the same order as the `linkedClasses` annotation and both load sequences, so adding, removing
 * or moving a module means changing all four lists the same way to keep them matching.
 */
package ocaml.tools.camlp4;

import java.io.InputStream;
import java.io.PrintStream;

import org.sydazo.runtime.annotations.markers.EntryPoint;
import org.sydazo.runtime.annotations.parameters.Parameters;
import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.kernel.SydaZoException;
import org.sydazo.runtime.parameters.NativeParameters;
import org.sydazo.runtime.values.Value;

/**
 * Main class for the standalone sydazoMain application.
 */
@EntryPoint(
		linkedClasses = { "ocaml.stdlib.Pervasives", "ocaml.stdlib.Array", "ocaml.stdlib.List", "ocaml.stdlib.Char", "ocaml.stdlib.String", "ocaml.stdlib.Sys", 
			"ocaml.stdlib.Sort", "ocaml.stdlib.Marshal", "ocaml.stdlib.Obj", "ocaml.stdlib.Int32", "ocaml.stdlib.Int64", "ocaml.stdlib.Nativeint", 
			"ocaml.stdlib.Lexing", "ocaml.stdlib.Parsing", "ocaml.stdlib.Set", "ocaml.stdlib.Map", "ocaml.stdlib.Stack", "ocaml.stdlib.Queue", 
			"ocaml.stdlib.CamlinternalLazy", "ocaml.stdlib.Lazy", "ocaml.stdlib.Stream", "ocaml.stdlib.Buffer", "ocaml.stdlib.Printf", "ocaml.stdlib.Arg", 
			"ocaml.stdlib.Printexc", "ocaml.stdlib.Gc", "ocaml.stdlib.Digest", "ocaml.stdlib.Random", "ocaml.stdlib.Hashtbl", "ocaml.stdlib.Format", 
			"ocaml.stdlib.Scanf", "ocaml.stdlib.Callback", "ocaml.stdlib.CamlinternalOO", "ocaml.stdlib.Oo", "ocaml.stdlib.CamlinternalMod", "ocaml.stdlib.Genlex", 
			"ocaml.stdlib.Weak", "ocaml.stdlib.Filename", "ocaml.stdlib.Complex", "ocaml.stdlib.ArrayLabels", "ocaml.stdlib.ListLabels", "ocaml.stdlib.StringLabels", 
			"ocaml.stdlib.MoreLabels", "ocaml.stdlib.StdLabels", "ocaml.otherlibs.dynlink.Dynlink", "ocaml.otherlibs.unix.Unix", "ocaml.otherlibs.unix.UnixLabels", 
			"ocaml.tools.camlp4.Camlp4_import", "ocaml.tools.camlp4.Camlp4_config", "ocaml.tools.camlp4.Debug", "ocaml.tools.camlp4.Sig", 
			"ocaml.tools.camlp4.ErrorHandler", "ocaml.tools.camlp4.OCamlInitSyntax", "ocaml.tools.camlp4.Options", "ocaml.tools.camlp4.AstFilters", 
			"ocaml.tools.camlp4.Camlp4Ast", "ocaml.tools.camlp4.Loc", "ocaml.tools.camlp4.Token", "ocaml.tools.camlp4.Camlp4Ast2OCamlAst", 
			"ocaml.tools.camlp4.CleanAst", "ocaml.tools.camlp4.CommentFilter", "ocaml.tools.camlp4.DynLoader", "ocaml.tools.camlp4.EmptyError", 
			"ocaml.tools.camlp4.EmptyPrinter", "ocaml.tools.camlp4.FreeVars", "ocaml.tools.camlp4.Lexer", "ocaml.tools.camlp4.DynAst", 
			"ocaml.tools.camlp4.Quotation", "ocaml.tools.camlp4.Structure", "ocaml.tools.camlp4.Print", "ocaml.tools.camlp4.Search", "ocaml.tools.camlp4.Tools", 
			"ocaml.tools.camlp4.Failed", "ocaml.tools.camlp4.Parser", "ocaml.tools.camlp4.Delete", "ocaml.tools.camlp4.Entry", "ocaml.tools.camlp4.Fold", 
			"ocaml.tools.camlp4.Insert", "ocaml.tools.camlp4.Dynamic", "ocaml.tools.camlp4.Find", "ocaml.tools.camlp4.Static", "pack.Grammar", "pack.Struct", 
			"ocaml.tools.camlp4.DumpCamlp4Ast", "ocaml.tools.camlp4.DumpOCamlAst", "ocaml.tools.camlp4.Null", "ocaml.tools.camlp4.OCaml", 
			"ocaml.tools.camlp4.OCamlr", "pack.Printers", "ocaml.tools.camlp4.PreCast", "ocaml.tools.camlp4.Register", "pack.Camlp4", "ocaml.tools.camlp4.Camlp4Bin" }, 
		standalone = true
)
public final class sydazoMain extends AbstractNativeRunner {

	/**
	 * Private constructor: instances are created by mainWithReturn and
	 * mainScripting.
	 * @param parameters the global parameters.
	 */
	private sydazoMain(final NativeParameters parameters) {
		// Only `mainWithReturn` and `mainScripting` reach this constructor, each passing the
		// parameters built by `Parameters.fromStream` from the resource file, the command-line
		// arguments and the chosen streams.
		super(parameters);
	}

	/**
	 * Private constructor: an AbstractNativeRunner instance may be cloned using
	 * its copy method.
	 * @param runner the runner to clone.
	 */
	private sydazoMain(final sydazoMain runner) {
		// Copy constructor used only by `copy`. How much runner state is shared or duplicated is
		// decided entirely by the superclass constructor it forwards to.
		super(runner);
	}

	/**
	 * Returns a new instance of the class extending this one.
	 * @return a new instance of the class extending this one.
	 */
	@Override
	public AbstractNativeRunner copy() {
		// Builds the copy through this class's own copy constructor, so the copy is still a
		// `sydazoMain` and keeps this `moduleMain` with its module order.
		return new sydazoMain(this);
	}

	/**
	 * Module initialization method: runs the entry of every linked module in
	 * order.
	 */
	@Override
	protected void moduleMain() {
		// One try block covers the whole sequence, so the first entry that throws stops
		// initialisation there and no later module's entry runs.
		try {
			// Each assignment overwrites `result`, so after a full run it holds only the value
			// returned by the last entry, `Camlp4Bin`. Modules are started in order, so any module
			// can rely on every module above it having finished its entry, and reordering these
			// pairs changes what is already initialised when a later entry runs.
			result = ocaml.stdlib.Pervasives.entry();
			// Called once right after each entry returns, so it runs exactly once per module that
			// completed. For example, if `Char.entry`, the fourth call, throws, this method has
			// been called three times and the exception leaves the block before a fourth.
			incrGlobalsInited();
			result = ocaml.stdlib.Array.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.List.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Char.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.String.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Sys.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Sort.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Marshal.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Obj.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Int32.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Int64.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Nativeint.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Lexing.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Parsing.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Set.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Map.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Stack.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Queue.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.CamlinternalLazy.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Lazy.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Stream.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Buffer.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Printf.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Arg.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Printexc.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Gc.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Digest.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Random.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Hashtbl.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Format.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Scanf.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Callback.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.CamlinternalOO.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Oo.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.CamlinternalMod.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Genlex.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Weak.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Filename.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.Complex.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.ArrayLabels.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.ListLabels.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.StringLabels.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.MoreLabels.entry();
			incrGlobalsInited();
			result = ocaml.stdlib.StdLabels.entry();
			incrGlobalsInited();
			// The dynlink and unix modules start only after the whole standard library block above
			// has finished.
			result = ocaml.otherlibs.dynlink.Dynlink.entry();
			incrGlobalsInited();
			result = ocaml.otherlibs.unix.Unix.entry();
			incrGlobalsInited();
			result = ocaml.otherlibs.unix.UnixLabels.entry();
			incrGlobalsInited();
			// The camlp4 modules begin here, after every library module has been initialised.
			result = ocaml.tools.camlp4.Camlp4_import.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Camlp4_config.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Debug.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Sig.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.ErrorHandler.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.OCamlInitSyntax.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Options.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.AstFilters.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Camlp4Ast.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Loc.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Token.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Camlp4Ast2OCamlAst.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.CleanAst.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.CommentFilter.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.DynLoader.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.EmptyError.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.EmptyPrinter.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.FreeVars.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Lexer.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.DynAst.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Quotation.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Structure.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Print.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Search.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Tools.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Failed.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Parser.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Delete.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Entry.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Fold.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Insert.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Dynamic.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Find.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Static.entry();
			incrGlobalsInited();
			// The `pack.*` classes are interleaved with the camlp4 modules rather than grouped, so
			// their position here, between `Static` and `DumpCamlp4Ast`, is part of the required
			// order.
			result = pack.Grammar.entry();
			incrGlobalsInited();
			result = pack.Struct.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.DumpCamlp4Ast.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.DumpOCamlAst.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Null.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.OCaml.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.OCamlr.entry();
			incrGlobalsInited();
			result = pack.Printers.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.PreCast.entry();
			incrGlobalsInited();
			result = ocaml.tools.camlp4.Register.entry();
			incrGlobalsInited();
			result = pack.Camlp4.entry();
			incrGlobalsInited();
			// `Camlp4Bin` runs last, so its return value is what `result` holds when the method
			// finishes normally.
			result = ocaml.tools.camlp4.Camlp4Bin.entry();
			incrGlobalsInited();
		} catch (final Throwable undeclared) {
			// Catches everything, including errors and checked exceptions, and rethrows the same
			// object without wrapping it. The leading `throw` only lets the compiler treat the
			// catch block as ending the method, since `rethrow` itself never returns.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Main application entry point.
	 * @param args the arguments passed on the command line.
	 * @throws SydaZoException if an OCaml exception is thrown but never handled in application code.
	 */
	public static sydazoMain mainWithReturn(final java.lang.String[] args) throws SydaZoException {
		// `Class.getResourceAsStream` resolves the relative name against this class's package, so
		// it looks for `ocaml/tools/camlp4/sydazo.parameters` and yields null if that resource is
		// absent. The real `System.in`, `System.out` and `System.err` become the program's
		// streams, and the remaining arguments are the same as in `mainScripting`.
		final sydazoMain runner = new sydazoMain(Parameters.fromStream(sydazoMain.class.getResourceAsStream("sydazo.parameters"), args, System.in, System.out, System.err, false, "camlp4.jar", sydazoMain.class));
		// All twelve predefined exception names are registered before any module class is loaded
		// or executed. `mainScripting` registers the same names in the same order.
		runner.registerPredefinedException("Out_of_memory");
		runner.registerPredefinedException("Sys_error");
		runner.registerPredefinedException("Failure");
		runner.registerPredefinedException("Invalid_argument");
		runner.registerPredefinedException("End_of_file");
		runner.registerPredefinedException("Division_by_zero");
		runner.registerPredefinedException("Not_found");
		runner.registerPredefinedException("Match_failure");
		runner.registerPredefinedException("Stack_overflow");
		runner.registerPredefinedException("Sys_blocked_io");
		runner.registerPredefinedException("Assert_failure");
		runner.registerPredefinedException("Undefined_recursive_module");
		// Loads constants for each of the 93 module classes in the same order that `moduleMain`
		// initialises them, and all of this happens before `execute` runs the program.
		runner.loadConstant(ocaml.stdlib.Pervasives.class);
		runner.loadConstant(ocaml.stdlib.Array.class);
		runner.loadConstant(ocaml.stdlib.List.class);
		runner.loadConstant(ocaml.stdlib.Char.class);
		runner.loadConstant(ocaml.stdlib.String.class);
		runner.loadConstant(ocaml.stdlib.Sys.class);
		runner.loadConstant(ocaml.stdlib.Sort.class);
		runner.loadConstant(ocaml.stdlib.Marshal.class);
		runner.loadConstant(ocaml.stdlib.Obj.class);
		runner.loadConstant(ocaml.stdlib.Int32.class);
		runner.loadConstant(ocaml.stdlib.Int64.class);
		runner.loadConstant(ocaml.stdlib.Nativeint.class);
		runner.loadConstant(ocaml.stdlib.Lexing.class);
		runner.loadConstant(ocaml.stdlib.Parsing.class);
		runner.loadConstant(ocaml.stdlib.Set.class);
		runner.loadConstant(ocaml.stdlib.Map.class);
		runner.loadConstant(ocaml.stdlib.Stack.class);
		runner.loadConstant(ocaml.stdlib.Queue.class);
		runner.loadConstant(ocaml.stdlib.CamlinternalLazy.class);
		runner.loadConstant(ocaml.stdlib.Lazy.class);
		runner.loadConstant(ocaml.stdlib.Stream.class);
		runner.loadConstant(ocaml.stdlib.Buffer.class);
		runner.loadConstant(ocaml.stdlib.Printf.class);
		runner.loadConstant(ocaml.stdlib.Arg.class);
		runner.loadConstant(ocaml.stdlib.Printexc.class);
		runner.loadConstant(ocaml.stdlib.Gc.class);
		runner.loadConstant(ocaml.stdlib.Digest.class);
		runner.loadConstant(ocaml.stdlib.Random.class);
		runner.loadConstant(ocaml.stdlib.Hashtbl.class);
		runner.loadConstant(ocaml.stdlib.Format.class);
		runner.loadConstant(ocaml.stdlib.Scanf.class);
		runner.loadConstant(ocaml.stdlib.Callback.class);
		runner.loadConstant(ocaml.stdlib.CamlinternalOO.class);
		runner.loadConstant(ocaml.stdlib.Oo.class);
		runner.loadConstant(ocaml.stdlib.CamlinternalMod.class);
		runner.loadConstant(ocaml.stdlib.Genlex.class);
		runner.loadConstant(ocaml.stdlib.Weak.class);
		runner.loadConstant(ocaml.stdlib.Filename.class);
		runner.loadConstant(ocaml.stdlib.Complex.class);
		runner.loadConstant(ocaml.stdlib.ArrayLabels.class);
		runner.loadConstant(ocaml.stdlib.ListLabels.class);
		runner.loadConstant(ocaml.stdlib.StringLabels.class);
		runner.loadConstant(ocaml.stdlib.MoreLabels.class);
		runner.loadConstant(ocaml.stdlib.StdLabels.class);
		runner.loadConstant(ocaml.otherlibs.dynlink.Dynlink.class);
		runner.loadConstant(ocaml.otherlibs.unix.Unix.class);
		runner.loadConstant(ocaml.otherlibs.unix.UnixLabels.class);
		runner.loadConstant(ocaml.tools.camlp4.Camlp4_import.class);
		runner.loadConstant(ocaml.tools.camlp4.Camlp4_config.class);
		runner.loadConstant(ocaml.tools.camlp4.Debug.class);
		runner.loadConstant(ocaml.tools.camlp4.Sig.class);
		runner.loadConstant(ocaml.tools.camlp4.ErrorHandler.class);
		runner.loadConstant(ocaml.tools.camlp4.OCamlInitSyntax.class);
		runner.loadConstant(ocaml.tools.camlp4.Options.class);
		runner.loadConstant(ocaml.tools.camlp4.AstFilters.class);
		runner.loadConstant(ocaml.tools.camlp4.Camlp4Ast.class);
		runner.loadConstant(ocaml.tools.camlp4.Loc.class);
		runner.loadConstant(ocaml.tools.camlp4.Token.class);
		runner.loadConstant(ocaml.tools.camlp4.Camlp4Ast2OCamlAst.class);
		runner.loadConstant(ocaml.tools.camlp4.CleanAst.class);
		runner.loadConstant(ocaml.tools.camlp4.CommentFilter.class);
		runner.loadConstant(ocaml.tools.camlp4.DynLoader.class);
		runner.loadConstant(ocaml.tools.camlp4.EmptyError.class);
		runner.loadConstant(ocaml.tools.camlp4.EmptyPrinter.class);
		runner.loadConstant(ocaml.tools.camlp4.FreeVars.class);
		runner.loadConstant(ocaml.tools.camlp4.Lexer.class);
		runner.loadConstant(ocaml.tools.camlp4.DynAst.class);
		runner.loadConstant(ocaml.tools.camlp4.Quotation.class);
		runner.loadConstant(ocaml.tools.camlp4.Structure.class);
		runner.loadConstant(ocaml.tools.camlp4.Print.class);
		runner.loadConstant(ocaml.tools.camlp4.Search.class);
		runner.loadConstant(ocaml.tools.camlp4.Tools.class);
		runner.loadConstant(ocaml.tools.camlp4.Failed.class);
		runner.loadConstant(ocaml.tools.camlp4.Parser.class);
		runner.loadConstant(ocaml.tools.camlp4.Delete.class);
		runner.loadConstant(ocaml.tools.camlp4.Entry.class);
		runner.loadConstant(ocaml.tools.camlp4.Fold.class);
		runner.loadConstant(ocaml.tools.camlp4.Insert.class);
		runner.loadConstant(ocaml.tools.camlp4.Dynamic.class);
		runner.loadConstant(ocaml.tools.camlp4.Find.class);
		runner.loadConstant(ocaml.tools.camlp4.Static.class);
		runner.loadConstant(pack.Grammar.class);
		runner.loadConstant(pack.Struct.class);
		runner.loadConstant(ocaml.tools.camlp4.DumpCamlp4Ast.class);
		runner.loadConstant(ocaml.tools.camlp4.DumpOCamlAst.class);
		runner.loadConstant(ocaml.tools.camlp4.Null.class);
		runner.loadConstant(ocaml.tools.camlp4.OCaml.class);
		runner.loadConstant(ocaml.tools.camlp4.OCamlr.class);
		runner.loadConstant(pack.Printers.class);
		runner.loadConstant(ocaml.tools.camlp4.PreCast.class);
		runner.loadConstant(ocaml.tools.camlp4.Register.class);
		runner.loadConstant(pack.Camlp4.class);
		runner.loadConstant(ocaml.tools.camlp4.Camlp4Bin.class);
		// Runs the configured program. A `SydaZoException` raised here leaves this method, so the
		// runner is never returned to the caller in that case.
		runner.execute();
		// Returning the runner rather than nothing lets a Java caller inspect it after the run,
		// which is the only difference from `main`.
		return runner;
	}

	/**
	 * Main application entry point.
	 * @param bindings the bindings passed to the program.
	 * @param in the substitute for <tt>stdin</tt>.
	 * @param out the substitute for <tt>stdout</tt>.
	 * @param err the substitute for <tt>stderr</tt>.
	 * @param args the arguments passed on the command line.
	 * @throws SydaZoException if an OCaml exception is thrown but never handled in application code.
	 */
	public static Value mainScripting(final java.lang.String[] args, final java.util.Map bindings, final InputStream in, final PrintStream out, final PrintStream err) throws SydaZoException {
		// Same set-up as `mainWithReturn`, except that the caller supplies the input, output and
		// error streams in place of the process's standard ones. The local is typed as the base
		// class because only inherited methods are used on it.
		final AbstractNativeRunner runner = new sydazoMain(Parameters.fromStream(sydazoMain.class.getResourceAsStream("sydazo.parameters"), args, in, out, err, false, "camlp4.jar", sydazoMain.class));
		// Same twelve names, in the same order, as in `mainWithReturn`.
		runner.registerPredefinedException("Out_of_memory");
		runner.registerPredefinedException("Sys_error");
		runner.registerPredefinedException("Failure");
		runner.registerPredefinedException("Invalid_argument");
		runner.registerPredefinedException("End_of_file");
		runner.registerPredefinedException("Division_by_zero");
		runner.registerPredefinedException("Not_found");
		runner.registerPredefinedException("Match_failure");
		runner.registerPredefinedException("Stack_overflow");
		runner.registerPredefinedException("Sys_blocked_io");
		runner.registerPredefinedException("Assert_failure");
		runner.registerPredefinedException("Undefined_recursive_module");
		// Same 93 classes in the same order as `mainWithReturn` and `moduleMain`.
		runner.loadConstant(ocaml.stdlib.Pervasives.class);
		runner.loadConstant(ocaml.stdlib.Array.class);
		runner.loadConstant(ocaml.stdlib.List.class);
		runner.loadConstant(ocaml.stdlib.Char.class);
		runner.loadConstant(ocaml.stdlib.String.class);
		runner.loadConstant(ocaml.stdlib.Sys.class);
		runner.loadConstant(ocaml.stdlib.Sort.class);
		runner.loadConstant(ocaml.stdlib.Marshal.class);
		runner.loadConstant(ocaml.stdlib.Obj.class);
		runner.loadConstant(ocaml.stdlib.Int32.class);
		runner.loadConstant(ocaml.stdlib.Int64.class);
		runner.loadConstant(ocaml.stdlib.Nativeint.class);
		runner.loadConstant(ocaml.stdlib.Lexing.class);
		runner.loadConstant(ocaml.stdlib.Parsing.class);
		runner.loadConstant(ocaml.stdlib.Set.class);
		runner.loadConstant(ocaml.stdlib.Map.class);
		runner.loadConstant(ocaml.stdlib.Stack.class);
		runner.loadConstant(ocaml.stdlib.Queue.class);
		runner.loadConstant(ocaml.stdlib.CamlinternalLazy.class);
		runner.loadConstant(ocaml.stdlib.Lazy.class);
		runner.loadConstant(ocaml.stdlib.Stream.class);
		runner.loadConstant(ocaml.stdlib.Buffer.class);
		runner.loadConstant(ocaml.stdlib.Printf.class);
		runner.loadConstant(ocaml.stdlib.Arg.class);
		runner.loadConstant(ocaml.stdlib.Printexc.class);
		runner.loadConstant(ocaml.stdlib.Gc.class);
		runner.loadConstant(ocaml.stdlib.Digest.class);
		runner.loadConstant(ocaml.stdlib.Random.class);
		runner.loadConstant(ocaml.stdlib.Hashtbl.class);
		runner.loadConstant(ocaml.stdlib.Format.class);
		runner.loadConstant(ocaml.stdlib.Scanf.class);
		runner.loadConstant(ocaml.stdlib.Callback.class);
		runner.loadConstant(ocaml.stdlib.CamlinternalOO.class);
		runner.loadConstant(ocaml.stdlib.Oo.class);
		runner.loadConstant(ocaml.stdlib.CamlinternalMod.class);
		runner.loadConstant(ocaml.stdlib.Genlex.class);
		runner.loadConstant(ocaml.stdlib.Weak.class);
		runner.loadConstant(ocaml.stdlib.Filename.class);
		runner.loadConstant(ocaml.stdlib.Complex.class);
		runner.loadConstant(ocaml.stdlib.ArrayLabels.class);
		runner.loadConstant(ocaml.stdlib.ListLabels.class);
		runner.loadConstant(ocaml.stdlib.StringLabels.class);
		runner.loadConstant(ocaml.stdlib.MoreLabels.class);
		runner.loadConstant(ocaml.stdlib.StdLabels.class);
		runner.loadConstant(ocaml.otherlibs.dynlink.Dynlink.class);
		runner.loadConstant(ocaml.otherlibs.unix.Unix.class);
		runner.loadConstant(ocaml.otherlibs.unix.UnixLabels.class);
		runner.loadConstant(ocaml.tools.camlp4.Camlp4_import.class);
		runner.loadConstant(ocaml.tools.camlp4.Camlp4_config.class);
		runner.loadConstant(ocaml.tools.camlp4.Debug.class);
		runner.loadConstant(ocaml.tools.camlp4.Sig.class);
		runner.loadConstant(ocaml.tools.camlp4.ErrorHandler.class);
		runner.loadConstant(ocaml.tools.camlp4.OCamlInitSyntax.class);
		runner.loadConstant(ocaml.tools.camlp4.Options.class);
		runner.loadConstant(ocaml.tools.camlp4.AstFilters.class);
		runner.loadConstant(ocaml.tools.camlp4.Camlp4Ast.class);
		runner.loadConstant(ocaml.tools.camlp4.Loc.class);
		runner.loadConstant(ocaml.tools.camlp4.Token.class);
		runner.loadConstant(ocaml.tools.camlp4.Camlp4Ast2OCamlAst.class);
		runner.loadConstant(ocaml.tools.camlp4.CleanAst.class);
		runner.loadConstant(ocaml.tools.camlp4.CommentFilter.class);
		runner.loadConstant(ocaml.tools.camlp4.DynLoader.class);
		runner.loadConstant(ocaml.tools.camlp4.EmptyError.class);
		runner.loadConstant(ocaml.tools.camlp4.EmptyPrinter.class);
		runner.loadConstant(ocaml.tools.camlp4.FreeVars.class);
		runner.loadConstant(ocaml.tools.camlp4.Lexer.class);
		runner.loadConstant(ocaml.tools.camlp4.DynAst.class);
		runner.loadConstant(ocaml.tools.camlp4.Quotation.class);
		runner.loadConstant(ocaml.tools.camlp4.Structure.class);
		runner.loadConstant(ocaml.tools.camlp4.Print.class);
		runner.loadConstant(ocaml.tools.camlp4.Search.class);
		runner.loadConstant(ocaml.tools.camlp4.Tools.class);
		runner.loadConstant(ocaml.tools.camlp4.Failed.class);
		runner.loadConstant(ocaml.tools.camlp4.Parser.class);
		runner.loadConstant(ocaml.tools.camlp4.Delete.class);
		runner.loadConstant(ocaml.tools.camlp4.Entry.class);
		runner.loadConstant(ocaml.tools.camlp4.Fold.class);
		runner.loadConstant(ocaml.tools.camlp4.Insert.class);
		runner.loadConstant(ocaml.tools.camlp4.Dynamic.class);
		runner.loadConstant(ocaml.tools.camlp4.Find.class);
		runner.loadConstant(ocaml.tools.camlp4.Static.class);
		runner.loadConstant(pack.Grammar.class);
		runner.loadConstant(pack.Struct.class);
		runner.loadConstant(ocaml.tools.camlp4.DumpCamlp4Ast.class);
		runner.loadConstant(ocaml.tools.camlp4.DumpOCamlAst.class);
		runner.loadConstant(ocaml.tools.camlp4.Null.class);
		runner.loadConstant(ocaml.tools.camlp4.OCaml.class);
		runner.loadConstant(ocaml.tools.camlp4.OCamlr.class);
		runner.loadConstant(pack.Printers.class);
		runner.loadConstant(ocaml.tools.camlp4.PreCast.class);
		runner.loadConstant(ocaml.tools.camlp4.Register.class);
		runner.loadConstant(pack.Camlp4.class);
		runner.loadConstant(ocaml.tools.camlp4.Camlp4Bin.class);
		// The caller's `bindings` map goes only to this call and not into the parameters, so it
		// reaches the run through `executeWithBindings` alone.
		runner.executeWithBindings(bindings);
		// Returns whatever value the runner reports as its result after the run. If a
		// `SydaZoException` escapes `executeWithBindings`, this line is never reached.
		return runner.getResult();
	}

	/**
	 * Main application entry point.
	 * @param args the arguments passed on the command line.
	 * @throws SydaZoException if an OCaml exception is thrown but never handled in application code.
	 */
	public static void main(final java.lang.String[] args) throws SydaZoException {
		// The runner returned by `mainWithReturn` is discarded, and any `SydaZoException`
		// propagates out of `main` unchanged.
		mainWithReturn(args);
	}

	/**
	 * Rethrows any throwable without having to declare it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
		// The cast to `T` is unchecked and erased, so the compiler applies no checked-exception
		// rule and the original throwable is thrown as is. The method never returns normally, and
		// its `RuntimeException` return type exists only so callers can write `throw rethrow(x)`.
		throw ((T) throwable);
	}
}
