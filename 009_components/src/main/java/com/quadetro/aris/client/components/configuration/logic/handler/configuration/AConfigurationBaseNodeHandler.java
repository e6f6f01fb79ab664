package com.quadetro.aris.client.components.configuration.logic.handler.configuration;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATextComparator;
import com.quadetro.aris.client.components.configuration.logic.handler.tablecells.ATypeNumComparator;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Base for configuration tree nodes whose name and server identifier are read from table cells;
 * the configuration node id is built on first request.
 */
public abstract class AConfigurationBaseNodeHandler extends ATableNodeHandlerBase implements INodeHandler,
		IHasNodeName
{
	private boolean m_bChanged = false;
	private AConfigurationNodeID m_configurationNodeID = null;
	protected final INodeId m_parentNodeId;
	private final Comparator m_textComparator;
	private final Comparator m_typeNumComparator;
	
	private final IActionInput m_actionInput;

	protected abstract AConfigurationNodeID createConfigurationNodeIdentifier();		
	
	public AConfigurationBaseNodeHandler(INodeId parentNodeId, IActionInput actionInput)
	{
		this(parentNodeId, actionInput, /*tableCells=*/null);
	}
	
	public AConfigurationBaseNodeHandler(INodeId parentNodeId, IActionInput actionInput, ArrayList tableCells)
	{
		super(tableCells);
		m_actionInput = actionInput;
		m_parentNodeId = parentNodeId;
		// Text sorting follows the interface locale of the action input.
		m_textComparator = new ATextComparator(actionInput.getInterfaceLocale());
		m_typeNumComparator = new ATypeNumComparator();
	}	
	
	/**
	 * @return true, if this node can have children
	 */
	public boolean canExpand()
	{
		final IExplorerProfile profile = getActionInput().getProfile();
		// Without a profile the node never expands; only the browser profile allows it.
		if (null != profile)
		{
			final AExplorerProfileType profileType = profile.getProfileType();
			return (AExplorerProfileType.BROWSER == profileType);
		}
		return false;
	}

	/**
	 * By default this node has no children.
	 */
	public boolean hasChildren()
	{
		return false;
	}

	/**
	 * @return true, if this node is enabled
	 */
	public boolean isEnabled()
	{
		return true;
	}

	/**
	 * @return true, if node is changed by current client
	 */
	public boolean isChanged()
	{
		return m_bChanged;
	}
	public void setChanged(boolean bChanged)
	{
		m_bChanged = bChanged;
	}
	
	/**
	 * Returns the configuration node id of this object.
	 * This is different to the node id, which is only the server 
	 * identifier of the object.
	 * @see com.quadetro.aris.client.framework.identification.INodeId
	 */
	public IIdentifier getID()
	{
		// Builds the configuration node id on the first call; see getConfigNodeID.
		return getConfigNodeID();		
	}
	
	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler#getTargetID()
	 */
	public IIdentifier getTargetID()
	{
		return null;
	}
	
	public String getNodeName()
	{
		// Cell 0 holds the name; getName, getDisplayName, getTooltipText and setName all rely on
		// it.
		return getTableCell(0).getText();
	}
	
	/**
	 * Returns the table cell 2 of the configuration table as identifier string.
	 * This string is needed to identify the object by the server.
	 * If the node cannot be edited or has no such cell, the name from getNodeName is returned.
	 * @return the identifier string
	 */
	protected String getIdentifier()
	{
		// check if the identifier row is displayed
		final ITableCell identiTableCell = getTableCell(2);
		if(canEdit() && null != identiTableCell)
		{
			return identiTableCell.getText();
		}
	    
		// else return the content of the first row
		return getNodeName();						
	}

	/**
	 * @return the comparator for sorting strings by user's language
	 */
	protected Comparator getTextComparator()
	{
		return m_textComparator;
	}

	/**
	 * @return the comparator for sorting the strings of a type number field
	 */
	protected Comparator getTypeNumComparator()
	{
		return m_typeNumComparator;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler#getNodeGUID()
	 */
	public IGUID getNodeGUID()
	{
		return null;
	}
	
    /**
     * @return the name of this handler
     */
	public String getName()
	{
		return getNodeName();
	}
	
    /**
     * Sets the name of this handler
     */
	public RenameReturnValue setName(final String sName)
	{
		// setText reports whether the rename took effect; false maps to FAIL.
		if(getTableCell(0).setText(sName))
		{
			return INodeHandler.RenameReturnValue.SUCCESS;
		}
		return INodeHandler.RenameReturnValue.FAIL;
	}
	
	public String getDisplayName(final AExplorerNode exnode)
	{
		return getNodeName();
	}
	
	protected String getString(String sKey)
	{
		return getActionInput().getResourceAccessHandler().getString(sKey);
	}
	
	protected IActionInput getActionInput()
	{
		return m_actionInput;
	}

	public AConfigurationNodeID getConfigNodeID()
	{
		// Cached after the first call; later changes to the identifier cells do not update it.
		if (null == m_configurationNodeID)
		{
			m_configurationNodeID = createConfigurationNodeIdentifier();
			// parent handler may be null
			AConfigurationNodeHandler nodeHandler = ANodeHelper.getConfigurationNodeHandlerFromNodeId(getParentNodeId());
			// The parent handler may be null; the new-object button then falls back to the node's
			// own id.
			m_configurationNodeID.setParentNodeHandler(nodeHandler);
		}
		return m_configurationNodeID;
	}
	
	protected IServerContext getServerContext()
	{
		// Requires a non-null parent node id.
		return getParentNodeId().getServerContext();
	}	
	
	public INodeId getParentNodeId()
	{
		return m_parentNodeId;
	}
}
