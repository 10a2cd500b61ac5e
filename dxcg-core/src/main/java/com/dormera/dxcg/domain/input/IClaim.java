package com.dormera.dxcg.domain.input;

import java.util.Calendar;

/**
 * An interface representing the behavior of an object that holds Claim
 * information.
 */
public interface IClaim extends InputRecord {

    /**
     * Gets expenditure amount.
     *
     * @return the member expenditure amount
     */
    double getExpenditureAmount();

    /**
     * Gets paid date.
     *
     * @return the paid date
     */
    Calendar getPaidDate();

    /**
     * Sets expenditure amount.
     *
     * @param memberExpenditureAmount
     *            the member expenditure amount
     */
    void setExpenditureAmount(double memberExpenditureAmount);

    /**
     * Sets paid date.
     *
     * @param paidDate
     *            the paid date
     */
    void setPaidDate(Calendar paidDate);
}
