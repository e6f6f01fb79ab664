package com.quadetro.aris.client.components.visioimport.logic.handler;

import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;

/**
 * Component event handler.
 * 
 */
public class AVisioImportEventHandler implements IEventHandler {

	/**
	 * Constructor.
	 */
	public AVisioImportEventHandler() {
	}

	/**
	 * Process an event.
	 * 
	 * @param evt
	 *            Event
	 */
	public void processEvent(IClientEvent evt) {
	}
}
