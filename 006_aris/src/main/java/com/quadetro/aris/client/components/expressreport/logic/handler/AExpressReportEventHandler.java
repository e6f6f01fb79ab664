package com.quadetro.aris.client.components.expressreport.logic.handler;

import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;

/**
 * The ARIS express event handler.
 * Ignores all events.
 */
public class AExpressReportEventHandler implements IEventHandler
{
	/**
	 * Empty body: every event is ignored and nothing is forwarded.
	 */
	public void processEvent(IClientEvent event)
	{
	}
}
