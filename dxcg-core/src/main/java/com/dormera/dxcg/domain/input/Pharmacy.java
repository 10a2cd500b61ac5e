/*
 * Single pharmacy claim for a member, holding drug code, days of supply, cost, paid and service
 * dates, and validity state. It also serves as an IEvent, reporting its service date as the end
 * date and null as the start date, so event consumers must cope with a missing from-date.
 */
package com.dormera.dxcg.domain.input;

import com.dormera.dxcg.domain.DefaultValues;
import com.dormera.dxcg.domain.output.IEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class Pharmacy implements Serializable, IPharmacy, IEvent {
	private static final long serialVersionUID = 8808874381917288030L;

	private double expenditureAmount;
	private int daysSupply;
	/**
	 * A synchronized list, so concurrent adds from several threads are serialized; iterating it
	 * still requires holding its lock, and setInvalidReasons can replace it with an unsynchronized
	 * list.
	 */
	private List<Exception> invalidReasons = Collections.synchronizedList(new ArrayList<>());
    private boolean isInvalid;
	private String memberId = "";
	/**
	 * Both dates begin as the shared default from DefaultValues.
	 */
	private Calendar paidDate = DefaultValues.getDefaultDate();
	private String rxCode = "";
	private Calendar serviceDate = DefaultValues.getDefaultDate();

    /**
     * Default constructor
     */
    public Pharmacy() {	}

    /**
     * Constructor. Initializes pharmacy with memberId.
     *
     * @param memberId memberId
     */
    public Pharmacy(String memberId) {
    	this.memberId = memberId;
    }

    /**
     * Satisfies both IPharmacy and IEvent, so code reading this claim as an IEvent sees this same
     * amount.
     */
    @Override
    public double getExpenditureAmount() {
		return expenditureAmount;
	}

	@Override
    public void setExpenditureAmount(double expenditureAmount) {
		this.expenditureAmount = expenditureAmount;
	}

    @Override
    public int getDaysSupply() {
		return daysSupply;
	}

    @Override
    public void setDaysSupply(int daysSupply) {
		this.daysSupply = daysSupply;
	}

    @Override
    public String getMemberId() {
		return memberId;
	}

    @Override
    public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

    @Override
    public Calendar getPaidDate() {
		return paidDate;
	}

    @Override
    public void setPaidDate(Calendar paidDate) {
		this.paidDate = paidDate;
	}

    @Override
    public String getRxCode() {
		return rxCode;
	}

    @Override
    public void setRxCode(String rxCode) {
		this.rxCode = rxCode;
	}

    @Override
    public Calendar getServiceDate() {
		return serviceDate;
	}

    @Override
    public void setServiceDate(Calendar serviceDate) {
		this.serviceDate = serviceDate;
	}

	@Override
	public List<Exception> getInvalidReasons() {
		return invalidReasons;
	}

	@Override
	public void setInvalidReasons(List<Exception> invalidReasons) {
		this.invalidReasons = invalidReasons;
	}

	@Override
	public boolean isInvalid() {
		return isInvalid;
	}

	@Override
	public void setInvalid(boolean isInvalid) {
		this.isInvalid = isInvalid;
	}

    @Override
    public Calendar getDateFrom() {
        // Always returns null, whatever dates are set; only getDateTo exposes a date.
        return null;
    }

    @Override
    public Calendar getDateTo() {
        return serviceDate;
    }
}
