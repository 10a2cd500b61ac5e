package com.dormera.dxcg.api;

import static com.dormera.dxcg.api.TestRun.file;
import static com.dormera.dxcg.api.TestRun.member;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The example run: three members, one of them invalid, one unknown diagnosis code and one unknown
 * drug code, scored with model 30.
 */
public class ExampleRunTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static TestRun run;

    @BeforeClass
    public static void runExample() throws Exception {
        run = new TestRun(folder.getRoot(), new String[0]);
    }

    @Test
    public void scoresEachValidMember() throws Exception {
        List<String> lines = run.lines("out_scores.txt");
        assertEquals(lines.toString(), 2, lines.size());
        String m001 = lines.get(0);
        assertEquals("M001", m001.substring(0, 50).trim());
        assertEquals("53", m001.substring(58, 61).trim());
        // intercept 0.08 + age-sex group 4 0.64 + HCC 10 0.18 + HCC 20 0.36 + RxG 10 0.15
        assertEquals("1.410", m001.substring(129, 137).trim());
        assertEquals("1.50", m001.substring(115, 121).trim());
        // CCs 10 and 20, DxGs 10, 20 and 1011 (the unknown code), RxG 10
        String ccs = m001.substring(285, 682);
        assertEquals(2, ccs.replaceAll("[^1]", "").length());
        assertEquals('1', ccs.charAt(9));
        assertEquals('1', ccs.charAt(19));
        assertEquals('1', m001.charAt(682 + 1010));
        assertEquals('1', m001.charAt(1717 + 9));
        assertTrue(m001.endsWith("#"));
        assertEquals("3.335", lines.get(1).substring(129, 137).trim());
    }

    @Test
    public void writesTheInvalidMember() throws Exception {
        assertEquals("[ID=M002                DOB=19851120  Reason=Error:[7015] 'X' is not a valid Gender value.]",
                run.lines("out_invalid_members.txt").toString());
    }

    @Test
    public void writesTheInvalidDiagnosis() throws Exception {
        List<String> lines = run.lines("out_invalid_diags.txt");
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).startsWith("ID=M001                Gender=Male     DOB=19700315  ClaimID=2 "));
        assertTrue(lines.get(0).endsWith("Reason=Error:[2101] The diagnosis code ZZZ99 is not a valid code."));
    }

    @Test
    public void writesTheInvalidPharmacyRecord() throws Exception {
        assertEquals("[ID=M003                RxCode=00000000000     RxClaimID=1       "
                + "Reason=Error:[1528] The drug code 00000000000 is not in the drug code table.]",
                run.lines("out_invalid_rx.txt").toString());
    }

    @Test
    public void writesTheAppendixReport() throws Exception {
        String xml = new String(Files.readAllBytes(new File(run.dir, "Appendix.config.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(xml, xml.contains("Label=\"Total IDs in Member File\" Count=\"3\""));
        assertTrue(xml, xml.contains("Label=\"IDs in Member File included in Output File\" Count=\"2\" Percent=\"67\""));
        String html = new String(Files.readAllBytes(new File(run.dir, "Appendix.config.html").toPath()), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<td>Total IDs in Member File</td>"));
        assertTrue(html.contains(new File(run.dir, "out_scores.txt").getPath()));
    }

    @Test
    public void showsTheProgress() {
        assertTrue(run.out, run.out.startsWith("100%... "));
        assertTrue(run.out.endsWith("Done."));
        assertFalse(run.err, run.err.contains("ERROR"));
    }

    @Test
    public void configurationErrorStopsTheRun() throws Exception {
        TestRun failed = new TestRun(folder.newFolder(), new String[] {"OPT_MODELID="});
        assertTrue(failed.err, failed.err.contains("Error:[617] The required setting OPT_MODELID is missing."));
        // the first fatal error that the configuration's validation collected, logged before 617
        assertEquals(4012, failed.errorCode);
        assertTrue(failed.lines("out_scores.txt").isEmpty());
        assertFalse(new File(failed.dir, "Appendix.config.xml").exists());
    }

    @Test
    public void unsortedMemberFileStopsTheRun() throws Exception {
        TestRun failed = new TestRun(folder.newFolder(), new String[0], "members.txt",
                file(member("M002", "19851120", "X", "12", "", "", ""), member("M001", "19700315", "M", "12", "", "", "")));
        assertTrue(failed.err, failed.err.contains("Error:[1005] The Person file is not sorted by member ID: M001 comes after M002."));
        // the error that stopped the parser, not that of the invalid member M002 before it
        assertEquals(1005, failed.errorCode);
        // the run stops at M001: whether the line of M002 already reached the file depends on when
        // the stop comes, but M001 is never scored
        assertFalse(failed.lines("out_scores.txt").toString().contains("M001"));
    }

    @Test
    public void memberIdWithAHyphenBeforeACapital() throws Exception {
        // the hyphen raises the order of the letter after it, so M-A01 comes after M001
        TestRun run = new TestRun(folder.newFolder(), new String[0], "members.txt",
                file(member("M001", "19700315", "M", "12", "", "", ""), member("M-A01", "19800101", "F", "12", "", "", "")),
                "diags.txt", file(TestRun.diag("M-A01", "", "20230110", "4O0", "", "I10", "", "")), "rx.txt", "");
        assertEquals(0, run.errorCode);
        List<String> lines = run.lines("out_scores.txt");
        assertEquals(2, lines.size());
        // the hypertension of M-A01, DxG 10, found by the merge of the member and diagnosis files
        assertEquals("M-A01", lines.get(1).substring(0, 50).trim());
        assertEquals('1', lines.get(1).charAt(682 + 9));
    }

    @Test
    public void optionalOutputFileLeftOut() throws Exception {
        long start = System.currentTimeMillis();
        TestRun partial = new TestRun(folder.newFolder(), new String[] {"FILE_INVALIDRX="});
        // the unknown drug code of M003 goes to the removed route, which must not wait for it
        assertTrue(System.currentTimeMillis() - start < 20000);
        assertEquals(2, partial.lines("out_scores.txt").size());
        assertEquals(1, partial.lines("out_invalid_diags.txt").size());
        assertFalse(new File(partial.dir, "out_invalid_rx.txt").exists());
    }
}
