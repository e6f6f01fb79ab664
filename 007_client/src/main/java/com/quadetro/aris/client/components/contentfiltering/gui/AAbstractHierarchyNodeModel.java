/*
 * Base model for a node in the hierarchy tree of the content filtering GUI. Each node holds a node
 * id, GUID, workspace name, hex GUID, row, parent link and a set of children, and subclasses
 * supply the icon. The constructor derives an indentation string from the parent chain, so a
 * parent's own empty text must be settled before its children are built. Equality and hashing use
 * only the GUID, so nodes with the same GUID (or both null) count as one.
 */
package com.quadetro.aris.client.components.contentfiltering.gui;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;

public abstract class AAbstractHierarchyNodeModel implements Serializable {

	private INodeId       m_nodeId;
	private IGUID         m_guid  = null;
    private String        m_WorkspaceName = null;
    private String        m_HexGuid = null;
    private String 		  m_EmptyText = " ";
    private int           m_Row = -1;
    private AAbstractHierarchyNodeModel m_parentNode = null;
    /**
     * Because the set uses equals and hashCode, adding a second child with the same GUID as an
     * existing child leaves the set unchanged.
     */
    private Set<AAbstractHierarchyNodeModel> m_childrenNodes = new HashSet<AAbstractHierarchyNodeModel>();
    			
    /**
     * Constructor
     */
	protected AAbstractHierarchyNodeModel(INodeId p_nodeId, IGUID p_guid, String p_WorkspaceName, AAbstractHierarchyNodeModel p_parentNode, String p_HexGuid)
	{
		m_nodeId = p_nodeId;
		m_guid = p_guid;
		m_WorkspaceName = p_WorkspaceName;
		m_parentNode = p_parentNode;
		m_HexGuid = p_HexGuid;
		setEmptyText();
	}
	
	public int getRow()
	{
		return m_Row;
	}

	public void setRow(int m_Row)
	{
		this.m_Row = m_Row;
	}
	
	public Set<AAbstractHierarchyNodeModel> getChildrenNodes()
	{
		return m_childrenNodes;
	}

	public void setChildrenNodes(Set<AAbstractHierarchyNodeModel> m_childrenNodes)
	{
		this.m_childrenNodes = m_childrenNodes;
	}
	
	public void addChildrenNodes(AAbstractHierarchyNodeModel child)
	{
		this.m_childrenNodes.add(child);
	}

	public String getHexGuid() {
		return m_HexGuid;
	}


	public void setHexGuid(String m_HexGuid) {
		this.m_HexGuid = m_HexGuid;
	}

	public INodeId getNodeId() {
		return m_nodeId;
	}


	public void setNodeId(INodeId m_nodeId) {
		this.m_nodeId = m_nodeId;
	}


	public IGUID getGuid() {
		return m_guid;
	}
	
	
	public void setGuid(IGUID p_guid) {
		this.m_guid = p_guid;
	}

	public String getWorkspaceName() {
		return m_WorkspaceName;
	}

	public void setWorkspaceName(String p_WorkspaceName) {
		this.m_WorkspaceName = p_WorkspaceName;
	}

	public String getDisplayName()
	{
		return m_WorkspaceName;
	}

	abstract public Icon getNodeIcon();
	
	public String getEmptyText()
	{
		return m_EmptyText;
	}

	/**
	 * Indents the empty text by the parent's display name length (at least 5)
	 * plus the parent's own indentation.
	 */
	public String setEmptyText()
	{
		if (m_parentNode != null)
		{
			StringBuffer sb = new StringBuffer("");
			// Uses the parent's display name, which is its workspace name; a null workspace name
			// on the parent throws here.
			int parentLength = m_parentNode.getDisplayName().length();
			// Example: a parent named "Main" (length 4) is raised to 5; with the parent's empty
			// text of one space, space is 6, so this node's text becomes 7 spaces.
			if (parentLength < 5) parentLength = 5;
	
			int parentEmptyTextLength = m_parentNode.getEmptyText().length();
			int space = parentLength + parentEmptyTextLength;
			
			for(int i = 0; i < space; i++)
			{
				sb.append(" ");
			}
			
			// Appends to the current value instead of recomputing, so each further call on the
			// same node adds more spaces.
			m_EmptyText = m_EmptyText + sb.toString();
			
			return m_EmptyText;
		}
		else
		{
			return m_EmptyText;
		}
	}

	public AAbstractHierarchyNodeModel getParentNode()
	{
		return m_parentNode;
	}

	/**
	 * Changing the parent neither recomputes the empty text nor updates any parent's children set.
	 */
	public void setParentNode(AAbstractHierarchyNodeModel p_parentNode)
	{
		this.m_parentNode = p_parentNode;
	}	

	@Override
	public String toString() {
		return getDisplayName();
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the GUID feeds the hash: the result is 31 plus the GUID's hash, or 31 for a null
		// GUID.
		result = prime * result + ((m_guid == null) ? 0 : m_guid.hashCode());
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// Requires the exact same class, so nodes of different subclasses are never equal even
		// with the same GUID.
		if (getClass() != obj.getClass()) return false;
		AAbstractHierarchyNodeModel other = (AAbstractHierarchyNodeModel) obj;
		if (m_guid == null) {
			if (other.m_guid != null) return false;
		}
		else if (!m_guid.equals(other.m_guid)) return false;
		return true;
	}
}
