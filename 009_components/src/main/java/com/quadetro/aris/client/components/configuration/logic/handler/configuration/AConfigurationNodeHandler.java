/*
 * Base for configuration tree node handlers that carry a node kind and an optional help id. A
 * node's configuration id is built from four parts: an object id wrapping the identifier string,
 * the subclass's node kind, the parent's server context, and this handler. Help is offered only
 * for the administration help set, and only when the subclass supplies a help id.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.framework.help.AHelpSetType;

public abstract class AConfigurationNodeHandler extends AConfigurationBaseNodeHandler
									  implements IDeleteHandler, IHelpHandler
{
	/**
	 * This kind is what createConfigurationNodeIdentifier stores in the node's configuration id.
	 */
	protected abstract ANodeKind getNodeKind();
	/**
	 * The null default makes getHelpType return null, and then getHelpId returns null for every
	 * help set.
	 */
	protected String getHelpID()
	{
		return null;
	}
	
	protected IObjectId getObjectId()
	{
		// getIdentifier returns the text of table cell 2 when the node is editable and that cell
		// exists, otherwise the node name.
		return new AStringObjectId(getIdentifier());
	}
	/**
	 * helper class for explorer support
	 * @param parentNodeId
	 * @param actionInput
	 */
	public AConfigurationNodeHandler(INodeId parentNodeId, IActionInput actionInput)
	{
		super(parentNodeId, actionInput);	
	}	

	public String getHelpId(AHelpSetType helpSetType)
	{
		AHelpSetType helpType = getHelpType();
		// For example, a subclass with a help id returns that id only when asked for
		// ADMINISTRATION, and any other set yields null.
		if (null == helpType || false == helpType.equals(helpSetType))
		{
			return null;
		}
		return getHelpID();
	}

	public AHelpSetType getHelpType()
	{
		if (null == getHelpID())
		{
			return null;
		}
		return AHelpSetType.ADMINISTRATION;
	}

	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler#getDependedNodes()
	 */
	public AExplorerNode[] getDependedNodes()
	{
		// no depended nodes
		return new AExplorerNode[0];
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationBaseNodeHandler#createConfigurationNodeIdentifier()
	 */
	protected AConfigurationNodeID createConfigurationNodeIdentifier()
	{
		// return special node identifier
		return new AConfigurationNodeID(getObjectId(), getNodeKind(), getServerContext(), this);
	}
}
