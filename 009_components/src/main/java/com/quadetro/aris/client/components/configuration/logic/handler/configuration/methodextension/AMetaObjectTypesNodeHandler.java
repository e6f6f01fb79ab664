/*
 * Supplies the explorer tree node for a method's object types: it takes tab, tree and help texts
 * from resource keys, reports META_OBJECTTYPES, and pairs AObjectTypeMethExtensionInfoCreator with
 * AObjectTypeNodeHandler for its entries. Unlike the model type and symbol nodes, it extends
 * AMetaMethodExtensionChildsNodeHandler directly, so it has no user-defined entries and no
 * addUserType or deleteUserType.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AObjectTypeMethExtensionInfoCreator;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

public class AMetaObjectTypesNodeHandler extends AMetaMethodExtensionChildsNodeHandler
{
	public AMetaObjectTypesNodeHandler(INodeId id, IActionInput actionInput, IConfigMethod cnf)
	{
		super(id, actionInput, cnf);
	}

	public String getName()
	{
		return getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_OBJECT_TYPES_NODE.Content.TAB");
	}

	public boolean isIconEnabled()
	{
		return true;
	}

	public String getNodeName()
	{
		return getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_OBJECT_TYPES_NODE.TRI");
	}

	protected String getHelpID()
	{
		return getActionInput().getResourceAccessHandler().getString("HID_META_METHOD_OBJECT_TYPES_NODE.HLP");
	}

	protected ANodeKind getNodeKind()
	{
		return ANodeKind.META_OBJECTTYPES;
	}

	protected AConfigurationNodeHandler getNodeHandler(INodeId nodeId, IMethExtensionInfo methExtInfo)
	{
		return new AObjectTypeNodeHandler(nodeId, getActionInput(), methExtInfo);
	}

	protected AMethExtensionInfoCreator getInfoCreator()
	{
		// Each call returns a fresh creator over getMethExtInput().
		return new AObjectTypeMethExtensionInfoCreator(getMethExtInput());
	}

	/**
	 * Offers rename where the model type and symbol nodes offer a new-entry action; reset and
	 * properties follow in the same order as there.
	 */
	protected AActionID[] getToolbarActionIDs()
	{
		return new AActionID[] { AActionID.RENAME_OBJECTTYPE_ACTION_ID, AActionID.RESET_OBJECTTYPE_ACTION_ID, AActionID.PROPERTY_OBJECTTYPE_ACTION_ID };
	}

}
