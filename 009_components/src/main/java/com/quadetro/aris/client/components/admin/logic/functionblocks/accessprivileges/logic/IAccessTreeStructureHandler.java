/*
 * Owns an access tree: it exposes the root node, saves all changes and refreshes the tree for
 * given users or groups.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;

public interface IAccessTreeStructureHandler 
{
	public IAccessTreeNode getRootNode();
	
	public void save() throws Exception;
	
	public void refresh(IUserBase[] userBaseArr);
}
