/*
 * One search hit: node id, type number, symbol type number, owning group and attribute values, all
 * set once by the constructor, with no setters.
 */
package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AResultItem {

	public AResultItem(INodeId id, int typeNum, int symbolTypeNum, AGroup group, AResultAttrValue[] attrs) {
		// Id, group and attribute array must be non-null; the two numbers are not checked, and an
		// empty attrs array is accepted.
		if (id == null || group == null || attrs == null) {
			throw new IllegalArgumentException();
		}
		m_nodeId = id;
		m_iTypeNum = typeNum;
		m_StandardSymbolTypeNum = symbolTypeNum;
		m_Group = group;
		m_AttrValues = attrs;
	}
	
	public AResultAttrValue[] getAttrValues() {
		return m_AttrValues;
	}
	
	public AGroup getGroup() {
		return m_Group;		
	}

	/**
	 * Delegates to AGroup.getName, which joins the path names with backslashes on the first call
	 * and caches the result.
	 */
	public String getGroupName() {
		return m_Group.getName();
	}
	
	public INodeId getNodeId() {
		return m_nodeId;
	}
	
	public int getTypeNum() {
		return m_iTypeNum;
	}
	
	public int getStandardSymbolTypeNum() {
		return m_StandardSymbolTypeNum;
	}

	// not public, because instances of this class are immutable
	private INodeId m_nodeId;
	private int m_iTypeNum;
	private int m_StandardSymbolTypeNum;
	private AGroup m_Group;
	private AResultAttrValue[] m_AttrValues;
}
