/*
 * Writes sections of an XML report through a StAX writer, delegating element and attribute output
 * to the static helpers in ReportGeneratorUtility. The header section compares the current time
 * with the run's start time taken from the ICount. The member statistics section turns two counts
 * into Information rows with percentages. The files section lists configuration, input and output
 * file locations read from the pipeline context and its config. Each writing method closes every
 * element it opens, so the caller only has to place the writer where the section belongs.
 */
package com.dormera.dxcg.domain.reports;

import static com.dormera.dxcg.domain.reports.ReportGeneratorUtility.createInformationXmlTags;
import static com.dormera.dxcg.domain.reports.ReportGeneratorUtility.createXmlTags;

import com.dormera.dxcg.domain.config.ConfigFieldKey;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.pipeline.PipelineContext;

import java.util.Calendar;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.lang3.StringUtils;

public class ReportWriter implements IReportWriter {

	@Override public void writeHeaderInformation(XMLStreamWriter writer, ICount count) throws XMLStreamException {
		Calendar calendar = Calendar.getInstance();
		StringBuilder dateString = new StringBuilder();
		StringBuilder elapsedTime = new StringBuilder();

		// Date.toString() yields space-separated tokens for weekday, month, day, clock time, zone
		// and year, so indexes 0, 1, 2 and 5 build a "weekday, month day, year" string and index 3
		// is the clock time used as CompletionTime.
		String headerElements[] = calendar.getTime().toString().split(" ");
		dateString.append(headerElements[0]);
		dateString.append(", ");
		dateString.append(headerElements[1]);
		dateString.append(" ");
		dateString.append(headerElements[2]);
		dateString.append(", ");
		dateString.append(headerElements[5]);

		// The elapsed time uses the same Calendar instance as the date, so both describe one
		// moment.
		long diffInMilliSeconds = calendar.getTimeInMillis() - count.getStartTime().getTimeInMillis();

		// Each unit is cut down by integer division and the remainders are shown below; for
		// example 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day, which is written as 1
		// day(s), 1 hour(s), 1 minute(s) and 1 second(s).
		long seconds = diffInMilliSeconds / 1000;
		long minutes = seconds / 60;
		long hours = minutes / 60;
		long days = hours / 24;

		elapsedTime.append(days).append(" day(s), ").append(hours % 24).append(" hour(s), ").append(minutes % 60)
				.append(" minute(s) and ").append((seconds % 60)).append(" second(s) ");

		// The header's child elements are written in a fixed order. LicensedTo, Expiration and
		// MaximumPop are literal text, Release comes from ReportXslKeys, and Environment is the
		// os.name system property of the running JVM.
		writer.writeStartElement(ReportXslKeys.HEADER);
		createXmlTags(writer, ReportXslKeys.DATE, dateString.toString());
		createXmlTags(writer, ReportXslKeys.COMPLETION_TIME, headerElements[3]);
		createXmlTags(writer, ReportXslKeys.ELAPSED_TIME, elapsedTime.toString());
		createXmlTags(writer, ReportXslKeys.LICENSED_TO, "Acme Analytics");
		createXmlTags(writer, ReportXslKeys.RELEASE, ReportXslKeys.RELEASE_VALUE);
		createXmlTags(writer, ReportXslKeys.ENVIRONMENT, System.getProperty("os.name"));
		createXmlTags(writer, ReportXslKeys.EXPIRATION, "01/01/2092");
		createXmlTags(writer, ReportXslKeys.MAXIMUM_POP, "TO BE DECIDED");
		writer.writeEndElement();

	}

	@Override
	public void writeMemberFileStatistics(XMLStreamWriter writer, ICount count) throws XMLStreamException {

		// The nesting is FileStatistic, then DetailHeader, then the Information rows, each level
		// carrying its own Name attribute.
		writer.writeStartElement(ReportXslKeys.FILE_STATISTIC);
		writer.writeAttribute(ReportXslKeys.NAME, ReportXslKeys.MEMBER_FILE_STATISTICS);

		writer.writeStartElement(ReportXslKeys.DETAIL_HEADER);
		writer.writeAttribute(ReportXslKeys.NAME, ReportXslKeys.MEMBER_FILE_QUALITY_CONTROL);

		// Both rows pass an empty detail, so they get no Detail attribute. The first row's percent
		// is the fixed "100". The second row is computed in floating point, so 37 included out of
		// 40 gives 92.5, which Math.round turns into 93.
		createInformationXmlTags(writer, ReportXslKeys.TOTAL_ID_MEMBER_FILE, "",
				Long.toString(count.getTotalMemberCount()), "100");
		// The percent of the total, rounded; 0 when the member file is empty.
		createInformationXmlTags(writer, ReportXslKeys.ID_MEMBER_FILE_INCLUDED_OUTPUT_FILE, "",
				Long.toString(count.getCountOfMemberIncludedInOutput()),
				Long.toString(Math.round(100.0 * count.getCountOfMemberIncludedInOutput() / count.getTotalMemberCount())));

		// The first close ends DetailHeader and the second ends FileStatistic; dropping either
		// leaves the document unbalanced for the next section.
		writer.writeEndElement();
		writer.writeEndElement();
	}

	@Override
	public void writeDiagnosisFileStatistics(XMLStreamWriter writer, ICount count) throws XMLStreamException {

	}

	@Override
	public void writeDataCleansing(XMLStreamWriter writer, ICount count) throws XMLStreamException {

	}

	@Override
	public void writeOutputFileStatistics(XMLStreamWriter writer, ICount count) throws XMLStreamException {

	}

	@Override
	public void writeExpenditureInformation(XMLStreamWriter writer, ICount count) throws XMLStreamException {

	}

	@Override
	public void writeRiskScoreInformation(XMLStreamWriter writer, ICount count) throws XMLStreamException {

	}

	@Override
	public void writeProcessingOptions(XMLStreamWriter writer, ICount count) throws XMLStreamException {

	}

	@Override
	public void writeDateComparison(XMLStreamWriter writer, ICount count) throws XMLStreamException {

	}

	@Override
	public void writeFileComparison(XMLStreamWriter writer, ICount count) throws XMLStreamException {

	}

	@Override
	public void writeFilesInformation(XMLStreamWriter writer, PipelineContext pipelineContext)
			throws XMLStreamException {

		// Output nests as Files, then three FileType blocks (configuration, input, output), each
		// holding File elements with Name and Location children.
		IConfig config = pipelineContext.getConfig();
		writer.writeStartElement(ReportXslKeys.FILE_FILES);

		// Writing Configuration File
		writer.writeStartElement(ReportXslKeys.FILE_TYPE);
		writer.writeAttribute(ReportXslKeys.TYPE, ReportXslKeys.CONFIGURATION_FILE);

		writer.writeStartElement(ReportXslKeys.FILE_FILE);

		createXmlTags(writer, ReportXslKeys.NAME, ReportXslKeys.CONFIGURATION_FILE);

		// A config given through the API has no file, and so no Location.
		createXmlTags(writer, ReportXslKeys.LOCATION,
				pipelineContext.getConfigFile() == null ? "" : pipelineContext.getConfigFile().getPath());
		// Closes the configuration File; the next close ends its FileType.
		writer.writeEndElement();

		writer.writeEndElement();

		// Writing Input Files
		writer.writeStartElement(ReportXslKeys.FILE_TYPE);
		writer.writeAttribute(ReportXslKeys.TYPE, ReportXslKeys.INPUT_FILES);

		writer.writeStartElement(ReportXslKeys.FILE_FILE);
		createXmlTags(writer, ReportXslKeys.NAME, ReportXslKeys.MEMBER_FILE);
		// Member and main output locations are written exactly as configured, with no fallback
		// text; the optional inputs and outputs below go through getFilePathForDQA.
		createXmlTags(writer, ReportXslKeys.LOCATION, config.getMemberFile());
		writer.writeEndElement();

		writer.writeStartElement(ReportXslKeys.FILE_FILE);
		createXmlTags(writer, ReportXslKeys.NAME, ReportXslKeys.DIAGNOSIS_FILE);
		createXmlTags(writer, ReportXslKeys.LOCATION, getFilePathForDQA(config.getDiagFile(), ConfigFieldKey.FILE_DIAG));
		writer.writeEndElement();

		writer.writeStartElement(ReportXslKeys.FILE_FILE);
		createXmlTags(writer, ReportXslKeys.NAME, ReportXslKeys.PHARMACY_FILE);
		createXmlTags(writer, ReportXslKeys.LOCATION, getFilePathForDQA(config.getRxFile(), ConfigFieldKey.FILE_RXIN));
		writer.writeEndElement();

		writer.writeEndElement();

		// Writing Output Files
		writer.writeStartElement(ReportXslKeys.FILE_TYPE);
		writer.writeAttribute(ReportXslKeys.TYPE, ReportXslKeys.OUTPUT_FILES);

		writer.writeStartElement(ReportXslKeys.FILE_FILE);
		createXmlTags(writer, ReportXslKeys.NAME, ReportXslKeys.MAIN_OUTPUT_FILE);
		createXmlTags(writer, ReportXslKeys.LOCATION, config.getOutputFile());
		writer.writeEndElement();

		writer.writeStartElement(ReportXslKeys.FILE_FILE);
		createXmlTags(writer, ReportXslKeys.NAME, ReportXslKeys.INVALID_MEMBER_FILE);
		createXmlTags(writer, ReportXslKeys.LOCATION, getFilePathForDQA(config.getInvalidMemberFile(), ConfigFieldKey.FILE_INVALIDM));
		writer.writeEndElement();

		writer.writeStartElement(ReportXslKeys.FILE_FILE);
		createXmlTags(writer, ReportXslKeys.NAME, ReportXslKeys.INVALID_DIAGNOSIS_FILE);
		createXmlTags(writer, ReportXslKeys.LOCATION, getFilePathForDQA(config.getInvalidDiagFile(), ConfigFieldKey.FILE_INVALIDDIAG));
		writer.writeEndElement();

		writer.writeStartElement(ReportXslKeys.FILE_FILE);
		createXmlTags(writer, ReportXslKeys.NAME, ReportXslKeys.INVALID_PHARMACY_FILE);
		createXmlTags(writer, ReportXslKeys.LOCATION, getFilePathForDQA(config.getInvalidRxFile(), ConfigFieldKey.FILE_INVALIDRX));
		writer.writeEndElement();

		writer.writeEndElement();

		// Closes the Files root after its three FileType blocks, which were closed separately.
		writer.writeEndElement();

	}

	/**
	 * Returns the path when it is neither null nor empty. Otherwise it returns a message chosen by
	 * key: an invalid-output key gives its enum name plus a notice, so FILE_INVALIDM becomes
	 * "FILE_INVALIDM not specified will not be output". The diagnosis and pharmacy keys get fixed
	 * messages, and any other key gives "".
	 */
	private String getFilePathForDQA(String path, ConfigFieldKey configFieldKey) {
		if(!StringUtils.isEmpty(path))
			return path;
		else if(configFieldKey == ConfigFieldKey.FILE_INVALIDM
				|| configFieldKey == ConfigFieldKey.FILE_INVALIDDIAG
				|| configFieldKey == ConfigFieldKey.FILE_INVALIDRX){
			return configFieldKey.name() + " not specified will not be output";
		} else if(configFieldKey == ConfigFieldKey.FILE_DIAG) {
			return "No diagnosis file provided";
		} else if(configFieldKey == ConfigFieldKey.FILE_RXIN) {
			return "No pharmacy file provided";
		} else {
			return "";
		}
	}
}
