/*
 * Declares the file settings of a configuration as plain String paths with getters and setters.
 * They cover the member, diagnosis, Rx and historical eligibility files, the invalid-record file
 * paired with each, and the output, intermediate variables and risk driver paths.
 */
package com.dormera.dxcg.domain.config;

/**
 * This interface can be implemented by classes which need support for
 * accessing "file IO specific"settings.
 *
 */
public interface IConfigFileIO
{
    String getDiagFile();

    String getHistoricalEligFile();

    /**
     * Historical eligibility has its own invalid-record path, as member, diagnosis and Rx do.
     */
    String getHistoricalInvalidEligFile();

    String getIntermediateVariablesFile();

    String getInvalidDiagFile();

    String getInvalidMemberFile();

    String getInvalidRxFile();

    String getMemberFile();

    String getOutputFile();

    String getRiskDriverFilePath();

    String getRxFile();

    void setDiagFile(String diagFile);

    void setHistoricalEligFile(String historicalEligFile);

    void setHistoricalInvalidEligFile(String historicalInvalidEligFile);

    void setIntermediateVariablesFile(String intermediateVariablesFile);

    void setInvalidDiagFile(String invalidDiagFile);

    void setInvalidMemberFile(String invalidMemberFile);

    void setInvalidRxFile(String invalidRxFile);

    void setMemberFile(String memberFile);

    void setOutputFile(String outputFile);

    void setRiskDriverFilePath(String riskDriverFilePath);

    void setRxFile(String rxFile);
}
