package ocaml.tools.ocamldoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.Test;
import org.sydazo.runtime.kernel.SydaZoException;

/**
 * Tests ocamldoc's launcher, through the stand-ins of the modules it links.
 */
public class sydazoMainTest {

    /**
     * <tt>-version</tt> prints the version on the program's own output.
     */
    @Test
    public void versionGoesToTheProgramsOutput() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output and error share one buffer, so the exact match below also proves nothing else is
        // printed on either stream.
        sydazoMain.mainScripting(new String[] {"-version"}, new HashMap<String, String>(),
                new ByteArrayInputStream(new byte[0]), new PrintStream(out), new PrintStream(out));
        assertEquals("4.01.0\n", out.toString());
    }

    /**
     * An argument to document ends the program in the OCaml exception <tt>Failure</tt>.
     */
    @Test
    public void documentingFails() throws Exception {
        try {
            sydazoMain.mainWithReturn(new String[] {"foo.ml"});
            // Reached only if the call returns normally instead of ending in the OCaml exception.
            fail("no SydaZoException");
        } catch (final SydaZoException e) {
            assertEquals("Failure(\"foo.ml: documentation is not in this build\")", e.getMessage());
        }
    }

}
