package com.quadetro.aris.common.xmlsoap.aris.common;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;

/**
 * <p> Kapseln von Methoden mit denen bei der {@link BpelGraphNavigator Navigation}
 * durch den BPEL-Graphen auf Knoten, Kanten usw. reagiert werden kann. </p>
 */
public interface IBpelElementHandler 
{
	/**
	 * BpelGraphNavigator calls this only for the outgoing edges of a switch, before walking that
	 * branch.
	 */
	public void handleEdge(IBpelGraphNavigation navigation, IArisBpelEdge anEdge)
		throws ArisBpelExcpetion, ProcessMalformedException;

	/**
	 * Called for each visited node, before any nodes contained in it.
	 */
	public void handleNode(IBpelGraphNavigation navigation, IArisBpelNode aBpelNode)
		throws ArisBpelExcpetion, ProcessMalformedException;
}   // interface IBpelElementHandler
