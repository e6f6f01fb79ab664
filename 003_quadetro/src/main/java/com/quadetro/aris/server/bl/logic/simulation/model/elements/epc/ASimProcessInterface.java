/*
 * Joins two processes: the end event of the preceding process and the start event of the
 * continuing process. The linking method marks that start event inside the continuing process as a
 * process connector, builds one process link from the end event to it, and passes it to the
 * inherited link-establishing step along with the shared link set.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimNode;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcess;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimStartEvent;

import java.util.ArrayList;
import java.util.List;

public class ASimProcessInterface extends ASimAssignmentBase 
{
	ASimNode ppEndEvent;
	ASimNode cpStartEvent;
	
	public ASimProcessInterface(ASimNode endEventPP, ASimNode startEventCP)
	{
		super();
		this.ppEndEvent = endEventPP;
		this.cpStartEvent = startEventCP;
	}
	
	public ASimNode getEndEventPP()
	{
		return ppEndEvent;
	}
	
	public ASimNode getStartEventCP()
	{
		return cpStartEvent;
	}

	/**
	 * The cast requires the node found in cp under cpStartEvent's ID to be an ASimStartEvent. The
	 * processLinks argument is handed to the inherited call and then returned as the same object,
	 * not a copy.
	 */
	public ASimProcessLinks enstablishProcessLinksAndRemoveUnnecessarySequenceFlowsOrOldProcessLinks(ASimProcess pp,
			ASimProcess cp, ASimArisObjectCache processCache, ASimProcessLinks processLinks) throws AAOMException, ServerException
	{
		List processLinksDummies = new ArrayList();
		
		((ASimStartEvent)cp.getNodes().getNode(cpStartEvent.getID())).setProcessConnector(true);
		
		// The link takes cp's ID as its own ID and the end event's model ID as its model ID, and
		// its source and target process IDs are pp and cp.
		ASimProcessLink processLink = new ASimProcessLink(cp.getID(), ppEndEvent.getModelId(), getFriendlyNameForSequenceFlowBetweenProcs(ppEndEvent, cpStartEvent), ppEndEvent, cpStartEvent, pp.getID(), cp.getID());
		processLinksDummies.add(processLink);
		enstablishProcessLinks(processLinks, processLinksDummies);
		return processLinks;
	}

}
