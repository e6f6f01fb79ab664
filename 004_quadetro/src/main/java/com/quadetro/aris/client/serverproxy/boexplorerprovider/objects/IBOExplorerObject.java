/*
 * Contract shared by server, database and object nodes of the explorer tree. It covers names,
 * parent and child navigation, enabled state, access rights, reloading, the cached object and a
 * node handler. Nodes are Comparable so that siblings can be sorted.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

public interface IBOExplorerObject extends Comparable
{
	
	public String getDisplayableName();
	public String getOriginalName();
	public IBOExplorerObject[] getChildren();
	/**
	 * Returns children already held in memory, without loading any.
	 */
	public IBOExplorerObject[] getLoadedChildren();
	
	public INodeId getID();
	public IBOExplorerObject getParent();
	public void setParent( IBOExplorerObject bOExplorerObject );
	public boolean isEnabled();
	public int getAccessRights();

	public void reload();
	
	public ABOCachedObject getCachedObject();

	public void sortChildren();

	public void setNodeHandler( INodeHandler bomtreenodehandler );
	public INodeHandler getNodeHandler();
	
}
