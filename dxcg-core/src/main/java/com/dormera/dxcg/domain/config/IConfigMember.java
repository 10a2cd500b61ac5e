/*
 * Declares the member-record settings of a configuration: one start-end Range per fixed member
 * column. Group variables and pass-through variables are each held two ways, as a String-keyed map
 * of Ranges and as a list of GroupVariable.
 */
package com.dormera.dxcg.domain.config;

import java.util.List;
import java.util.Map;

/**
 * Provides method signatures for accessing member related configuration items.
 * Can be implemented by classes which need support for dealing with
 * "member specific" settings.
 */
public interface IConfigMember
{
    Range getMemberIdRange();

    void setMemberIdRange(Range memberIdRange);

    Range getMemberGenderRange();

    void setMemberGenderRange(Range memberGenderRange);

    Range getMemberAgeRange();

    void setMemberAgeRange(Range memberAgeRange);

    Range getMemberDobRange();

    void setMemberDobRange(Range memberDobRange);

    Range getMemberElig1Range();

    void setMemberElig1Range(Range memberElig1Range);

    Range getMemberDiagExpendRange();

    void setMemberDiagExpendRange(Range memberDiagExpendRange);

    Range getMemberRxExpendRange();

    void setMemberRxExpendRange(Range memberRxExpendRange);

    Range getMemberEligCatRange();

    void setMemberEligCatRange(Range memberEligCatRange);

    Range getMemberMcaid1CatRange();

    /**
     * Sets the Range that getMemberMcaid1CatRange reads back, even though the two names differ.
     */
    void setMemberMcaid1Range(Range memberMcaid1Range);

    // Member v Group vs Pass thru variables
    Map<String, Range> getMemberPassThruXRange();

    /**
     * The map and list forms of pass-through variables have separate setters, and nothing in this
     * interface keeps them in step.
     */
    void setMemberPassThruXRange(Map<String, Range> memberPassThruXRange);

    Map<String, Range> getMemberGroupVariablesXRange();

    void setMemberGroupVariablesXRange(Map<String, Range> memberGroupVariablesXRange);

    Range getMemberOrecRange();

    void setMemberOrecRange(Range memberOrecRange);

    /**
     * The list forms carry GroupVariable objects rather than bare Ranges.
     */
    List<GroupVariable> getMemberGroupX();

    void setMemberGroupX(List<GroupVariable> memberGroupX);

    List<GroupVariable> getMemberPassThruX();

    void setMemberPassThruX(List<GroupVariable> memberPassThruX);
}
