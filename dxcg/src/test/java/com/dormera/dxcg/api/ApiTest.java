/*
 * Tests the public DxCGAPI calls processMembers, processMember and getClassifications against file
 * runs that TestRun sets up in a temporary folder. Each test starts from a fresh example run and
 * an API initialised with that run's configuration file, and the API's process is cancelled
 * afterwards. A configuration is passed either as a path or as an IConfig built with ConfigParser,
 * the way a calling program would build it. A member is either built by hand (m001) or read by the
 * program's parsers (b001). Scores from processMember are compared with the score column of the
 * matching file run, so both paths must agree.
 */
package com.dormera.dxcg.api;

import static com.dormera.dxcg.api.TestRun.file;
import static com.dormera.dxcg.api.TestRun.member;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dormera.dxcg.domain.config.Config;
import com.dormera.dxcg.domain.config.ConfigParser;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.input.Diagnosis;
import com.dormera.dxcg.domain.input.IDiagnosis;
import com.dormera.dxcg.domain.input.IDiagnosisEnums;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.input.IPharmacy;
import com.dormera.dxcg.domain.input.Member;
import com.dormera.dxcg.domain.input.Pharmacy;
import com.dormera.dxcg.domain.output.IClassification;
import com.dormera.dxcg.domain.output.IClassificationResult;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.framework.input.DiagFileParser;
import com.dormera.dxcg.framework.input.MemberFileParser;
import com.dormera.dxcg.framework.input.PharmacyFileParser;

import java.io.File;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The public API on the example's member M001 built by hand (a 53-year-old man with diabetes,
 * hypertension, an unknown diagnosis code and a statin), with the example's configuration.
 */
public class ApiTest {

    /**
     * Each test gets its own folder, which is deleted afterwards, so runs never share files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TestRun example;
    /**
     * JUnit makes a new instance for each test, so each test gets a new API.
     */
    private DxCGAPI api = new DxCGAPI();

    @Before
    public void initialize() throws Exception {
        // The example run uses no extra settings. Its files and configuration are what the other
        // tests read or overwrite.
        example = new TestRun(folder.newFolder(), new String[0]);
        api.initialize(configFile().getPath());
    }

    @After
    public void stop() {
        api.cancelProcess();
    }

    private File configFile() {
        return new File(example.dir, "config.properties");
    }

    /** The example's configuration as a program would make it, with ConfigParser. */
    private IConfig config() throws Exception {
        return config(configFile().getPath());
    }

    /**
     * validateConfig takes the populated config, so it must run after
     * populateConfigFromPropertiesFile.
     */
    private static IConfig config(String configPath) throws Exception {
        ConfigParser parser = new ConfigParser();
        Properties properties = parser.parseProperties(configPath);
        IConfig config = new Config();
        parser.populateConfigFromPropertiesFile(properties, config);
        parser.validateConfig(properties, config);
        return config;
    }

    private static IMember m001() {
        Member member = new Member();
        member.setMemberId("M001");
        // GregorianCalendar months start at zero, so 2 is March: 15 March 1970, the date of birth
        // M001 has in the example's member file. The age is set directly and not computed from it.
        member.setDateOfBirth(new GregorianCalendar(1970, 2, 15));
        member.setAge(53);
        member.setSex(IMember.Sex.MALE);
        member.setMaleInd(1);
        member.setEligibleMonths(12);
        member.setDividedEligibleMonths(1.0);
        // Month 5 is June 2023. ZZZ99 is the unknown code, which groups to DxG 1011.
        member.getDiagnosisRecords().add(diagnosis(5, "ZZZ99"));
        member.getDiagnosisRecords().add(diagnosis(0, "E119", "I10"));
        Pharmacy statin = new Pharmacy();
        statin.setMemberId("M001");
        statin.setRxCode("00071015523");
        // Month 1 is February, so the fill date is 1 February 2023.
        statin.setServiceDate(new GregorianCalendar(2023, 1, 1));
        statin.setDaysSupply(30);
        member.getPharmacyRecords().add(statin);
        return member;
    }

    private static Diagnosis diagnosis(int month, String... codes) {
        Diagnosis diagnosis = new Diagnosis();
        diagnosis.setMemberId("M001");
        // The calendar is lenient by default, so a negative month rolls back a year. For example,
        // -7 with 2023 gives June 2022.
        diagnosis.setDateFrom(new GregorianCalendar(2023, month, 15));
        diagnosis.setDateTo(new GregorianCalendar(2023, month, 15));
        diagnosis.setSource(IDiagnosisEnums.Source.OUTPATIENT_HOSPITAL);
        diagnosis.getDiagnosisCodes().addAll(Arrays.asList(codes));
        return diagnosis;
    }

    private static String ids(List<IClassification> classifications) {
        StringBuilder ids = new StringBuilder();
        for (IClassification classification : classifications) {
            // Flags are shown as suffixes: H for the hierarchy, Y for year 1 and P for
            // prospective. A CC with all three reads 10HYP.
            ids.append(classification.getId()).append(classification.isHierarchy() ? "H" : "")
                    .append(classification.isHierarchyY1() ? "Y" : "").append(classification.isHierarchyProspective() ? "P" : "").append(' ');
        }
        // trim drops the trailing space. An empty list gives an empty string.
        return ids.toString().trim();
    }

    @Test
    public void processMembersRunsAMadeConfig() throws Exception {
        // validating the configuration deletes the example run's output files
        assertEquals(0, api.processMembers(config()));
        // Two score lines for three members, because M002 is invalid and goes to the invalid
        // member file instead.
        assertEquals(2, example.lines("out_scores.txt").size());
        assertEquals(1, example.lines("out_invalid_members.txt").size());
        assertEquals(1, example.lines("out_invalid_diags.txt").size());
        assertTrue(example.lines("Appendix.dxcg.xml").toString().contains("Label=\"Total IDs in Member File\" Count=\"3\""));
        assertTrue(new File(example.dir, "Appendix.dxcg.html").exists());
    }

    @Test
    public void processMemberScoresAMadeConfig() throws Exception {
        IResult result = api.processMember(config(), m001());
        // as in the example run: intercept 0.08 + age-sex group 4 0.64 + HCC 10 0.18 + HCC 20 0.36
        // + RxG 10 0.15
        assertEquals(1.41, result.getRiskScore(30), 1e-9);
        // The example configuration scores model 30, so a model it does not run reads 0.
        assertEquals(0, result.getRiskScore(90), 0);
        // Model 30 has no age-sex model in front of it, so its id is 0.
        assertEquals(0, result.getAgeGenderModelId(30));
    }

    @Test
    public void processMemberPreparesAMadeConfigOnce() throws Exception {
        TestRun chain = new TestRun(folder.newFolder(), new String[] {"OPT_MODELID=90"});
        // Characters 129 to 137 of a score line hold the score, such as 1.410 in the example.
        // processMember's score is formatted to three decimals so the two can be compared.
        String fileRunScore = chain.lines("out_scores.txt").get(0).substring(129, 137).trim();
        IConfig config = config(new File(chain.dir, "config.properties").getPath());
        // The same IConfig is used twice, and both calls must give the file run's score.
        for (int call = 0; call < 2; call++) {
            IResult result = api.processMember(config, m001());
            assertEquals(1, result.getAgeGenderModelId(90));
            assertEquals(fileRunScore, String.format("%.3f", result.getRiskScore(90)));
        }
        // The chain's age-sex model 1 is put in front of 90 once, not again on the second call.
        assertEquals(Arrays.asList(1, 90), config.getModelIds());
    }

    @Test
    public void processMemberReadsTheConfigurationFile() throws Exception {
        // model 90 runs the chain "1 90": age-sex model 1 first
        TestRun chain = new TestRun(folder.newFolder(), new String[] {"OPT_MODELID=90"});
        String fileRunScore = chain.lines("out_scores.txt").get(0).substring(129, 137).trim();
        IResult result = api.processMember(new File(chain.dir, "config.properties").getPath(), m001());
        assertEquals(1, result.getAgeGenderModelId(90));
        // Model 1 is scored in its own right, as the first link of the chain, and has no age-sex
        // model of its own.
        assertEquals(0, result.getAgeGenderModelId(1));
        assertEquals(0.8, result.getRiskScore(1), 1e-9);
        assertEquals(fileRunScore, String.format("%.3f", result.getRiskScore(90)));
        // A configuration file that does not exist gives null.
        assertNull(api.processMember(new File(example.dir, "missing.properties").getPath(), m001()));
    }

    @Test
    public void processMemberComputesThePriorCost() throws Exception {
        // B001 read by the program's parsers: model 60 takes the prior cost from the member's
        // records
        TestRun run = new TestRun(folder.newFolder(), ModelRunTest.settings(ModelRunTest.PREDICTIVE, "OPT_MODELID=60"), ModelRunTest.B001);
        String configPath = new File(run.dir, "config.properties").getPath();
        assertEquals(3.5384, api.processMember(configPath, b001(configPath)).getRiskScore(60), 1e-9);
    }

    @Test
    public void processMemberLeavesOutAStayBeforeTheYear() throws Exception {
        TestRun run = new TestRun(folder.newFolder(), ModelRunTest.settings(ModelRunTest.PREDICTIVE, "OPT_MODELID=70"), ModelRunTest.B001);
        String fileRunScore = run.lines("out_scores.txt").get(0).substring(129, 137).trim();
        String configPath = new File(run.dir, "config.properties").getPath();
        IMember b001 = b001(configPath);
        // an inpatient stay in June 2022, before the year that ends on OPT_ENDDATE: the file run's
        // parser leaves it out, and the likelihood model counts no admission for it
        Diagnosis lastYear = diagnosis(-7, "I509");
        lastYear.setMemberId("B001");
        lastYear.setSource(IDiagnosisEnums.Source.INPATIENT_FACILITY);
        lastYear.setServiceLocation(IDiagnosisEnums.ServiceLocation.I);
        b001.getDiagnosisRecords().add(lastYear);
        // An equal score shows that the added stay changed nothing.
        assertEquals(fileRunScore, String.format("%.3f", api.processMember(configPath, b001).getRiskScore(70)));
    }

    /** ModelRunTest's member B001 read by the program's parsers with the run's configuration. */
    private static IMember b001(String configPath) throws Exception {
        IConfig config = config(configPath);
        MemberFileParser members = new MemberFileParser();
        members.initializeParser(config);
        // Only the first member of the run's file is read, and the test takes it to be B001.
        IMember b001 = members.getNext(config);
        DiagFileParser diagnoses = new DiagFileParser();
        diagnoses.initializeParser(config);
        // getNext returns null at the end of the file. Every diagnosis and drug record of the
        // files is attached to B001, so the files must hold only its records.
        for (IDiagnosis diagnosis = diagnoses.getNext(config); diagnosis != null; diagnosis = diagnoses.getNext(config)) {
            b001.getDiagnosisRecords().add(diagnosis);
        }
        PharmacyFileParser pharmacy = new PharmacyFileParser();
        pharmacy.initializeParser(config);
        for (IPharmacy record = pharmacy.getNext(config); record != null; record = pharmacy.getNext(config)) {
            b001.getPharmacyRecords().add(record);
        }
        return b001;
    }

    @Test
    public void processMembersRunsTheGivenFileAfterProcessMember() throws Exception {
        // PERS_GROUP_REGION takes columns 25 to 27 of the member line, which hold NE.
        TestRun grouped = new TestRun(folder.newFolder(), new String[] {"PERS_GROUP_REGION=25-27"}, "members.txt",
                file(member("M001", "19700315", "M", "12", "", "NE", "")));
        String configPath = new File(grouped.dir, "config.properties").getPath();
        // validating the configuration deletes the score file, and the file run writes it again,
        // with the group variable in the first generated column, 1970
        api.processMember(configPath, m001());
        assertEquals(0, api.processMembers(configPath));
        // Zero-based 1969 to 1972 is the first generated column, 1970 counted from one. The value
        // NE is padded to the variable's three columns.
        assertEquals("NE ", grouped.lines("out_scores.txt").get(0).substring(1969, 1972));
        assertNull(api.processMember(configPath, m001()));
    }

    @Test
    public void getClassificationsGroupsTheMember() throws Exception {
        IClassificationResult classifications = api.getClassifications(config(), m001());
        assertEquals("M001", classifications.getMemberId());
        assertEquals(53, classifications.getAge());
        assertEquals(IMember.Sex.MALE, classifications.getSex());
        assertEquals(4, classifications.getAgeSexGroup());
        assertEquals(1970, classifications.getDateOfBirth().get(GregorianCalendar.YEAR));
        // the unknown code is DxG 1011
        assertEquals("10 20 1011", ids(classifications.getDxgs()));
        // CCs and RCCs get all three flags. The RxG gets only H, because ClassificationOutput
        // passes empty sets for its year-1 and prospective flags.
        assertEquals("10HYP 20HYP", ids(classifications.getCcs()));
        assertEquals("5HYP 10HYP", ids(classifications.getRccs()));
        assertEquals("10H", ids(classifications.getRxgs()));
        // All six indicators are false because M001 has valid diagnoses, HCCs, a drug record and
        // an RxG.
        assertFalse(classifications.hasNoDxs() || classifications.hasNoHccs() || classifications.hasNoValidDxs()
                || classifications.hasNoRxs() || classifications.hasNoRxGs() || classifications.hasNoValidRxs());
    }

    @Test
    public void getClassificationsReadsTheConfigurationFile() throws Exception {
        // The member has no diagnosis or drug records at all.
        IMember noClaims = new Member();
        noClaims.setMemberId("M009");
        IClassificationResult classifications = api.getClassifications(configFile().getPath(), noClaims);
        // Even with no diagnosis records, the member still gets one DxG, 1013.
        assertEquals("1013", ids(classifications.getDxgs()));
        assertTrue(classifications.hasNoDxs() && classifications.hasNoHccs() && classifications.hasNoRxs() && classifications.hasNoRxGs());
        // hasNoValidRxs is true only when there are drug records but no RxG. With no drug records
        // at all, it stays false.
        assertFalse(classifications.hasNoValidRxs());
        // A missing configuration file gives null here too.
        assertNull(api.getClassifications(new File(example.dir, "missing.properties").getPath(), noClaims));
    }
}
