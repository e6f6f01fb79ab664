package com.quadetro.aris.client.serverproxy.locking.data.interfaces;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This Interface is to return Groups which has locked objects or models to the GUI
 */
public interface IGroup {
	/**
	 * Item returned to the GUI; equals is declared here so implementations define equality
	 * themselves.
	 */
	public INodeId getNodeID();
	
	public INodeId getParentNodeID();
	
	public String getName();
	
	/**
	 * Implementations overriding equals must keep hashCode consistent so groups work in hash-based
	 * collections.
	 */
	public boolean equals( Object obj );
}
