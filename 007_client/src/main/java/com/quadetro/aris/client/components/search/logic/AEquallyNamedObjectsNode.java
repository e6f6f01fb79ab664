/*
 * Node id of kind EQUALLY_NAMED_OBJECTS that wraps an original node id and carries a name plus an
 * array of node ids grouped under it. The node type is read from the original id once, when the
 * node is built.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

public class AEquallyNamedObjectsNode extends ANodeId implements IEquallyNamedObjectsNode
{
	private String m_sName ;
	private INodeId[] m_EquallyNamedObjects ;
	
	private int m_iNodeType;
	

	public AEquallyNamedObjectsNode(INodeId orgId, String sName, INodeId[] equallyNamedObjects)
	{
		super(orgId);
		
		this.m_iNodeType = ANodeIdHelper.getNodeType(orgId);
		
		this.m_sName=sName;
		// The array is kept as passed in, so getEquallyNamedObjects hands back the caller's own
		// array.
		this.m_EquallyNamedObjects=equallyNamedObjects;
	}
	
	public INodeId[] getEquallyNamedObjects()
	{
		return this.m_EquallyNamedObjects;
	}

	@Override
	public ANodeKind getKind()
	{
		return ANodeKind.EQUALLY_NAMED_OBJECTS;
	}

	public String getNodeName()
	{
		return m_sName;
	}

	public int getNodeType()
	{
		return m_iNodeType;
	}	
}
