/*
 * Runs an event's macros one after another through the event mapper found for the first node's
 * server. Each macro runs only on the nodes allowed for it, and any veto text it returns rejects a
 * vetoable event.
 */
package com.quadetro.aris.client.components.macro.logic.handler.eventmacros;

import com.quadetro.aris.client.components.macro.logic.handler.AMacroEventHandler;
import com.quadetro.aris.client.components.macro.logic.handler.IEventMapper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;

public class AFastMacroEventHandler extends AMacroEventHandler
{
	/**
	 * Overwrite this method to use a AFastEventMapper to execute macros in the
	 * 'current' thread.
	 */
	@Override
	protected boolean executeEventMacros(IClientEvent p_Event, boolean bIsVeto,
			INodeId[] aNodes, AEventScriptInfo[] macros, IEventMapper eventMapper)
	{
		// The mapper argument is not used; the mapper is looked up by the first node's server
		// name, so aNodes must be non-empty and the mapper must be an AFastEventMapper for the
		// cast below.
		IEventMapper mapper = getEventMapper(aNodes[0].getServerContext()
				.getServerName());
		for (AEventScriptInfo macroScriptInfo : macros)
		{
			INodeId[] allowedNodes = getAllowedNodesForMacro(macroScriptInfo,
					aNodes);
			// Macros with no allowed nodes are skipped entirely.
			if (allowedNodes.length > 0)
			{
				String strVetoText = ((AFastEventMapper)mapper)
						.executeEventMacro(p_Event, allowedNodes,
								macroScriptInfo);
				// Veto text is applied only to vetoable events, and an empty text still rejects.
				// Once a macro vetoes, the result stays true while later macros keep running.
				if (p_Event instanceof IVetoableClientEvent
						&& strVetoText != null)
				{
					((IVetoableClientEvent)p_Event).reject(strVetoText);
					bIsVeto = true;
				}
			}
		}
		return bIsVeto;
	}
}
