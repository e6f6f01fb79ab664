/*
 * Minimal view of a sheet: node id, name and access rights.
 */
package com.quadetro.aris.client.serverproxy.bocube;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IBOSheet
{
	public INodeId getNodeId();
	public String getName();
	public int getAccessRights();
}
