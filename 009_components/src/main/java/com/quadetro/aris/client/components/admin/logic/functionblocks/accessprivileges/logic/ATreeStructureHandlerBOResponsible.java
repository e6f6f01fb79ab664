/*
 * Creates a tree structure handler whose root is an ATreeNodeResponsible, built from the explorer
 * object for the database node id together with m_noGroupMember.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;

public class ATreeStructureHandlerBOResponsible extends ATreeStructureHandlerBO 
{

	public ATreeStructureHandlerBOResponsible(IAdminProxy proxy, IUserBase root,
			IUser currentUser) throws AAdminException 
	{
		super(proxy, root, currentUser);
	}	
	
	public IAccessTreeNode getRootNode() 
	{
		// Built lazily on the first call; later calls return the same node until m_rootNode is
		// cleared elsewhere.
		if (m_rootNode == null)
	    {
	    	m_rootNode = new ATreeNodeResponsible(getExplorerProxy().getExplorerObject(createDatabaseNodeId()), m_noGroupMember);
	    }
	    return m_rootNode;
	}
}
