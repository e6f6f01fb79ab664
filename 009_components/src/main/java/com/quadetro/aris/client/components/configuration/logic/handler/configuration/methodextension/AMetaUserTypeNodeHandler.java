/*
 * Base for method meta nodes that mix user-defined types with the entries of
 * AMetaMethodExtensionChildsNodeHandler. Subclasses supply a creator and a handler for the
 * user-defined entries. getChildNodes puts those entries first, while addUserType and
 * deleteUserType add or remove single entries in the explorer.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AMethExtensionInfoCreator;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.ArrayList;

/**
 * Basisklasse für Metaknoten mit benutzerdefinierten Typen
 * 
 * 
 */
public abstract class AMetaUserTypeNodeHandler extends AMetaMethodExtensionChildsNodeHandler
{

	public AMetaUserTypeNodeHandler(INodeId id, IActionInput actionInput, IConfigMethod cnf)
	{
		super(id, actionInput, cnf);
	}

	/**
	 * Node-Handler für einen benutzerdefinierten Typ
	 * 
	 * @param nodeId
	 * @param methExtInfo
	 * @return
	 */
	protected abstract AConfigurationNodeHandler getUserDefinedNodeHandler(INodeId nodeId, IMethExtensionInfo methExtInfo);

	/**
	 * Info-Creator für die benutzerdefinierten Typen
	 * 
	 * @return
	 */
	protected abstract AMethExtensionInfoCreator getUserDefinedInfoCreator();

	/**
	 * Ermittelt die Kindknoten für diesen Metaknoten
	 * 
	 * @param nodeId
	 *            toplevel nodeId
	 * @return Kindknoten
	 */
	protected AConfigurationNodeHandler[] getChildNodes(INodeId nodeId)
	{
		// Example: two user-defined infos and three parent children give five handlers, with
		// indices 0 and 1 user-defined and 2 to 4 in the parent's order.
		ArrayList childList = new ArrayList();
		IMethExtensionInfo[] methExtInfos = getUserDefinedInfoCreator().getMethExtInfos();
		for (int i = 0; i < methExtInfos.length; i++)
		{
			AConfigurationNodeHandler handler = getUserDefinedNodeHandler(nodeId, methExtInfos[i]);
			childList.add(handler);
		}
		// die Standardknoten hinter den benutzerdefinierten Knoten anfuegen
		childList.addAll(ACollectionHelper.fromArray(super.getChildNodes(nodeId)));
		AConfigurationNodeHandler[] childs = new AConfigurationNodeHandler[childList.size()];
		childList.toArray(childs);
		return childs;
	}

	public AExplorerNode addUserType(int typeNum)
	{
		// createItem builds the info for the new type number, and its handler is attached under
		// getConfigNodeID(), the id of this node.
		IMethExtensionInfo info = getUserDefinedInfoCreator().createItem(typeNum);
		return createAndCacheExplorerNode(getUserDefinedNodeHandler(getConfigNodeID(), info));
	}

	public void deleteUserType(int typeNum)
	{
		AExplorerNode[] nodes = getExplorerNodes();
		for (int i = 0; i < nodes.length; i++)
		{
			// Every explorer node under this one must carry an AMethodExtensionChildsHandler, or
			// this cast throws ClassCastException.
			AMethodExtensionChildsHandler methodHandler = (AMethodExtensionChildsHandler) nodes[i].getNodeHandler();
			if (typeNum == methodHandler.getMethExtInfo().getTypeNum())
			{
				// Only the first node with a matching type number is removed; when none matches,
				// the method returns without changes.
				removeExplorerNode(methodHandler);
				return;
			}
		}
	}

}
