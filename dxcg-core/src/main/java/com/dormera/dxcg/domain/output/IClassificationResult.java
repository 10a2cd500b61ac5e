/*
 * Contract for a member's final classification output, pairing identity and demographics with a
 * separate classification list for each grouping and flags for missing or invalid diagnosis and
 * pharmacy input.
 */
package com.dormera.dxcg.domain.output;

import com.dormera.dxcg.domain.input.IMember;

import java.util.Calendar;
import java.util.List;

/**
 * CG ClassificationResults interface, this represents a final base output for
 * CG. It has info about MemberID, age, sex, ageSexGroup, and list of
 * DxClassifications and RxClassifications.
 *
 */
public interface IClassificationResult {

    List<IClassification> getAccs();

    int getAge();

    int getAgeSexGroup();

    List<IClassification> getArxgs();

    List<IClassification> getCcs();

    Calendar getDateOfBirth();

    List<IClassification> getDxgs();

    String getMemberId();

    List<IClassification> getRccs();

    List<IClassification> getRxgs();

    IMember.Sex getSex();

    /**
     * The hasNo flags have their own setters apart from the lists, so an empty list and a false
     * flag can coexist unless the producer keeps them in step.
     */
    boolean hasNoDxs();

    boolean hasNoHccs();

    boolean hasNoRxGs();

    boolean hasNoRxs();

    boolean hasNoValidDxs();

    boolean hasNoValidRxs();

    void setAccs(List<IClassification> accs);

    void setAge(int age);

    void setAgeSexGroup(int ageSexGroup);

    void setArxgs(List<IClassification> arxgs);

    void setCcs(List<IClassification> ccs);

    void setDateOfBirth(Calendar dateOfBirth);

    /**
     * The parameter is named acgs, but it sets the list returned by getDxgs.
     */
    void setDxgs(List<IClassification> acgs);

    void setHasNoDxs(boolean hasNoDxs);

    void setHasNoHccs(boolean hasNoHccs);

    void setHasNoRxGs(boolean hasNoRxGs);

    void setHasNoRxs(boolean hasNoRxs);

    void setHasNoValidDxs(boolean hasNoValidDxs);

    void setHasNoValidRxs(boolean hasNoValidRxs);

    void setMemberId(String memberId);

    void setRccs(List<IClassification> rccs);

    void setRxgs(List<IClassification> rxgs);

    void setSex(IMember.Sex sex);

}
