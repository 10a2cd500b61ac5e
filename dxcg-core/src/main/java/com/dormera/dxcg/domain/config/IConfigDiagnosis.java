/*
 * Declares the diagnosis-record settings of a configuration as getter and setter pairs. Each fixed
 * diagnosis column has one start-end Range, and the repeated diagnosis columns are a map of Ranges
 * keyed by String.
 */
package com.dormera.dxcg.domain.config;

import java.util.Map;

/**
 * This interface can be implemented by classes which need support for
 * dealing with "diagnosis specific"settings
 *
 */
public interface IConfigDiagnosis
{
    /**
     * Unlike the single-column ranges, this map can hold any number of entries, one Range per key.
     */
    Map<String, Range> getDiagDiagXRanges();

    Range getDiagExpendRange();

    Range getDiagFromDateRange();

    Range getDiagIcdVersionRange();

    Range getDiagIdRange();

    Range getDiagPaidDateRange();

    Range getDiagServiceLocationRange();

    Range getDiagSourceRange();

    Range getDiagSurgicalRange();

    Range getDiagToDateRange();

    void setDiagDiagXRanges(Map<String, Range> diagDiagXRanges);

    void setDiagExpendRange(Range diagExpendRange);

    void setDiagFromDateRange(Range diagFromDateRange);

    void setDiagIcdVersionRange(Range diagIcdVersionRange);

    void setDiagIdRange(Range diagIdRange);

    void setDiagPaidDateRange(Range diagPaidDateRange);

    void setDiagServiceLocationRange(Range diagServiceLocationRange);

    void setDiagSourceRange(Range diagSourceRange);

    void setDiagSurgicalRange(Range diagSurgicalRange);

    void setDiagToDateRange(Range diagToDateRange);
}
