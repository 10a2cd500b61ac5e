/*
 * Fills the new exchange that a ProducerTemplate sends for one member. It copies the output,
 * invalid-record, intermediate-variable and report file headers from the incoming exchange. It
 * then sets the pipeline context as the body, with the member's invalid flag as a header.
 * setInExchange and setPlContext must both be called before the template invokes process, which
 * reads both fields; BuildMembers and IntermediateOutput create one instance per message.
 */
package com.dormera.dxcg.framework.processors;

import com.dormera.dxcg.domain.pipeline.MessageHeaderKeys;
import com.dormera.dxcg.domain.pipeline.PipelineContext;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class GenerateMessage implements Processor {

	Exchange inExchange;
	PipelineContext plContext;

	@Override
	public void process(Exchange outExchange) throws Exception {
		List<String> messageHeaderKeys = new ArrayList<String>();
		messageHeaderKeys.add(MessageHeaderKeys.FILE_OUT_PATH);
		messageHeaderKeys.add(MessageHeaderKeys.FILE_OUT_NAME);
		messageHeaderKeys.add(MessageHeaderKeys.FILE_INVALIDM_PATH);
		messageHeaderKeys.add(MessageHeaderKeys.FILE_INVALIDM_NAME);
		messageHeaderKeys.add(MessageHeaderKeys.FILE_INVALIDDIAG_PATH);
		messageHeaderKeys.add(MessageHeaderKeys.FILE_INVALIDDIAG_NAME);
		messageHeaderKeys.add(MessageHeaderKeys.FILE_INVALIDRX_PATH);
		messageHeaderKeys.add(MessageHeaderKeys.FILE_INVALIDRX_NAME);
		messageHeaderKeys.add(MessageHeaderKeys.FILE_INTVARS_PATH);
		messageHeaderKeys.add(MessageHeaderKeys.FILE_INTVARS_NAME);
		messageHeaderKeys.add(MessageHeaderKeys.FILE_REPORT_PATH);
		messageHeaderKeys.add(MessageHeaderKeys.FILE_REPORT_NAME_HTML);
		messageHeaderKeys.add(MessageHeaderKeys.FILE_REPORT_NAME_XML);

		for (String messageHeaderKey : messageHeaderKeys) {
			// A header missing on the incoming exchange is set to null on the new one.
			outExchange.getIn().setHeader(messageHeaderKey, inExchange.getIn().getHeader(messageHeaderKey));
		}
		outExchange.getIn().setHeader(MessageHeaderKeys.IS_MEMBER_INVALID, plContext.getMember().isInvalid());
		outExchange.getIn().setBody(plContext);
	}

	public void setInExchange(Exchange inExchange) {
		this.inExchange = inExchange;
	}

	public void setPlContext(PipelineContext plContext) {
		this.plContext = plContext;
	}
	
}
