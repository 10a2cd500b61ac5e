package com.dormera.dxcg.api;

import static com.dormera.dxcg.api.TestRun.diag;
import static com.dormera.dxcg.api.TestRun.file;
import static com.dormera.dxcg.api.TestRun.member;
import static com.dormera.dxcg.api.TestRun.rx;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each kind of model scored end to end. The expected scores are worked out by hand from the model
 * files: every model has MeanValue 1.
 */
public class ModelRunTest {

    static final String[] PREDICTIVE = {"OPT_EXPEND=D", "DIAG_FROMDATE=11-18", "DIAG_SVCLOC=28-28",
        "DIAG_SURGICAL=29-29", "DIAG_EXPEND1=30-39", "RX_EXPEND1=33-42", "FILE_INTVARS=DIR/out_intvars.txt"};

    // M, 53: age-sex group 4. Outpatient diabetes with hyperglycemia and COPD in Q1, an inpatient
    // surgical stay for heart failure and asthma in Q1, an emergency visit for hypertension in Q4;
    // insulin and a statin (90 days).
    static final String[] B001 = {
        "members.txt", file(member("B001", "19700315", "M", "12", "", "", "")),
        "diags.txt", file(diag("B001", "20230110", "20230110", "4O0", "200", "E11.65", "J44.9", ""),
            diag("B001", "20230301", "20230305", "2I1", "5000", "I50.9", "J45.909", ""),
            diag("B001", "20231120", "20231120", "4E0", "300", "I10", "", "")),
        "rx.txt", file(rx("B001", "00088222033", "20230201", "30", "400"), rx("B001", "00071015523", "20230401", "90", "60"))};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TestRun run(String[] settings, String... files) throws IOException {
        return new TestRun(folder.newFolder(), settings, files);
    }

    static String[] settings(String[] base, String... more) {
        List<String> all = new ArrayList<>(Arrays.asList(base));
        all.addAll(Arrays.asList(more));
        return all.toArray(new String[0]);
    }

    /** "ID=PREDID" for every line of the score file in the default layout. */
    private static String scores(TestRun run) throws IOException {
        List<String> scores = new ArrayList<>();
        for (String line : run.lines("out_scores.txt")) {
            scores.add(line.substring(0, 10).trim() + "=" + line.substring(129, 137).trim());
        }
        return scores.toString();
    }

    private static List<Integer> flags(String field) {
        List<Integer> set = new ArrayList<>();
        for (int i = 0; i < field.length(); i++) {
            if (field.charAt(i) == '1') {
                set.add(i + 1);
            }
        }
        return set;
    }

    @Test
    public void medicalModelsConcurrentAndProspective() throws Exception {
        TestRun run = run(settings(PREDICTIVE, "OPT_MODELID=10,11", "OPT_OUTCONTENT=CUSTOM", "OUT_ID=1-10",
                "OUT_PREDID_10=11-18", "OUT_PREDID_11=19-26", "OUT_CHCC=27-420", "OUT_PHCC=421-814"), B001);
        String line = run.lines("out_scores.txt").get(0);
        // concurrent HCCs 10, 21 (over 20), 30, 110, 120: 0.1 + 0.8 + 0.2 + 0.7 + 0.3 + 1.6 + 0.9
        // + interaction diabetes and heart failure 0.4
        assertEquals("5.000", line.substring(10, 18).trim());
        assertEquals("[10, 21, 30, 110, 120]", flags(line.substring(26, 420)).toString());
        // prospective HCCs drop asthma under COPD: 0.12 + 0.72 + 0.16 + 0.56 + 1.28 + 0.72 + 0.32
        assertEquals("3.880", line.substring(18, 26).trim());
        assertEquals("[10, 21, 110, 120]", flags(line.substring(420, 814)).toString());
    }

    @Test
    public void icdModificationsAndCriteria() throws Exception {
        String members = file(member("I001", "19700315", "M", "12", "", "", ""), member("I002", "19700315", "M", "12", "", "", ""));
        // ICD-9-CM, every code: diabetes with complications and heart failure, 0.05 + 0.8 + 0.7 + 1.6
        // + interaction 0.4
        TestRun icd9 = run(new String[] {"OPT_MODELID=90", "OPT_ICDMODIFICATION=ICD-9-CM"}, "members.txt", members,
                "diags.txt", file(diag("I001", "", "20150110", "4O0", "", "250.02", "428.0", "")), "rx.txt", "");
        assertEquals("[I001=3.550, I002=0.850]", scores(icd9));
        // WHO ICD-10 codes valid in the legal year; N18.5 is not valid before 2010
        String who = file(diag("I001", "", "20230110", "4O0", "", "E11.6", "I50.9", ""), diag("I002", "", "20230110", "4O0", "", "N18.5", "", ""));
        TestRun legal = run(new String[] {"OPT_MODELID=90", "OPT_ICDMODIFICATION=ICD-10-WHO", "OPT_INVALIDDIAG=LEGAL",
            "OPT_YEARLEGAL=2005"}, "members.txt", members, "diags.txt", who, "rx.txt", "");
        assertEquals("[I001=3.550, I002=0.850]", scores(legal));
        assertTrue(legal.lines("out_invalid_diags.txt").get(0).endsWith("The diagnosis code N185 is not a valid code."));
        // MIXED: the version column picks the table; without it the ambiguous E88.89 is ICD-10 in
        // 2023 (metabolic, CC 50), ICD-9 before October 2015 (fall, CC 140) and invalid with no
        // date, and 401.9 falls back to ICD-9. THREEDIGIT cuts I50.99X down to I509. C50.911 is
        // for women only.
        TestRun mixed = run(new String[] {"OPT_MODELID=90", "OPT_ICDMODIFICATION=MIXED", "OPT_INVALIDDIAG=THREEDIGIT",
            "DIAG_ICDVERSION=54-55"}, "members.txt", members,
            "diags.txt", file(diag("I001", "", "20230110", "4O0", "", "250.02", "", "9"), diag("I001", "", "20230110", "4O0", "", "I50.99X", "C50.911", "0"),
                diag("I002", "", "20230110", "4O0", "", "E88.89", "", ""), diag("I002", "", "20140110", "4O0", "", "E88.89", "401.9", ""),
                diag("I002", "", "", "4O0", "", "E88.89", "", "")),
            "rx.txt", "");
        assertEquals("[I001=3.550, I002=1.550]", scores(mixed));
        List<String> invalid = mixed.lines("out_invalid_diags.txt");
        assertEquals(2, invalid.size());
        assertTrue(invalid.get(0), invalid.get(0).startsWith("ID=I001") && invalid.get(0).contains("Error:[2102] The diagnosis code C50911"));
        assertTrue(invalid.get(1), invalid.get(1).startsWith("ID=I002") && invalid.get(1).contains("Error:[2100] The diagnosis code E8889"));
    }

    @Test
    public void pharmacyModelWithDaysSupplyByNdcAndAtc() throws Exception {
        String members = file(member("C001", "19700315", "M", "12", "", "", ""), member("C002", "19800101", "F", "12", "", "", ""),
                member("C003", "19800101", "F", "12", "", "", ""));
        // C001: insulin over metformin, a statin for 90 days and an ACE inhibitor: the diabetes and
        // cardiovascular interaction. C002: two statin fills on one day count 40 days, too few for
        // it; C003: on two days they count 70.
        TestRun ndc = run(new String[] {"OPT_MODELID=20"}, "members.txt", members, "diags.txt", "",
            "rx.txt", file(rx("C001", "00088222033", "20230201", "30", ""), rx("C001", "00093104801", "20230201", "30", ""),
                rx("C001", "00071015523", "20230401", "90", ""), rx("C001", "00310013110", "20230401", "30", ""),
                rx("C002", "00071015523", "20230401", "30", ""), rx("C002", "00071015523", "20230401", "40", ""),
                rx("C002", "00088222033", "20230201", "30", ""), rx("C003", "00071015523", "20230401", "30", ""),
                rx("C003", "00071015523", "20230501", "40", ""), rx("C003", "00088222033", "20230201", "30", "")));
        // C001: 0.05 + 0.4 + insulin 1.1 + statin 0.3 + ACE inhibitor 0.25 + interaction 0.25
        assertEquals("[C001=2.350, C002=1.750, C003=2.000]", scores(ndc));
        String line = ndc.lines("out_scores.txt").get(0);
        assertEquals("[10, 20, 22, 60]", flags(line.substring(1717, 1969)).toString());
        TestRun atc = run(new String[] {"OPT_MODELID=20", "OPT_RXCLASSIFICATION=ATC-WHO"}, "members.txt", members, "diags.txt", "",
            "rx.txt", file(rx("C001", "A10AE04", "20230201", "30", ""), rx("C001", "A10BA02", "20230201", "30", ""),
                rx("C001", "C10AA05", "20230401", "90", ""), rx("C001", "c09aa03", "20230401", "30", "")));
        assertEquals("[C001=2.350, C002=0.350, C003=0.350]", scores(atc));
    }

    @Test
    public void medicareAndMedicaidModels() throws Exception {
        // D001: 83, entitled by age, also in Medicaid; D002: 60, entitled by disability; D003: 70,
        // entitled by disability, with a long-term care diagnosis that Medicare models do not use
        TestRun medicare = run(new String[] {"OPT_MODELID=40", "PERS_MCAID1=22-22", "PERS_OREC=23-23"},
            "members.txt", file(member("D001", "19400101", "M", "12", "10", "", ""), member("D002", "19630601", "M", "12", "01", "", ""),
                member("D003", "19530601", "F", "12", "01", "", "")),
            "diags.txt", file(diag("D001", "", "20230110", "4O0", "", "I50.9", "E11.9", ""), diag("D002", "", "20230110", "2I0", "", "J44.9", "", ""),
                diag("D003", "", "20230110", "6L0", "", "I50.9", "", "")), "rx.txt", "");
        // D001: 0.6 + Medicaid 0.2 + 0.8 + 0.2 + 75 and over 0.05 twice + interaction 0.2
        // D002: 0.3 + disability 0.25 + 0.45 + under 65 0.08; D003: 0.5 + disability 0.25
        assertEquals("[D001=2.100, D002=1.080, D003=0.750]", scores(medicare));
        assertEquals("10", medicare.lines("out_scores.txt").get(0).substring(101, 103));
        // E001: blind or disabled, 0.42 + 0.6 + 0.55; E002: adult 0.42 + 0.55; E003: not eligible
        TestRun medicaid = run(new String[] {"OPT_MODELID=50", "PERS_ELIGCAT=24-24"},
            "members.txt", file(member("E001", "19930601", "F", "12", "  2", "", ""), member("E002", "19930601", "F", "12", "  5", "", ""),
                member("E003", "20150601", "M", "12", "  0", "", "")),
            "diags.txt", file(diag("E001", "", "20230110", "4O0", "", "F32.9", "", ""), diag("E002", "", "20230110", "4O0", "", "F32.9", "", "")),
            "rx.txt", "");
        assertEquals("[E001=1.570, E002=0.970]", scores(medicaid));
        assertTrue(medicaid.lines("out_invalid_members.txt").get(0).contains("Error:[7018]"));
    }

    @Test
    public void priorUtilizationModel() throws Exception {
        TestRun run = run(settings(PREDICTIVE, "OPT_MODELID=60"), B001);
        // model 11 gives 3.88 and model 20 2.1 (0.05 + 0.4 + 1.1 + 0.3 + interaction 0.25):
        // 0.6 x 3.88 + 0.3 x 2.1 + 0.05 x 3.88 x 2.1 + prior cost: emergency 300 x 0.0001,
        // inpatient 5000 x 0.00002, outpatient 200 and 300 x 0.00004, pharmacy 400 and 60 x 0.00005
        assertEquals("[B001=3.538]", scores(run));
        assertEquals("5500.00", run.lines("out_scores.txt").get(0).substring(71, 85).trim());
    }

    @Test
    public void likelihoodModel() throws Exception {
        TestRun run = run(settings(PREDICTIVE, "OPT_MODELID=70"), B001);
        // 0.3 x 3.88 + 0.2 x 2.1 + one admission 0.8 + one emergency visit 0.3 + surgical 0.4
        // + three chronic HCCs 0.3 + a stay of 4 days 0.2 + 0.1 x 3.88 x 1 admission = 3.972,
        // as a probability e^x / (1 + e^x)
        assertEquals("[B001=0.982]", scores(run));
        String line = run.lines("out_intvars.txt").get(0);
        assertEquals("1", line.substring(53, 57).trim());
        assertEquals("1", line.substring(73, 77).trim());
        assertEquals("[1]", flags(line.substring(93, 179)).toString());
        assertEquals("[1]", flags(line.substring(701, 799)).toString());
    }

    @Test
    public void modelChainReportsTheAgeSexScore() throws Exception {
        TestRun run = run(new String[] {"OPT_MODELID=90"}, B001);
        String line = run.lines("out_scores.txt").get(0);
        assertEquals("0.800", line.substring(121, 129).trim());
        // 0.05 + 0.8 + concurrent HCCs 0.2 + 0.7 + 0.3 + 1.6 + 0.9 + interaction 0.4
        assertEquals("4.950", line.substring(129, 137).trim());
    }

    @Test
    public void eligibilityTailoring() throws Exception {
        String[] files = {"members.txt", file(member("A002", "19900101", "F", "06", "", "", "")),
            "diags.txt", file(diag("A002", "", "20230201", "2I0", "", "O80", "C50.911", "")), "rx.txt", ""};
        // 0.1 + 0.6 + 1.8 + 3.5 = 6.0; six months: 0.05 + 0.9 x 6.0
        assertEquals("[A002=5.450]", scores(run(new String[] {"OPT_MODELID=10"}, files)));
        // age-sex splining halves what is above 4
        assertEquals("[A002=5.000]", scores(run(new String[] {"OPT_MODELID=10", "OPT_PARTIALELIG=NO"}, files)));
    }

    @Test
    public void customLayout() throws Exception {
        TestRun run = run(new String[] {"OPT_MODELID=10,90", "OPT_OUTCONTENT=CUSTOM", "PERS_ELIG1=", "PERS_GROUP_REGION=25-27",
            "PERS_PASS_PLAN=28-31", "OUT_ID=1-10", "OUT_SEX=11-11", "OUT_AGE=12-14", "OUT_AGESEXGROUP=15-16",
            "OUT_PREDID_10=17-24", "OUT_PREDID_90=25-32", "OUT_PREDAG_90=33-40", "OUT_ADCGID_10=41-46", "OUT_DCGID_10=47-52",
            "OUT_GROUP_REGION=53-55", "OUT_PASS_PLAN=56-59", "OUT_RISKDRIVER_10=60-109", "OUT_ACC=110-140"},
            "members.txt", file(member("G001", "19700315", "M", "12", "", "NE", "GOLD")),
            "diags.txt", file(diag("G001", "", "20230110", "4O0", "", "E11.65", "N18.6", ""), diag("G001", "", "20230301", "2I1", "", "I50.9", "", "")),
            "rx.txt", "");
        // model 10: 6.9 less half of what is above 4; model 90: 6.85 unsplined; the age-sex model
        // 0.8; the risk drivers of HCCs 61, 110 and 21 in percent of 3.0 + 1.6 + 0.7
        assertEquals("[G001      1 53 4   5.450   6.850   0.800  7.00  7.00NE GOLD  61 56.60 110 30.19  21 13.21"
                + "                    1101000000000000000000000000000#]", run.lines("out_scores.txt").toString());
    }

    @Test
    public void intermediateVariables() throws Exception {
        TestRun run = run(settings(PREDICTIVE, "OPT_MODELID=11"), B001);
        String line = run.lines("out_intvars.txt").get(0);
        assertEquals("B001", line.substring(0, 50).trim());
        // emergency Q4, inpatient Q1, pharmacy Q1 and Q2, total for the year
        assertEquals("300.00", line.substring(321, 335).trim());
        assertEquals("5000.00", line.substring(349, 363).trim());
        assertEquals("460.00", line.substring(687, 701).trim());
        assertEquals("5960.00", line.substring(875, 889).trim());
        // the prospective HCCs and the HRxGs
        assertEquals("[10, 21, 110, 120]", flags(line.substring(949, 1343)).toString());
        assertEquals("[10, 22]", flags(line.substring(1737, 1989)).toString());
    }

    @Test
    public void personLimitAndMembersOver64() throws Exception {
        String[] files = {"members.txt", file(member("H001", "19500101", "M", "12", "", "", ""),
            member("H002", "19700315", "M", "12", "", "", ""), member("H003", "19800315", "F", "12", "", "", "")),
            "diags.txt", "", "rx.txt", ""};
        // H001 is 73: a commercial model leaves it out, and it does not count toward the limit
        assertEquals("[H002=0.900]", scores(run(new String[] {"OPT_MODELID=10", "OPT_PERSLIMIT=1"}, files)));
        assertEquals("[H001=1.300]", scores(run(new String[] {"OPT_MODELID=10", "OPT_PERSLIMIT=1", "OPT_OVER64=YES"}, files)));
    }
}
