/*
 * Handles a failed exchange by logging the caught DxCG exception and then stopping the whole Camel
 * context at once, so processing ends on the first such error.
 */
package com.dormera.dxcg.framework.processors;

import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.util.concurrent.TimeUnit;

import org.apache.camel.Endpoint;
import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.component.seda.SedaEndpoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DxCGExceptionLogger implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(DxCGExceptionLogger.class);

	public void process(Exchange ex) throws Exception {
		// Camel stores the thrown exception under this property. A DxCGProcessorException can
		// carry several exceptions, each logged in turn; otherwise the caught exception is read as
		// a DxCGConfigException.
		DxCGProcessorException caughtProcessorException = ex.getProperty("CamelExceptionCaught", DxCGProcessorException.class);
		if (caughtProcessorException == null) {
			DxCGConfigException caughtConfigException = ex.getProperty("CamelExceptionCaught", DxCGConfigException.class);
			LOGGER.error(caughtConfigException.getMessage());
		} else {
			for (Exception ce : caughtProcessorException.getExceptions()) {
				LOGGER.error(ce.getMessage());
			}
		}

		stopProcessing(ex);
	}

	private void stopProcessing(Exchange ex) throws Exception {
		// A one nanosecond timeout with shutdown-now set makes the context stop without waiting
		// for in-flight messages. SEDA queues are purged first, so members still queued are
		// dropped rather than processed.
		ex.getContext().getShutdownStrategy().setShutdownNowOnTimeout(true);
		ex.getContext().getShutdownStrategy().setTimeUnit(TimeUnit.NANOSECONDS);
		ex.getContext().getShutdownStrategy().setTimeout(1);
		for (Endpoint ep : ex.getContext().getEndpoints()) {
			if (ep instanceof SedaEndpoint) {
				((SedaEndpoint) ep).purgeQueue();
			}
			ep.stop();
		}
		ex.getContext().stop();
	}
}
