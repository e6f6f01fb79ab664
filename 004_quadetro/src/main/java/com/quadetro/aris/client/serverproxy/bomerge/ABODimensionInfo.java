/*
 * Holds a dimension's display name together with its node id; toString returns the name, so the
 * object displays as that name.
 */
package com.quadetro.aris.client.serverproxy.bomerge;

import com.quadetro.aris.client.framework.identification.INodeId;

public class ABODimensionInfo {

	private INodeId m_nodeId;

	private String m_name;

	public ABODimensionInfo(String name, INodeId nodeId) {
		m_name = name;
		m_nodeId = nodeId;
	}

	public String getName() {
		return m_name;
	}

	public INodeId getNodeId() {
		return m_nodeId;
	}

	public String toString() {
		return m_name;
	}
}
