package com.quadetro.aris.client.components.macro.logic.handler;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;

/**
 * Finds the event macros registered for a client event. removeScriptWithID reports whether a macro
 * with that ID was actually removed.
 */
public interface IEventMapper {

	/**
	 * Return the macros for the event.
	 */
	AEventScriptInfo[] getMacrosForEvent(IClientContainer container,
			IClientEvent event);

	/**
	 * Remove the macro with the id passed as parameter.
	 */
	boolean removeScriptWithID(String strScriptGUID);
}
