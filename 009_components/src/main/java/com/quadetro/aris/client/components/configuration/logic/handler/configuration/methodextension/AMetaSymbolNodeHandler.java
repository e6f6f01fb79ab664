/*
 * Supplies the explorer tree node for a method's symbols and mirrors the model types node:
 * resource-keyed texts, kind META_SYMBOLS, and two creator and handler pairs given to
 * AMetaUserTypeNodeHandler. AUserSymbolMethExtensionInfoCreator with AUserSymbolNodeHandler serves
 * user-defined symbols, and ASymbolMethExtensionInfoCreator with ASymbolNodeHandler serves the
 * others. The only added behaviour is in deleteUserType, which also drops the user-defined symbol
 * from AMetafileCache before the base class removes the tree entry.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.ASymbolMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AUserSymbolMethExtensionInfoCreator;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.ATableHeaderFactory;
import com.quadetro.aris.client.components.configuration.logic.handler.tabledefinitions.AToolBarItemFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;

import java.util.ArrayList;

public class AMetaSymbolNodeHandler extends AMetaUserTypeNodeHandler
{

	public AMetaSymbolNodeHandler(INodeId nodeId, IActionInput actionInput, IConfigMethod configMethod)
	{
		super(nodeId, actionInput, configMethod);
	}

	public String getName()
	{
		return getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_SYMBOLS_NODE.Content.TAB");
	}

	public boolean isIconEnabled()
	{
		return true;
	}

	public String getNodeName()
	{
		return getActionInput().getResourceAccessHandler().getString("ID_META_METHOD_SYMBOLS_NODE.TRI");
	}

	protected String getHelpID()
	{
		return getActionInput().getResourceAccessHandler().getString("HID_META_METHOD_SYMBOLS_NODE.HLP");
	}

	protected ANodeKind getNodeKind()
	{
		return ANodeKind.META_SYMBOLS;
	}

	protected AConfigurationNodeHandler getNodeHandler(INodeId nodeId, IMethExtensionInfo methExtInfo)
	{
		return new ASymbolNodeHandler(nodeId, getActionInput(), methExtInfo);
	}

	protected ArrayList getTableHeaderIDs()
	{
		return ATableHeaderFactory.getMethodExtensionSymbolHeaderIDs();
	}

	protected AMethExtensionInfoCreator getInfoCreator()
	{
		return new ASymbolMethExtensionInfoCreator(getMethExtInput());
	}

	protected AMethExtensionInfoCreator getUserDefinedInfoCreator()
	{
		return new AUserSymbolMethExtensionInfoCreator(getMethExtInput());
	}

	/**
	 * Called with the toplevel id while children are listed, and with getConfigNodeID() when
	 * addUserType adds a single symbol.
	 */
	protected AConfigurationNodeHandler getUserDefinedNodeHandler(INodeId nodeId, IMethExtensionInfo methExtInfo)
	{
		return new AUserSymbolNodeHandler(nodeId, getActionInput(), methExtInfo);
	}

	protected AActionID[] getToolbarActionIDs()
	{
		return new AActionID[] { AActionID.SYMBOL_POPUP_NEW, AActionID.RESET_SYMBOL_ACTION_ID, AActionID.PROPERTY_SYMBOL_ACTION_ID };
	}

	/**
	 * The factory takes getToolbarActionIDs(), so the three IDs (new, reset, properties) decide
	 * which actions appear.
	 */
	protected IToolBarItem[] getToolbarItems()
	{
		return AToolBarItemFactory.getMethodExtensionSymbolToolBarItems(getConfigNodeID(), getActionInput(), getToolbarActionIDs());
	}

	/**
	 * The cache entry for typeNum is removed first and unconditionally, so it is cleared even when
	 * no tree entry has that number; the base call then removes at most one matching entry.
	 * Example: deleting type 5 clears cached symbol 5, then removes the first child whose info
	 * reports type number 5.
	 */
	public void deleteUserType(int typeNum)
	{
		AMetafileCache.removeUserDefinedSymbolFromCache(typeNum);
		super.deleteUserType(typeNum);
	}

}
