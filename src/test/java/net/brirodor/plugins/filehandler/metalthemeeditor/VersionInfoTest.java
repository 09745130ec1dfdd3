/*
 * Runs VersionInfo.main with no arguments while System.out is redirected into a buffer, then
 * checks that the captured text begins with the expected version string.
 */
package net.brirodor.plugins.filehandler.metalthemeeditor;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VersionInfoTest
{
    @Test
    public void mainPrintsVersionAndStatus()
    {
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            VersionInfo.main(new String[0]);
        }
        finally
        {
            // Restoring in finally keeps later tests writing to the real console even if main
            // throws.
            System.setOut(out);
        }
        // The captured text is also the assertion message, so a failure shows what main printed.
        assertTrue(printed.toString(), printed.toString().startsWith("0.19.784 alpha"));
    }
}
