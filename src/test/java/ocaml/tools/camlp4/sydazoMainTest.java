/*
 * Exercises the camlp4 launcher through its two entry points, mainScripting and mainWithReturn,
 * and checks what each run leaves behind. mainScripting takes the arguments, a bindings map, and
 * its own input, output and error streams. The tests check that the program writes to those
 * streams and not to System.out, and that the runner keeps the map it was given. An OCaml
 * exception that nothing handles reaches the caller as a SydaZoException. mainWithReturn returns
 * the runner, so its registered predefined exceptions can be probed afterwards.
 */
package ocaml.tools.camlp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.sydazo.runtime.kernel.AbstractNativeRunner;
import org.sydazo.runtime.kernel.Fatal;
import org.sydazo.runtime.kernel.SydaZoException;
import org.sydazo.runtime.values.Value;

/**
 * Tests camlp4's launcher, through the stand-ins of the modules it links.
 */
public class sydazoMainTest {

	/**
	 * <tt>-version</tt> prints the version on the program's own output, and nothing on <tt>System.out</tt>.
	 */
	@Test
	public void versionGoesToTheProgramsOutput() throws Exception {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final ByteArrayOutputStream err = new ByteArrayOutputStream();
		final ByteArrayOutputStream system = new ByteArrayOutputStream();
		final Map<String, String> bindings = new HashMap<String, String>();
		final PrintStream systemOut = System.out;
		// System.out is swapped for a buffer so the test can prove the version text never reaches
		// it; the finally block restores it even if the call throws, so later tests keep their
		// console.
		System.setOut(new PrintStream(system));
		try {
			assertSame(Value.ZERO, sydazoMain.mainScripting(new String[] {"-version"}, bindings,
					new ByteArrayInputStream(new byte[0]), new PrintStream(out), new PrintStream(err)));
		} finally {
			System.setOut(systemOut);
		}
		assertEquals("4.01.0\n", out.toString());
		assertEquals(0, err.size());
		assertEquals(0, system.size());
		// The runner is fetched statically, so assertSame checks that the last run kept the very
		// map instance passed in.
		assertSame(bindings, AbstractNativeRunner.getRunner().getBindings());
	}

	/**
	 * Without argument, the program ends quietly.
	 */
	@Test
	public void noArgumentEndsQuietly() throws Exception {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		sydazoMain.mainScripting(new String[0], new HashMap<String, String>(), new ByteArrayInputStream(new byte[0]),
				new PrintStream(out), new PrintStream(out));
		// Output and error share one buffer here, so a size of zero means neither stream was
		// written.
		assertEquals(0, out.size());
	}

	/**
	 * An OCaml exception that no module handles reaches the caller of either entry point.
	 */
	@Test
	public void unhandledFailureReachesTheCaller() throws Exception {
		try {
			sydazoMain.mainWithReturn(new String[] {"foo.ml"});
			fail("no SydaZoException");
		} catch (final SydaZoException e) {
			assertEquals("Failure(\"foo.ml: preprocessing is not in this build\")", e.getMessage());
		}
		try {
			sydazoMain.mainScripting(new String[] {"foo.ml"}, new HashMap<String, String>(), System.in, System.out, System.err);
			fail("no SydaZoException");
		} catch (final SydaZoException e) {
			// Only the prefix is checked for the scripting entry point, so its message may differ
			// after the file name.
			assertTrue(e.getMessage(), e.getMessage().startsWith("Failure(\"foo.ml"));
		}
	}

	/**
	 * The program raises by name only the predefined exceptions that its launcher registers.
	 */
	@Test
	public void onlyRegisteredPredefinedExceptionsAreRaised() throws Exception {
		// A run with no arguments still returns its runner, which can then be asked for exceptions
		// by name; Exit is expected to fail with a Fatal.Exception whose message names it.
		final AbstractNativeRunner runner = sydazoMain.mainWithReturn(new String[0]);
		assertEquals("Not_found(\"x\")", runner.createPredefinedException("Not_found", "x").getMessage());
		try {
			runner.createPredefinedException("Exit", "x");
			fail("no Fatal.Exception");
		} catch (final Fatal.Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Exit"));
		}
	}

}
