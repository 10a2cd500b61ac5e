/*
 * Logs at debug level how many milliseconds each Camel exchange took to be sent to and processed
 * by its endpoint. isEnabled passes only ExchangeSentEvent, so notify sees no other event type.
 */
package com.dormera.dxcg.framework.eventnotifiers;

import java.util.EventObject;

import org.apache.camel.management.event.ExchangeSentEvent;
import org.apache.camel.support.EventNotifierSupport;

public class LoggingEventNotifier extends EventNotifierSupport {

	@Override
	public void notify(EventObject event) throws Exception {
		if (event instanceof ExchangeSentEvent) {
			ExchangeSentEvent sent = (ExchangeSentEvent) event;
			log.debug(sent.getTimeTaken() + " ms to send to & execute: " + sent.getEndpoint());
		}
	}

	@Override
	public boolean isEnabled(EventObject event) {
		return event instanceof ExchangeSentEvent;
	}
}
