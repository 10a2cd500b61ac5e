/*
 * Holds the string constants used as XML element names, attribute names and fixed values in the
 * report, so every writer uses the same spelling. Constants without spaces serve as element or
 * attribute names. Constants with spaces appear only as attribute values or element text, because
 * XML names cannot contain spaces. Changing one constant changes the report's structure for every
 * writer that uses it.
 */
package com.dormera.dxcg.domain.reports;

public final class ReportXslKeys {

	public static final String APPENDIX = "Appendix";
	public static final String XMLNS = "xmlns";
	public static final String XMLNS_VALUE = "http://www.riskmodels.example/Appendix.xsd";
	public static final String RELEASE_NUMBER = "ReleaseNumber";
	/**
	 * Element names of the report header, declared in the order writeHeaderInformation writes
	 * them: Date, CompletionTime, ElapsedTime, LicensedTo, Release, Environment, Expiration,
	 * MaximumPop.
	 */
	public static final String HEADER = "Header";
	public static final String DATE = "Date";
	public static final String COMPLETION_TIME = "CompletionTime";
	public static final String ELAPSED_TIME = "ElapsedTime";
	public static final String LICENSED_TO = "LicensedTo";
	public static final String RELEASE = "Release";
	/**
	 * The release the program states, in the report header and for the command line's -v.
	 */
	public static final String RELEASE_VALUE = "1.0";
	public static final String ENVIRONMENT = "Environment";
	public static final String EXPIRATION = "Expiration";
	public static final String MAXIMUM_POP = "MaximumPop";
	public static final String COMMENT = "Risk Model Appendix File";
	/**
	 * FileStatistic and DetailHeader are element names; the two "Member File" values below fill
	 * their Name attributes.
	 */
	public static final String FILE_STATISTIC = "FileStatistic";
	public static final String FILE_STATISTICS = "FileStatistics";
	public static final String NAME = "Name";
	public static final String LABEL = "Label";
	public static final String DETAIL = "Detail";
	public static final String MEMBER_FILE_STATISTICS = "Member File Statistics";
	public static final String MEMBER_FILE_QUALITY_CONTROL = "Member File Quality Control";
	public static final String DETAIL_HEADER = "DetailHeader";
	/**
	 * Label values for the two Information rows of the member statistics section.
	 */
	public static final String TOTAL_ID_MEMBER_FILE = "Total IDs in Member File";
	public static final String ID_MEMBER_FILE_INCLUDED_OUTPUT_FILE = "IDs in Member File included in Output File";
	/**
	 * The Information element carries the Label, Detail, Count and Percent attributes, each
	 * written only when non-empty.
	 */
	public static final String INFORMATION = "Information";
	public static final String COUNT = "Count";
	public static final String PERCENT = "Percent";
	/**
	 * Element and attribute names of the files section: Files holds FileType elements with a Type
	 * attribute, which hold File elements with Name and Location children.
	 */
	public static final String FILE_FILES = "Files";
	public static final String FILE_FILE = "File";
	public static final String TYPE = "Type";
	public static final String FILE_TYPE = "FileType";
	public static final String LOCATION = "Location";
	/**
	 * File names written as Name text, and the section titles used as FileType Type values.
	 */
	public static final String CONFIGURATION_FILE = "Configuration File";
	public static final String MEMBER_FILE = "Member File";
	public static final String DIAGNOSIS_FILE = "Diagnosis File";
	public static final String PHARMACY_FILE = "Pharmacy File";
	public static final String MAIN_OUTPUT_FILE = "Main Output File";
	public static final String INVALID_MEMBER_FILE = "Invalid Member File";
	public static final String INVALID_DIAGNOSIS_FILE = "Invalid Diagnosis File";
	public static final String INVALID_PHARMACY_FILE = "Invalid Pharmacy File";
	public static final String INPUT_FILES = "Input Files";
	public static final String OUTPUT_FILES = "Output Files";

	/**
	 * The class is final and cannot be instantiated; it holds only constants.
	 */
	private ReportXslKeys() {

	}
}
