package com.dormera.dxcg.api;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * A run of the example in example/, copied into a folder: settings given as "KEY=value" replace
 * the example's, "KEY=" removes one, and input files given as name and lines replace the
 * example's. It keeps what the run printed.
 */
final class TestRun {

    private static final File EXAMPLE = new File("../example");

    final File dir;
    final String out;
    final String err;
    /** What processMembers returned. */
    final int errorCode;

    TestRun(File dir, String[] settings, String... files) throws IOException {
        this.dir = dir;
        Properties config = new Properties();
        try (InputStream in = new FileInputStream(new File(EXAMPLE, "config.properties"))) {
            config.load(in);
        }
        for (String key : config.stringPropertyNames()) {
            config.setProperty(key, config.getProperty(key).replace("example", dir.getPath()));
        }
        for (String setting : settings) {
            String[] keyValue = setting.split("=", 2);
            if (keyValue[1].isEmpty()) {
                config.remove(keyValue[0]);
            } else {
                config.setProperty(keyValue[0], keyValue[1].replace("DIR", dir.getPath()));
            }
        }
        for (String name : new String[] {"members.txt", "diags.txt", "rx.txt"}) {
            Files.copy(new File(EXAMPLE, name).toPath(), new File(dir, name).toPath());
        }
        for (int i = 0; i < files.length; i += 2) {
            Files.write(new File(dir, files[i]).toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        File configFile = new File(dir, "config.properties");
        try (OutputStream os = new FileOutputStream(configFile)) {
            config.store(os, null);
        }

        PrintStream stdout = System.out;
        PrintStream stderr = System.err;
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(outBytes, true));
        System.setErr(new PrintStream(errBytes, true));
        try {
            ProcessingStatus status = new ProcessingStatus();
            status.addObserver(new com.dormera.dxcg.cli.CliProcessingObserver());
            DxCGAPI api = new DxCGAPI();
            api.initialize(configFile.getPath(), status);
            errorCode = api.processMembers(configFile.getPath());
        } finally {
            System.setOut(stdout);
            System.setErr(stderr);
        }
        out = outBytes.toString();
        err = errBytes.toString();
    }

    /** A member line: the example's columns, then MCAID1 22, OREC 23, ELIGCAT 24, a group 25-27 and a pass-through 28-31. */
    static String member(String id, String dob, String sex, String elig, String mcaidOrecEligcat, String group, String pass) {
        return String.format("%-10s%-8s%-1s%2s%-3s%-3s%-4s", id, dob, sex, elig, mcaidOrecEligcat, group, pass);
    }

    /** A diagnosis line in the example's columns, with the ICD version in 54-55. */
    static String diag(String id, String from, String to, String sourceLocationSurgical, String expend, String code1,
            String code2, String icdVersion) {
        return String.format("%-10s%-8s%-8s%-3s%10s%-7s%-7s%-2s", id, from, to, sourceLocationSurgical, expend, code1, code2, icdVersion);
    }

    /** A pharmacy line in the example's columns. */
    static String rx(String id, String code, String date, String days, String expend) {
        return String.format("%-10s%-11s%-8s%3s%10s", id, code, date, days, expend);
    }

    /** The lines of an input file. */
    static String file(String... lines) {
        return lines.length == 0 ? "" : String.join("\n", lines) + "\n";
    }

    /** The lines of an output file of the run, none if it was not written. */
    List<String> lines(String name) throws IOException {
        File file = new File(dir, name);
        return file.exists() ? Files.readAllLines(file.toPath()) : Collections.<String>emptyList();
    }
}
