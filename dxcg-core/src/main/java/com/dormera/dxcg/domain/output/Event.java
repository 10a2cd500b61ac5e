package com.dormera.dxcg.domain.output;

import java.util.Calendar;

/**
 * CG Event class, this class represents an "event". An event is a grouping of
 * diagnosis records, for example an Admission or an EmergencyVisit.
 * 
 * 
 */
public abstract class Event implements IEvent {

	/** Event expenditure amount */
	protected final double expenditureAmount;

	/** Event begin date of service */
	protected final Calendar fromDate;

	/** Event end date of service */
	protected final Calendar toDate;

	/**
	 * Constructor.
	 * 
	 * @param fromDate
	 *            fromDate
	 * @param toDate
	 *            toDate
	 * @param expenditureAmount
	 *            expenditureAmount
	 */
	protected Event(Calendar fromDate, Calendar toDate, double expenditureAmount) {
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.expenditureAmount = expenditureAmount;
	}

	/**
	 * Gets the expenditureAmount
	 * 
	 * @return expenditureAmount
	 */
	@Override
	public double getExpenditureAmount() {
		return expenditureAmount;
	}

	/**
	 * Gets the fromDate
	 * 
	 * @return fromDate
	 */
	@Override
	public Calendar getDateFrom() {
		return fromDate;
	}

	/**
	 * Gets the toDate
	 * 
	 * @return toDate
	 */
	@Override
	public Calendar getDateTo() {
		return toDate;
	}

}
