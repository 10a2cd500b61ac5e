package com.dormera.dxcg.domain.output;

import com.dormera.dxcg.domain.DefaultValues;
import com.dormera.dxcg.domain.input.IMember;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * CG ClassificationResults Class, this class represents a final base output for
 * CG. It has info about MemberID, age, sex, ageSexGroup, and list of
 * DxClassifications and RxClassifications.
 * 
 */
public class ClassificationResult implements IClassificationResult {

	/** Member's Accs Classification List */
	private List<IClassification> accs = new ArrayList<>();

	/** Age Column of member */
	private int age;

	/** AgeSex Id of member */
	private int ageSexGroup;

	/** RxGroup List of Member */
	private List<IClassification> arxgs = new ArrayList<>();

	/** Member's Ccs Classification List */
	private List<IClassification> ccs = new ArrayList<>();

	/** Acg Classification List */
	private List<IClassification> dxgs = new ArrayList<>();

	/** Date of Birth of Member */
	private Calendar dateOfBirth = DefaultValues.getDefaultDate();

	/** Has No Dxs Flag */
	private boolean hasNoDxs;

	/** Has No Hccs Flag */
	private boolean hasNoHccs;

	/** Has No Rxs Flag */
	private boolean hasNoRxs;

	/** Has No RxGs Flag */
	private boolean hasNoRxGs;

	/** Has No ValidDxs Flag */
	private boolean hasNoValidDxs;

	/** Has No ValidRxs Flag */
	private boolean hasNoValidRxs;

	private String memberId;

	/** Member's Rccs Classification List */
	private List<IClassification> rccs = new ArrayList<>();

	/** Rxg Classification List */
	private List<IClassification> rxgs = new ArrayList<>();

	/** Sex of Member */
	private IMember.Sex sex = IMember.Sex.UNKNOWN;

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof IClassificationResult)) {
			return false;
		}
		if (obj == this) {
			return true;
		}

		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public List<IClassification> getAccs() {
		return accs;
	}

	@Override
	public int getAge() {
		return age;
	}

	@Override
	public int getAgeSexGroup() {
		return ageSexGroup;
	}

	@Override
	public List<IClassification> getArxgs() {
		return arxgs;
	}

	@Override
	public List<IClassification> getCcs() {
		return ccs;
	}

	@Override
	public Calendar getDateOfBirth() {
		return dateOfBirth;
	}

	@Override
	public List<IClassification> getDxgs() {
		return dxgs;
	}

	@Override
	public String getMemberId() {
		return memberId;
	}

	@Override
	public List<IClassification> getRccs() {
		return rccs;
	}

	@Override
	public List<IClassification> getRxgs() {
		return rxgs;
	}

	@Override
	public IMember.Sex getSex() {
		return sex;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean hasNoDxs() {
		return hasNoDxs;
	}

	@Override
	public boolean hasNoHccs() {
		return hasNoHccs;
	}

	@Override
	public boolean hasNoRxGs() {
		return hasNoRxGs;
	}

	@Override
	public boolean hasNoRxs() {
		return hasNoRxs;
	}

	@Override
	public boolean hasNoValidDxs() {
		return hasNoValidDxs;
	}

	@Override
	public boolean hasNoValidRxs() {
		return hasNoValidRxs;
	}

	@Override
	public void setAccs(List<IClassification> accs) {
		this.accs = accs;
	}

	@Override
	public void setAge(int age) {
		this.age = age;
	}

	@Override
	public void setAgeSexGroup(int ageSexGroup) {
		this.ageSexGroup = ageSexGroup;
	}

	@Override
	public void setArxgs(List<IClassification> arxgs) {
		this.arxgs = arxgs;
	}

	@Override
	public void setCcs(List<IClassification> ccs) {
		this.ccs = ccs;
	}

	@Override
	public void setDateOfBirth(Calendar dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	@Override
	public void setDxgs(List<IClassification> dxgs) {
		this.dxgs = dxgs;
	}

	@Override
	public void setHasNoDxs(boolean hasNoDxs) {
		this.hasNoDxs = hasNoDxs;
	}

	@Override
	public void setHasNoHccs(boolean hasNoHccs) {
		this.hasNoHccs = hasNoHccs;
	}

	@Override
	public void setHasNoRxGs(boolean hasNoRxGs) {
		this.hasNoRxGs = hasNoRxGs;
	}

	@Override
	public void setHasNoRxs(boolean hasNoRxs) {
		this.hasNoRxs = hasNoRxs;
	}

	@Override
	public void setHasNoValidDxs(boolean hasNoValidDxs) {
		this.hasNoValidDxs = hasNoValidDxs;
	}

	@Override
	public void setHasNoValidRxs(boolean hasNoValidRxs) {
		this.hasNoValidRxs = hasNoValidRxs;
	}

	@Override
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	@Override
	public void setRccs(List<IClassification> rccs) {
		this.rccs = rccs;
	}

	@Override
	public void setRxgs(List<IClassification> rxgs) {
		this.rxgs = rxgs;
	}

	@Override
	public void setSex(IMember.Sex sex) {
		this.sex = sex;
	}
}
