/*
 * Builds one explorer node per variant by creating an empty AExplorerNode and registering an
 * AVariantNodeHandler, which supplies its name, id, cells and edit behaviour.
 */
package com.quadetro.aris.client.components.variants.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.utils.resource.IResourceBundle;

class AVariantNodeFactory
{
	public static AExplorerNode createNode(IResourceBundle rb,
								           IVariantInfo variantInfo,
										   INodeId nodeId,
									       IClientContainer clientContainer)
	{
		AExplorerNode explorerNode = new AExplorerNode();
		// The handler derives the variant's own id on demand from the given node id.
		AVariantNodeHandler nodeHandler = new AVariantNodeHandler(rb, variantInfo, nodeId, clientContainer);
		explorerNode.registerHandler(nodeHandler);
		return explorerNode;
	}
}
