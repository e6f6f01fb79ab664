/*
 * Client component that can open its table at a given start node.
 */
package com.quadetro.aris.client.components.boexplorer.common;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

public interface IBOTableComponent extends IClientComponent
{
	public void activateTable(INodeId startNode);
}
