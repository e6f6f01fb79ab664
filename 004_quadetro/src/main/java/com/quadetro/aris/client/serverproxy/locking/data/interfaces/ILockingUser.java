/*
 * A lock owner, given by name and node id and comparable with other owners.
 */
package com.quadetro.aris.client.serverproxy.locking.data.interfaces;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface ILockingUser extends Comparable<ILockingUser>{

	public String getName();
	
	public INodeId getNodeId();

}
