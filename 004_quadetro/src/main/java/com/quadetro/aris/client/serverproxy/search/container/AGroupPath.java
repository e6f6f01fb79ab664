/*
 * Immutable pair of a group node id and its name; both must be non-null, which AGroup.getName
 * relies on when joining names.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AGroupPath {
	
	public AGroupPath(INodeId nodeId, String name) {
		if (nodeId == null || name == null) {
			throw new IllegalArgumentException();
		}
		m_GroupID = nodeId;
		m_sGroupName = name;
	}
	
	public INodeId getID() {
		return m_GroupID;
	}
	
	public String getName() {
		return m_sGroupName;
	}
	
	private INodeId m_GroupID;
	private String m_sGroupName;
}
