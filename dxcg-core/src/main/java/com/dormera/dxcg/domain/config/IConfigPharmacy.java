/*
 * Gets and sets the input Range of each pharmacy claim field: id, code, days supplied,
 * expenditure, service date and paid date.
 */
package com.dormera.dxcg.domain.config;

public interface IConfigPharmacy {
	public Range getRxIdRange();

	public void setRxIdRange(Range rxIdRange);

	public Range getRxCodeRange();

	public void setRxCodeRange(Range rxCodeRange);

	public Range getRxDaysSuppliedRange();

	public void setRxDaysSuppliedRange(Range rxDaysSuppliedRange);

	public Range getRxExpendRange();

	public void setRxExpendRange(Range rxExpendRange);

	public Range getRxServiceDateRange();

	public void setRxServiceDateRange(Range rxServiceDateRange);

	public Range getRxPaidDateRange();

	public void setRxPaidDateRange(Range rxPaidDateRange);
}
