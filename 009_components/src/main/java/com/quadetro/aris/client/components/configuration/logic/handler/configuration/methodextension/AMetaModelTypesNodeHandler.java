/*
 * Supplies the explorer tree node that groups a method's model types, taking its tab, tree and
 * help texts from resource keys and reporting its kind as META_MODELTYPES. It gives
 * AMetaUserTypeNodeHandler two creator and handler pairs. AInheritModelMethExtensionInfoCreator
 * with AInheritModelTypeNodeHandler serves the user-defined entries, which that base class lists
 * first. AModelTypeMethExtensionInfoCreator with AModelTypeNodeHandler serves the others. Both
 * creators are built over getMethExtInput(), and both handler kinds receive the same action input.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AInheritModelMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AModelTypeMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.AToolBarItemFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

import java.util.ArrayList;

/**
 * Handler für den Baumknoten Methode->Modellarten
 * 
 */
public class AMetaModelTypesNodeHandler extends AMetaUserTypeNodeHandler
{
	public AMetaModelTypesNodeHandler(INodeId nodeId, IActionInput actionInput, IConfigMethod configMethod)
	{
		super(nodeId, actionInput, configMethod);
	}

	/**
	 * Text for the content tab; getNodeName reads a separate resource key for the tree label, so
	 * the two can differ.
	 */
	public String getName()
	{
		return getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_MODEL_TYPES_NODE.Content.TAB");
	}

	public boolean isIconEnabled()
	{
		return true;
	}

	public String getNodeName()
	{
		return getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_MODEL_TYPES_NODE.TRI");

	}

	protected ANodeKind getNodeKind()
	{
		return ANodeKind.META_MODELTYPES;
	}

	protected String getHelpID()
	{
		return getActionInput().getResourceAccessHandler().getString("HID_META_METHOD_MODEL_TYPES_NODE.HLP");
	}

	protected AConfigurationNodeHandler getNodeHandler(INodeId nodeId, IMethExtensionInfo methExtInfo)
	{
		return new AModelTypeNodeHandler(nodeId, getActionInput(), methExtInfo);
	}

	protected ArrayList getTableHeaderIDs()
	{
		return ATableHeaderFactory.getMethodExtensionModelTypeHeaderIDs();
	}

	/**
	 * A new creator is built on every call, so repeated calls get separate instances over the same
	 * method input.
	 */
	protected AMethExtensionInfoCreator getInfoCreator()
	{
		return new AModelTypeMethExtensionInfoCreator(getMethExtInput());
	}

	/**
	 * The base class uses this both when listing children and when addUserType creates a single
	 * new entry.
	 */
	protected AMethExtensionInfoCreator getUserDefinedInfoCreator()
	{
		return new AInheritModelMethExtensionInfoCreator(getMethExtInput());
	}

	/**
	 * The node id passed in is the toplevel id when children are listed, or getConfigNodeID() when
	 * addUserType adds one entry.
	 */
	protected AConfigurationNodeHandler getUserDefinedNodeHandler(INodeId nodeId, IMethExtensionInfo methExtInfo)
	{
		return new AInheritModelTypeNodeHandler(nodeId, getActionInput(), methExtInfo);
	}

	protected AActionID[] getToolbarActionIDs()
	{
		return new AActionID[] { AActionID.MODELTYPE_POPUP_NEW, AActionID.RESET_MODELTYPE_ACTION_ID, AActionID.PROPERTY_MODELTYPE_ACTION_ID };
	}

	/**
	 * The factory receives getToolbarActionIDs(), so editing that array changes the actions
	 * offered here; their order is new, reset, properties.
	 */
	protected IToolBarItem[] getToolbarItems()
	{
		return AToolBarItemFactory.getMethodExtensionModelTypesToolBarItems(getConfigNodeID(), getActionInput(), getToolbarActionIDs());
	}

}
