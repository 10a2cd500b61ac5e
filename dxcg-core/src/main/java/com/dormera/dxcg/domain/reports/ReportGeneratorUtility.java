/*
 * Static helpers for building report paths and StAX XML output. They join a directory and a file
 * name with the platform separator, write a text-only element, write an XML comment, and write an
 * Information element whose four attributes are each added only when their value is non-empty.
 * Callers pass a writer already positioned inside the parent element, and every element these
 * helpers open they also close.
 */
package com.dormera.dxcg.domain.reports;

import java.io.File;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class ReportGeneratorUtility {

	private ReportGeneratorUtility() {

	}

	public static String getFilePath(String filePath, String fileName) {
		StringBuilder reportFilePath = new StringBuilder();
		reportFilePath.append(filePath);
		reportFilePath.append(File.separator);
		reportFilePath.append(fileName);
		return reportFilePath.toString();
	}

	public static void createXmlTags(XMLStreamWriter writer, String tagName,
									 String tagValue) throws XMLStreamException {
		writer.writeStartElement(tagName);
		writer.writeCharacters(tagValue);
		writer.writeEndElement();
	}

	public static void writeComment(XMLStreamWriter writer, String comment) throws XMLStreamException {
		writer.writeComment(comment);
	}

	public static void createInformationXmlTags(XMLStreamWriter writer, String label,
			String detail, String count, String percent) throws XMLStreamException {
		writer.writeStartElement(ReportXslKeys.INFORMATION);
		// An empty string leaves the attribute out, so passing "" for detail gives no Detail
		// attribute at all; a null argument throws here instead of being skipped.
		if (!label.isEmpty()) {
			writer.writeAttribute(ReportXslKeys.LABEL, label);
		}

		if (!detail.isEmpty()) {
			writer.writeAttribute(ReportXslKeys.DETAIL, detail);
		}

		if (!count.isEmpty()) {
			writer.writeAttribute(ReportXslKeys.COUNT, count);
		}

		if (!percent.isEmpty()) {
			writer.writeAttribute(ReportXslKeys.PERCENT, percent);
		}
		writer.writeEndElement();
	}

}
