/*
 * Defines a node of the access-rights tree. It reads and sets the rights of one node, can set them
 * recursively on its subtree, saves changes and refreshes for a set of users or groups. Two nested
 * exceptions report a recursive grant that is not allowed and database failures wrapped from other
 * throwables.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.framework.gui.table.ITreeNode;

public interface IAccessTreeNode extends ITreeNode 
{
	public String getName();
	
	public AAccessRightsEnum getExplicitRights();
	
	public AAccessRightsEnum getAbsoluteRights();
	
	public AAccessRightsEnum getRealAbsoluteRights();
	
	public AAccessRightsEnum getAllowedRights();
	
	public AAccessRightsEnum getSupportedRights();
	
	public boolean isRecursiveInheritanceOfRightsAllowed();
	
	public void setExplicitRights(AAccessRightsEnum rights);
	
	/**
	 * Throws ARecursiveSettingNotAllowedException when the given rights may not be granted down
	 * the subtree.
	 */
	public void setExplicitRightsRecursively(AAccessRightsEnum rights) throws ARecursiveSettingNotAllowedException, MiscDbException, BadOperationException;
	
	public void saveThisNode70(boolean recursively) throws MiscDbException;
	
	public void saveThisNode71(boolean recursively) throws BadOperationException, ARecursiveSettingNotAllowedException, MiscDbException;	
	
	public void refresh(IUserBase[] userBaseArr) throws Exception;

	/**
	 * Counts group children separately from the child count of the ITreeNode it extends.
	 */
	public int groupChildrenCount();
	
	public boolean areChildrenLoaded();
	
	@SuppressWarnings("serial")
	public class ARecursiveSettingNotAllowedException extends AAdminException 
	{
		public ARecursiveSettingNotAllowedException(AAccessRightsEnum rights) 
		{
			// The message names the rejected rights value so the log shows which grant failed.
			super("The access privilege: " + rights + " can't be granted recursively");
		}        
	}	
	
	@SuppressWarnings("serial")
	public class MiscDbException extends Exception 
	{
		/**
		 * Wraps the underlying failure as its cause.
		 */
		public MiscDbException(Throwable e) 
		{
			super(e);
		}        
	}	
}
