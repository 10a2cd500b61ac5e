/*
 * Dated, costed occurrence; Pharmacy implements it with a null from-date.
 */
package com.dormera.dxcg.domain.output;

import java.util.Calendar;

public interface IEvent {
    double getExpenditureAmount();

    Calendar getDateFrom();

    Calendar getDateTo();
}
