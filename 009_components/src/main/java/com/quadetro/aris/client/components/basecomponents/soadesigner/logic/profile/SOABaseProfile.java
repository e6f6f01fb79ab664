/*
 * Supplies the system filter list shared by SOA component profiles; subclasses such as
 * SoaDesignerProfile add the help sets, server proxies and server modes.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.logic.profile;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * Base profile of the SOA components, providing the SOA designer system filter.
 *
 */
public abstract class SOABaseProfile implements IComponentProfile {

	public SOABaseProfile() {
	}

	/**
	 * Builds a new one-element array on each call, holding a FILTER node id made from the
	 * runtime's SOA designer GUID with ANodeIdFactory.NULL_SERVER as server.
	 */
	public INodeId[] getSystemFilters() {
		return new INodeId[] { ANodeIdFactory.createNodeId(AClientRuntime.theInstance().getGUIDFactory().getSOADESIGNERGUID(), ANodeKind.FILTER, ANodeIdFactory.NULL_SERVER) };
	}

}
