/*
 * Declares the sections of a report written as XML through a caller-supplied StAX XMLStreamWriter.
 * Each method takes the stream plus the data to write, and any XMLStreamException passes on to the
 * caller. The interface fixes no call order.
 */
package com.dormera.dxcg.domain.reports;

import com.dormera.dxcg.domain.pipeline.PipelineContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public interface IReportWriter {
	
	/**
	 * Every method except writeFilesInformation receives just an ICount, which offers only
	 * counters and a start time.
	 */
	void writeHeaderInformation(XMLStreamWriter writer, ICount iCount) throws XMLStreamException;
	
	void writeMemberFileStatistics(XMLStreamWriter writer, ICount iCount) throws XMLStreamException;
	
	/**
	 * Takes the whole PipelineContext, not an ICount. The counts are reachable through getCount().
	 */
	void writeFilesInformation(XMLStreamWriter writer, PipelineContext pipelineContext) throws XMLStreamException;
	
	void writeProcessingOptions(XMLStreamWriter writer, ICount iCount) throws XMLStreamException;
	
	void writeDateComparison(XMLStreamWriter writer, ICount iCount) throws XMLStreamException;
	
	void writeFileComparison(XMLStreamWriter writer, ICount iCount) throws XMLStreamException;
	
	void writeDiagnosisFileStatistics(XMLStreamWriter writer, ICount iCount) throws XMLStreamException;
	
	void writeDataCleansing(XMLStreamWriter writer, ICount iCount) throws XMLStreamException;
	
	void writeOutputFileStatistics(XMLStreamWriter writer, ICount iCount) throws XMLStreamException;
	
	void writeExpenditureInformation(XMLStreamWriter writer, ICount iCount) throws XMLStreamException;
	
	/**
	 * Like the other ICount methods, it sees no member or result data, only the counts and start
	 * time.
	 */
	void writeRiskScoreInformation(XMLStreamWriter writer, ICount iCount) throws XMLStreamException;
}
