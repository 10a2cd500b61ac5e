/*
 * Runs the command-line main class in a child JVM that uses this JVM's java binary and class path,
 * with the parent directory as working directory so "example/..." paths resolve. Each test calls
 * dxcg, then checks its exit status and the shared output text.
 */
package com.dormera.dxcg.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The command line's options, run as a user runs it, in a separate JVM from the project root.
 */
public class DxCGCLITest {

    /**
     * Combined stdout and stderr of the latest dxcg call; each call overwrites it.
     */
    private String output;

    private int dxcg(String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), DxCGCLI.class.getName()));
        command.addAll(Arrays.asList(args));
        File log = File.createTempFile("dxcg", ".out");
        log.deleteOnExit();
        // Merging stderr means error messages also land in output; waitFor blocks until the child
        // exits.
        int status = new ProcessBuilder(command).directory(new File("..")).redirectErrorStream(true).redirectOutput(log)
                .start().waitFor();
        output = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        return status;
    }

    @Test
    public void versionNeedsNoConfigurationFile() throws Exception {
        assertEquals(0, dxcg("-v"));
        assertEquals("1.0", output.trim());
    }

    @Test
    public void quietRunHasNoProgressLine() throws Exception {
        File scores = new File("../example/out_scores.txt");
        // Deleting first means exists() proves this run wrote the file.
        Files.deleteIfExists(scores.toPath());
        assertEquals(0, dxcg("-q", "example/config.properties"));
        assertEquals("", output);
        assertTrue(scores.exists());
    }

    @Test
    public void configurationErrorExitsWithItsCode() throws Exception {
        // The expected status is the error code modulo 256: 1028 gives 4.
        assertEquals(1028 % 256, dxcg("-q", "example/missing.properties"));
        assertTrue(output, output.contains("Error:[1028] The configuration file was not found."));
    }
}
