/*
 * Wraps a node id for showing search results and carries a parent frame alongside it. Group, name
 * and type are read from the wrapped id once, in the constructor, so the getters return that
 * snapshot rather than asking the wrapped id again.
 */
package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

import java.awt.Frame;

/**
 * 
 * Extends a node id, used when showing the search result items
 */
public class AResultNode extends ANodeId implements IHasNodeGroup, IHasNodeName, IHasNodeType
{
	private String m_sNodeGroup;
	private String m_sNodeName;
	private int m_iNodeType;	
	private Frame m_parentFrame;

	
	/**
	 * @param nodeId
	 * @param parentFrame
	 */
	public AResultNode(INodeId nodeId, Frame parentFrame)
	{
		super(nodeId);
		
		// Each value is copied only when the wrapped id implements the matching interface;
		// otherwise group and name stay null and type is 0.
		this.m_sNodeGroup = nodeId instanceof IHasNodeGroup ? ((IHasNodeGroup)nodeId).getNodeGroup() : null;
		this.m_sNodeName = nodeId instanceof IHasNodeName ? ((IHasNodeName)nodeId).getNodeName() : null;
		this.m_iNodeType = nodeId instanceof IHasNodeType ? ((IHasNodeType)nodeId).getNodeType() : 0;
		this.m_parentFrame = parentFrame;
	}

	/**
	 * @see IHasNodeGroup#getNodeGroup()
	 */
	public String getNodeGroup()
	{
		return m_sNodeGroup;
	}

	/**
	 * @see com.quadetro.aris.client.framework.identification.IHasNodeName#getNodeName()
	 */
	public String getNodeName()
	{
		return m_sNodeName;
	}

	/**
	 * @see com.quadetro.aris.client.framework.identification.IHasNodeType#getNodeType()
	 */
	public int getNodeType()
	{
		return m_iNodeType;
	}
	
	/**
	 * @return The parent Frame
	 */
	public Frame getParentFrame()
	{
		return m_parentFrame;
	}	
}
