package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Node identifier of ResourceNode.
 */
public interface IScriptAdminNodeId extends INodeId, IHasNodeName, IHasNodeType
{
	/**
	 * Marks the id as changed (e.g. refresh data after next
	 * activation)
	 */
	void setChanged();
	
	/**
	 * Marks the node representing the parent as changed (e.g. refresh data after next
	 * activation)
	 */
	void setParentChanged( IResourceProvider provider );
	
	/**
	 * Handler of the node this id identifies.
	 */
	public INodeHandler getNodeHandler();
	
	/**
	 * Handler of the parent node. The export button checks it for null before use.
	 */
	public INodeHandler getParentNodeHandler();
}
