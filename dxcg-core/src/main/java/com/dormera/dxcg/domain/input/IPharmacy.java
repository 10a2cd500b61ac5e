package com.dormera.dxcg.domain.input;

import java.util.Calendar;

/**
 * An interface representing the behavior of an object that holds Pharmacy
 * information.
 */
public interface IPharmacy extends IClaim {

    /**
     * Gets days supply.
     *
     * @return the days supply
     */
    int getDaysSupply();

    /**
     * Gets rx code.
     *
     * @return the rx code
     */
    String getRxCode();

    /**
     * Gets service date.
     *
     * @return the service date
     */
    Calendar getServiceDate();

    /**
     * Sets days supply.
     *
     * @param daysSupply
     *            the days supply
     */
    void setDaysSupply(int daysSupply);

    /**
     * Sets rx code.
     *
     * @param rxCode
     *            the rx code
     */
    void setRxCode(String rxCode);

    /**
     * Sets service date.
     *
     * @param serviceDate
     *            the service date
     */
    void setServiceDate(Calendar serviceDate);
}
