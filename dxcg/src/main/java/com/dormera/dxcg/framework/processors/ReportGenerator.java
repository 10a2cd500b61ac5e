package com.dormera.dxcg.framework.processors;

import com.sun.xml.txw2.output.IndentingXMLStreamWriter;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.MessageHeaderKeys;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.reports.IReportWriter;
import com.dormera.dxcg.domain.reports.ReportGeneratorUtility;
import com.dormera.dxcg.domain.reports.ReportWriter;
import com.dormera.dxcg.exception.DxCGReportException;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.ProducerTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class ReportGenerator implements Processor {

    /**
     * The Constant LOGGER {@link Logger}.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ReportGenerator.class);
    
	@Autowired
    ProducerTemplate reportTemplate;

    /*
     * Writes the appendix xml and html reports, then sends the message on through the report template.
     */
    @SuppressWarnings("squid:S3776")
    @Override
    public void process(Exchange exchange) throws Exception {
        LOGGER.debug("Start Report generation process");

        PipelineContext inPlContext = exchange.getIn().getBody(PipelineContext.class);

        // These headers are set by ParseConfig. A missing one throws here, outside the try.
        String reportHtml = ReportGeneratorUtility.getFilePath(exchange.getIn().getHeader(MessageHeaderKeys.FILE_REPORT_PATH).toString(),
                exchange.getIn().getHeader(MessageHeaderKeys.FILE_REPORT_NAME_HTML).toString());

        String reportXml = ReportGeneratorUtility.getFilePath(exchange.getIn().getHeader(MessageHeaderKeys.FILE_REPORT_PATH).toString(),
                exchange.getIn().getHeader(MessageHeaderKeys.FILE_REPORT_NAME_XML).toString());
        
        XMLStreamWriter writer = null;
        // Try-with-resources closes the stream before the finally block closes the writer.
        // XMLStreamWriter.close does not close the underlying stream.
        try (final OutputStream os= Files.newOutputStream(Paths.get(reportXml))) {
        	writer = createWriter(os, reportHtml);
        	writeReportXml(writer,inPlContext,reportHtml);
			// This runs while the stream is still open and relies on the flush in writeReportXml
			// to have put the XML in the file.
			XmlObjectFactory.getInstance().transformXml(reportXml,reportHtml); //generates html from the xml report
    	}catch (DxCGReportException re) {
        	LOGGER.error(re.getMessage());
        }
        catch (Exception ex){
    	LOGGER.error(ex.getMessage());
        }finally {
        	if (writer != null) {
        		writer.close();
        	}
        }
        // GenerateMessage gets the original exchange and context to build what reportTemplate
        // sends.
        GenerateMessage newMessageProcessor = new GenerateMessage();

        newMessageProcessor.setInExchange(exchange);
        newMessageProcessor.setPlContext(inPlContext);
        reportTemplate.send(newMessageProcessor);

    }

	public void setReportTemplate(ProducerTemplate reportTemplate) {
		this.reportTemplate = reportTemplate;
	}
	
    /**
     * Creates the writer.
     *
     * @param os the OutputStream
     * @param reportName the report name used in the error
     * @return the xml stream writer
     * @throws DxCGReportException if the writer cannot be created
     */
    private XMLStreamWriter createWriter(OutputStream os, String reportName) throws DxCGReportException {
        XMLOutputFactory outputFactory = XMLOutputFactory.newFactory();
		try {
			// Output is indented and UTF-8 encoded. reportName is used only in the error.
			return new IndentingXMLStreamWriter(outputFactory.createXMLStreamWriter(os, StandardCharsets.UTF_8.name()));
		} catch (XMLStreamException e) {
            throw new DxCGReportException(7103, reportName, false);
		}
    }

    /**
     * Write report xml.
     *
     * @param writer the writer
     * @throws DxCGReportException if writing the xml fails
     */
    private void writeReportXml(XMLStreamWriter writer,PipelineContext context, String reportName) throws DxCGReportException {            
        try {
			ReportGeneratorUtility.writeComment(writer, "DxCG Appendix File");
			writer.writeStartElement("Appendix"); //declare the appendix namespace
	        // The namespace is written as a plain attribute on the root element.
	        writer.writeAttribute("xmlns", "http://www.grouper.example/Appendix.xsd");
			IReportWriter reportWriter = new ReportWriter();
			reportWriter.writeHeaderInformation(writer, context.getCount());
			reportWriter.writeFilesInformation(writer, context);

			writer.writeStartElement("FileStatistics");
			reportWriter.writeMemberFileStatistics(writer, context.getCount());
			// These two end calls close FileStatistics and then Appendix. The flush pushes
			// everything to the stream before the HTML transform reads the file.
			writer.writeEndElement();
			
			writer.writeEndElement();
			writer.flush();
		} catch (XMLStreamException e) {
            throw new DxCGReportException(7103, reportName, false);
		}
    }
}
