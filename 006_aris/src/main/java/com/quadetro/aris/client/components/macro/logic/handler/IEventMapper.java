/*
 * Declares the lookup of event scripts attached to an event id for given nodes, and removal of a
 * script by its id.
 */
package com.quadetro.aris.client.components.macro.logic.handler;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;

/**
 * Ordnet Events mit Makros zu
 */
public interface IEventMapper
{
	AEventScriptInfo[] getMacrosForEvent(int nEventId, INodeId[] aNodes);

	boolean removeScriptWithID(String sScriptID);
}
