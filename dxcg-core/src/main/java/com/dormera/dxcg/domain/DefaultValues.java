/*
 * Builds a fixed default date: getDefaultDate returns a new Calendar, in the default time zone,
 * set to midnight on 1 January of year 1.
 */
package com.dormera.dxcg.domain;

import java.util.Calendar;

/**
 * Contains the domain level default values.
 *
 */
public class DefaultValues
{
    public static final int DEFAULT_DATE_YEAR = 1;
    /**
     * Calendar months count from zero, so 0 is January.
     */
    public static final int DEFAULT_DATE_MONTH = 0;
    public static final int DEFAULT_DATE_DAY = 1;
    public static final int DEFAULT_DATE_HOUR = 0;
    public static final int DEFAULT_DATE_MINUTE = 0;
    public static final int DEFAULT_DATE_SECOND = 0;
    public static final int DEFAULT_DATE_MILLISECOND = 0;

    private DefaultValues()
    {
    }

    public static Calendar getDefaultDate()
    {
        Calendar defaultDate = Calendar.getInstance();
        defaultDate.set(DEFAULT_DATE_YEAR, DEFAULT_DATE_MONTH, DEFAULT_DATE_DAY, DEFAULT_DATE_HOUR, DEFAULT_DATE_MINUTE,
                DEFAULT_DATE_SECOND);
        // The six-field set does not touch milliseconds, which getInstance took from the current
        // time, so they are cleared here.
        defaultDate.set(Calendar.MILLISECOND, DEFAULT_DATE_MILLISECOND);

        return defaultDate;
    }
}
