/*
 * Carries the display and behaviour settings of one admin explorer node and answers the explorer's
 * node, delete, table and clipboard queries from them. All settings are fixed at construction
 * except the changed flag. The node's name lives in its first table cell, so reading and renaming
 * both go through cell 0. Deletion questions are passed to an optional delete executor, and
 * copying is offered only for nodes whose id is of the database kind.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

class AAdministratorNodeHandler implements INodeHandler, IDeleteHandler, ITableNodeHandler, IClipboardHandler
{
	protected INodeId m_nodeId;
    
    private String m_tooltipText;
	
	private boolean 			m_canEdit = false;
	private boolean 			m_isEnabled = true;
	private Icon 				m_iconNorm = null;
	private Icon 				m_iconExpanded = null;
	/**
	 * The only flag that can change after construction; setChanged updates it.
	 */
	private boolean				m_isChanged = false;
	private boolean 			m_canExpand = false;
	private final boolean 	    m_bHasChildren;		
	private boolean 			m_canDelete = false;
	
	private ITableCell []     	m_tableCells = null;
	
	private ADeleteExecutor		m_deleteExecutor = null;
    
    public AAdministratorNodeHandler(boolean 		canDelete,
	                                 boolean		canEdit,
	                                 boolean		canExpand,
	                                 Icon 			iconNorm,
	                                 Icon 			iconExpanded,
	                                 boolean		isChanged,
	                                 boolean		isEnabled,
	                                 boolean		bHasChildren,
	                                 INodeId      nodeId,
	                                 String			tooltipText,
	                                 ITableCell[]	tableCells,
	                                 ADeleteExecutor deleteExecutor)
	{
		m_canDelete = canDelete;
		m_canEdit = canEdit;
		m_canExpand = canExpand;
		m_iconNorm = iconNorm;
		m_iconExpanded = iconExpanded;
		m_isChanged = isChanged;
		m_isEnabled = isEnabled;
		m_bHasChildren = bHasChildren;
        m_nodeId = nodeId;
        m_tooltipText = tooltipText;
		m_tableCells = tableCells;
		m_deleteExecutor = deleteExecutor;
	}

    public IIdentifier getID()
    {
        return m_nodeId;
    }
    
    public IIdentifier getTargetID()
    {
        return null;
    }
    
    
	public String getName()
	{
		// Needs at least one table cell; with an empty cell array getTableCell throws
		// IllegalArgumentException.
		return getTableCell(0).getText();
	}

	public RenameReturnValue setName(String sNewName)
    {
		// The rename succeeds or fails exactly as the first cell's setText reports.
		if (getTableCell(0).setText(sNewName))
			return RenameReturnValue.SUCCESS;
		else
			return RenameReturnValue.FAIL;
    }
	
	public boolean canEdit()
	{
		return m_canEdit;
	}

	public boolean isEnabled()
	{
		return m_isEnabled;
	}

	public boolean isIconEnabled()
	{
		return true;
	}

	public String getDisplayName(AExplorerNode node)
	{
		return getName();
	}
    
    public String getTooltipText()
    {
        return m_tooltipText;
    }

	public Icon getIcon(boolean isExpanded)
	{
		return isExpanded ? m_iconExpanded : m_iconNorm;
	}

	public boolean isChanged()
	{
		return m_isChanged;
	}
	
	public void setChanged(boolean isChanged)
	{
		m_isChanged = isChanged;
	}

	public boolean canExpand()
	{
		return m_canExpand;
	}

	public boolean canDelete()
	{
		   
		// Deletion needs the constructor flag and, when an executor exists, its approval as well.
		// With the flag set and no executor, the flag alone decides and true is returned.
		if (m_canDelete && m_deleteExecutor!=null)		
		return m_deleteExecutor.canDelete();
		else
		return m_canDelete;
	}

	public boolean delete()
	{
		// Without an executor nothing is deleted and false is returned, even when canDelete
		// reported true.
		if (m_deleteExecutor != null)
			return m_deleteExecutor.delete();
		return false;
	}
	
	public AExplorerNode []		getDependedNodes()
	{
		if (m_deleteExecutor != null)
			return m_deleteExecutor.getDependedNodes();
		return new AExplorerNode[0];
	}

	public ITableCell getTableCell(int index)
	{
		// Only indices from 0 to length minus 1 are accepted; with two cells, index 2 or -1 throws
		// IllegalArgumentException.
		if ((0 <= index) && (m_tableCells.length > index))
			return m_tableCells[index];
		throw new IllegalArgumentException();
	}

	public boolean canCopy()
	{ 
      // Only nodes whose id kind is DATABASE can be copied; moving and pasting are always refused
      // below.
      if (m_nodeId.getKind()==ANodeKind.DATABASE)
		return true;
	  else 
		return false;
	}	

	public boolean canMove()
	{
		return false;
	}	

	public boolean canPaste()
	{
		return false;
	}

	public boolean hasChildren()
	{
		return m_bHasChildren;
	}	
}
