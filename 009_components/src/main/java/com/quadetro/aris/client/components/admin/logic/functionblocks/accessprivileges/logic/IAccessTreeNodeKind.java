/*
 * Describes one kind of access tree node: its icon with or without rights, the rights it supports,
 * and whether recursion is allowed.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;

import javax.swing.Icon;

public interface IAccessTreeNodeKind 
{
	public Icon getIcon(boolean withRights);
	
	public AAccessRightsEnum getSupportedRights();
	
	public boolean isRecursionAllowed();
}
