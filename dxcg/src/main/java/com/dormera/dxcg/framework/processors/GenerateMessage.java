package com.dormera.dxcg.framework.processors;

import com.dormera.dxcg.domain.pipeline.PipelineContext;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

/**
 * Builds an outgoing message for a ProducerTemplate. Both setters must be called first, since
 * process reads the incoming exchange and the context.
 */
public class GenerateMessage implements Processor {

	Exchange inExchange;
	PipelineContext plContext;

	@Override
	public void process(Exchange outExchange) throws Exception {
		// These output-file headers are copied so downstream routes write to the same files. A
		// header missing on the incoming exchange is set to null.
		List<String> messageHeaderKeys = new ArrayList<String>();
		messageHeaderKeys.add("fileOutPath");
		messageHeaderKeys.add("fileOutName");
		messageHeaderKeys.add("fileInvalidmPath");
		messageHeaderKeys.add("fileInvalidmName");
		messageHeaderKeys.add("fileInvaliddiagPath");
		messageHeaderKeys.add("fileInvaliddiagName");
		messageHeaderKeys.add("fileInvalidrxPath");
		messageHeaderKeys.add("fileInvalidrxName");
		messageHeaderKeys.add("fileIntvarsPath");
		messageHeaderKeys.add("fileIntvarsName");
		messageHeaderKeys.add("fileReportPath");
		messageHeaderKeys.add("fileReportNameHtml");
		messageHeaderKeys.add("fileReportNameXml");

		for (String messageHeaderKey : messageHeaderKeys) {
			outExchange.getIn().setHeader(messageHeaderKey, inExchange.getIn().getHeader(messageHeaderKey));
		}
		// The body is the whole context, so downstream processors read the same member and
		// results.
		outExchange.getIn().setHeader("isMemberInvalid", plContext.getMember().isInvalid());
		outExchange.getIn().setBody(plContext);
	}

	public void setInExchange(Exchange inExchange) {
		this.inExchange = inExchange;
	}

	public void setPlContext(PipelineContext plContext) {
		this.plContext = plContext;
	}
	
}
