/*
 * Declares the contract for run options: enums for coded settings and getter/setter pairs for
 * limits, input formats, the end date, output choices, diagnosis and drug code systems, and model
 * selection. IcdModification, InvalidDiagCriteria and RxClassification each carry a text value and
 * a static fromString that maps text back to a constant, ignoring case. fromString returns null
 * for null or unmatched text, so callers must handle a null option.
 */
package com.dormera.dxcg.domain.config;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public interface IConfigOptions {
	public enum IcdModification {
		ICD9CM("ICD-9-CM"), ICD10CM("ICD-10-CM"), ICD10WHO("ICD-10-WHO"), MIXED("MIXED");
		private final String value;

		/**
		 * Matches against getValue(), not name(). For example, "icd-10-cm" resolves to ICD10CM,
		 * but "ICD10CM" returns null because the stored text has hyphens.
		 */
		public static IcdModification fromString(String text) {
			if (text != null) {
				for (IcdModification icdModification : IcdModification.values()) {
					if (text.equalsIgnoreCase(icdModification.getValue())) {
						return icdModification;
					}
				}
			}
			// Reached both for null input and for text that matches no constant, so the two cases
			// can't be told apart from the result.
			return null;
		}

		IcdModification(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum IdFormat {
		CHARACTER, NUMERIC, CHARACTERASCII
	}

	public enum DateFormat {
		/**
		 * Each constant carries an eight-letter day, month and year pattern with no separators.
		 * There is no fromString here, so text can't be mapped back through this enum.
		 */
		YYYYMMDD("yyyyMMdd"), MMDDYYYY("MMddyyyy"), DDMMYYYY("ddMMyyyy");

		private final String value;

		DateFormat(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum ExpenditureLocation {
		D, P
	}

	public enum InvalidDiagCriteria {
		/**
		 * THREEDIGITNUMERIC is the one constant whose text differs from its name.
		 * fromString("3digit") yields it, while fromString("THREEDIGITNUMERIC") returns null.
		 */
		UNSPECIFIED("UNSPECIFIED"), LEGAL("LEGAL"), ALL("ALL"), THREEDIGIT("THREEDIGIT"), THREEDIGITNUMERIC("3DIGIT");
		private final String value;

		public static InvalidDiagCriteria fromString(String text) {
			if (text != null) {
				for (InvalidDiagCriteria invalidDiagCriteria : InvalidDiagCriteria.values()) {
					if (text.equalsIgnoreCase(invalidDiagCriteria.getValue())) {
						return invalidDiagCriteria;
					}
				}
			}
			return null;
		}

		InvalidDiagCriteria(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum ReportWeight {
		WEIGHTED, UNWEIGHTED
	}

	public enum ReportMode {
		MERGE, DEFAULT
	}

	public enum OutputContent {
		DEFAULT, CUSTOM
	}

	public enum IntermediateVariablesContent {
		DEFAULT, RESEARCH, CUSTOM
	}

	public enum OutputType {
		XML, TEXT
	}

	public enum RxClassification {
		/**
		 * The hyphen is part of the match text, so fromString("NDC-US") yields NDCUS and
		 * fromString("NDCUS") returns null.
		 */
		NDCUS("NDC-US"), ATCWHO("ATC-WHO");
		private final String value;

		public static RxClassification fromString(String text) {
			if (text != null) {
				for (RxClassification rxClassification : RxClassification.values()) {
					if (text.equalsIgnoreCase(rxClassification.getValue())) {
						return rxClassification;
					}
				}
			}
			return null;
		}

		RxClassification(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum ReportOutputFormat {
		XML, HTML
	}

	int getMemberLimit();

	void setMemberLimit(int memberLimit);

	/**
	 * Unlike the int member limit, the person limit is a long.
	 */
	long getPersonLimit();

	void setPersonLimit(long personLimit);

	IdFormat getIdFormat();

	void setIdFormat(IdFormat idFormat);

	DateFormat getDateFormat();

	void setDateFormat(DateFormat dateFormat);

	String getClientName();

	void setClientName(String clientName);

	boolean getProcessOver64();

	void setProcessOver64(boolean processOver64);

	Calendar getEndDate();

	void setEndDate(Calendar endDate);

	int getYearLegalDiagCodes();

	void setYearLegalDiagCodes(int yearLegalDiagCodes);

	boolean getRunPartialEligibility();

	void setRunPartialEligibility(boolean runPartialEligibility);

	OutputType getOutputType();

	void setOutputType(OutputType outputType);

	OutputContent getOutputContent();

	void setOutputContent(OutputContent outputContent);

	IntermediateVariablesContent getIntermediateVariablesContent();

	void setIntermediateVariablesContent(IntermediateVariablesContent intermediateVariablesContent);

	ExpenditureLocation getExpenditureLocation();

	void setExpenditureLocation(ExpenditureLocation expenditureLocation);

	IcdModification getIcdModification();

	void setIcdModification(IcdModification icdModification);

	/**
	 * The model getters use Integer wrappers, so an implementation may return null where no model
	 * or mapping is set.
	 */
	Integer getModelId();

	List<Integer> getModelIds();

	void setModelIds(List<Integer> modelIds);

	/**
	 * Looks up the age/sex model for one model id. getModelAgeSexModelMapping exposes the same
	 * pairs as a map keyed by model id.
	 */
	Integer getAgeSexModel(Integer modelId);

	Map<Integer, Integer> getModelAgeSexModelMapping();

	InvalidDiagCriteria getInvalidDiagCriteria();

	void setInvalidDiagCriteria(InvalidDiagCriteria invalidDiagCriteria);

	RxClassification getRxClassification();

	void setRxClassification(RxClassification rxClassification);
}
