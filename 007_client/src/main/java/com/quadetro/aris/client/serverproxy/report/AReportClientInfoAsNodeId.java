package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * Wraps an AReportClientInfo as a REPORT-kind node ID, so a pending report run can be handled like
 * any other node. Its object ID is the script ID, and its database context is that of the first
 * selected node, or the null database when nothing is selected. It can also carry an optional
 * client event, which is null until it is set.
 */
public class AReportClientInfoAsNodeId extends ANodeId 
{
	public AReportClientInfoAsNodeId(AReportClientInfo ai)
	{
		super(new AStringObjectId(ai.getScriptID()), ANodeKind.REPORT, (ai.getSelectedNodes().length>0)?ai.getSelectedNodes()[0].getDatabaseContext() : ANodeIdFactory.NULL_DATABASE, ai.getServerContext());
		m_reportInfo = ai;
		
	}

	public AReportClientInfo getClientInfo()
	{
		return m_reportInfo;
	}

	private AReportClientInfo m_reportInfo;
	private IClientEvent m_clientEvent = null; 
	
	public void setClientEvent(IClientEvent clientEvent) {
		m_clientEvent = clientEvent;
	}

	public IClientEvent getClientEvent() {
		return m_clientEvent;
	}
}
