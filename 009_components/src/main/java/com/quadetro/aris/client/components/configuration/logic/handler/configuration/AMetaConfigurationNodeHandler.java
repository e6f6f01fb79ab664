/*
 * Expandable tree node for the meta configuration folder. Its names and help id come from resource
 * keys, and its icon switches between open and closed when selected. It has two children, a
 * convention handler and a method extension handler. Both are built from the parent node id passed
 * to getChildNodes and the same action input, then sorted by the father handler when explorer
 * nodes are created.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention.AMetaConventionNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaMethodExtensionNodeHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class AMetaConfigurationNodeHandler extends AExpandableNodeHandler
{
	public AMetaConfigurationNodeHandler(INodeId parentNodeId, IActionInput actionInput)
	{
		super(parentNodeId, actionInput);
	}

	/**
	 * @see com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationBaseNodeHandler#getName()
	 */
	public String getName()
	{
		// This value is the table definition title used by getTableDefs, while the tree label
		// comes from getNodeName.
		return getActionInput().getResourceAccessHandler().getString("ID_META_CONFIGURATION_NODE.Content.TAB");
	}

	/**
	 * @return true, if it is an valid icon
	 */
	public boolean isIconEnabled()
	{
		return true;
	}
		
	public String getNodeName()
	{
		// Tree label, also used by the inherited tooltip and the default name cell.
		return getActionInput().getResourceAccessHandler().getString("ID_META_CONFIGURATION_NODE.TRI");
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler#getHelpID()
	 */
	protected String getHelpID()
	{
		// A non-null result here makes getHelpType return ADMINISTRATION, so help is offered for
		// that set.
		return getActionInput().getResourceAccessHandler().getString("HID_META_CONFIGURATION_NODE.HLP");
	}
	
	public Icon getIcon(final boolean isSelected)
	{
		return isSelected ? AIconType.CONFIGURATIONS_OPEN.getIcon() : AIconType.CONFIGURATIONS.getIcon();
	}
	
	protected ANodeKind getNodeKind()
	{
		// This kind goes into the configuration node id that the parent class creates.
		return ANodeKind.META_CONFIGURATION;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.configuration.logic.handler.configuration.AFatherNodeHandler#getChildNodes(com.quadetro.aris.client.framework.identification.INodeId)
	 */
	protected AConfigurationNodeHandler[] getChildNodes(INodeId parentNodeId)
	{
		// New handlers are created on each call, but AFatherNodeHandler caches the resulting
		// explorer nodes, so this runs again only after that cache is cleared.
		AMetaConventionNodeHandler conventions = new AMetaConventionNodeHandler(parentNodeId, getActionInput());
		AMetaMethodExtensionNodeHandler methodExtensions = new AMetaMethodExtensionNodeHandler(parentNodeId, getActionInput());
		return new AConfigurationNodeHandler[] {conventions, methodExtensions};
	}
}
