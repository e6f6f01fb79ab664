package com.quadetro.aris.cltech.common.core.webexplorer;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Forwards every IExplorerBI call unchanged to the wrapped reference. No argument is checked or
 * altered here, so null ids, null arrays and empty arrays reach the target exactly as given.
 */
public class IExplorerDelegate extends ADelegate implements IExplorerBI
{
	public IExplorerDelegate(
		final String key, 
		final IExplorerBI ref,
		final boolean refOwner
	)
	{
		// key, ref and refOwner go to ADelegate as they are. The two-argument
		// IExplorerFactory.createAdapter always passes refOwner as false.
		super(key, ref, refOwner);
	}
	

	/**
	 * lists a rootobject in a tree. If it is null, then the root is in the delegated tree.
	 * 
	 * @param sessionId
	 * @return root object
	 * @throws ServerException
	 */
	public VExplorerItemData getRootObject(long sessionId)
		throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		// Per the doc comment, a null result means the root lies in the delegated tree.
		return _delegate().getRootObject(sessionId);
		
	}

	/**
	 * lists all items in a tree depending from a viewnode. If it is null, then the root is in the delegated tree.
	 * returns a Folder containing all folder and model objects as VExplorerItemData.
	 * 
	 * @param sessionId
	 * @param viewnode
	 * @param patterns
	 * @param filter_flags
	 * @return item
	 * @throws ServerException
	 */
	public VExplorerItemData getChildNodes(
		long sessionId, 
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId viewnode,
		com.quadetro.aris.cltech.common.core.webexplorer.VPattern[] patterns,
		int filter_flags
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		// viewnode, patterns and filter_flags pass through untouched, so any null handling is left
		// to the target.
		return _delegate().getChildNodes(sessionId, viewnode, patterns, filter_flags);
	}
	
	
	/**
	 * renames a group or model.
	 * 
	 * @param sessionId
	 * @param node
	 * @param newName
	 * @param keepNodeId
	 * @throws ServerException
	 */
	public void rename(
		long sessionId,
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId node, 
		java.lang.String newName, 
		boolean keepNodeId
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		_delegate().rename(sessionId, node, newName, keepNodeId);
	}
	
	/**
	 * creates a new group.
	 * 
	 * @param sessionId
	 * @param groupName
	 * @param parent
	 * @return new VItemData object
	 * @throws ServerException
	 */
	public VItemData createGroup(
		long sessionId,
		java.lang.String groupName, 
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId parent
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		return _delegate().createGroup(sessionId, groupName, parent);
	}
	
	
	
	/**
	 * creates a new model
	 * 
	 * @param sessionId
	 * @param modelTypeNumber
	 * @param modelName
	 * @param parent
	 * @param initialValues
	 * @return VItemData
	 * @throws ServerException
	 */
	public VItemData createModel(
		long sessionId,
		int modelTypeNumber, 
		java.lang.String modelName,
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId parent, 
		com.quadetro.aris.cltech.common.core.web.ModelInitialValues initialValues
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		return _delegate().createModel(sessionId, modelTypeNumber, modelName, parent, initialValues);
	}
	
	
	
	/**
	 * creates a ObjDefs
	 * 
	 * @param sessionId
	 * @param model
	 * @param type
	 * @param symbol
	 * @param names
	 * @param allowObjDefDuplicates
	 * @return VItemData[]
	 * @throws NameCollisionException
	 * @throws ServerException
	 */
	public VItemData[] createObjDefs(
		long sessionId,
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId model, 
		int type, 
		int symbol, 
		java.lang.String[] names, 
		boolean allowObjDefDuplicates
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			 com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException
	{
		// NameCollisionException from the target propagates unchanged. createObjDefsEx below takes
		// the same arguments but declares WNameCollisionException instead.
		return _delegate().createObjDefs(sessionId, model, type, symbol, names, allowObjDefDuplicates);
	}
	
	
	/**
	 * creates a ObjDefs.
	 * 
	 * @param sessionId
	 * @param model
	 * @param type
	 * @param symbol
	 * @param names
	 * @param allowObjDefDuplicates
	 * @return VItemData[]
	 * @throws WNameCollisionException
	 * @throws ServerException
	 */
	public VItemData[] createObjDefsEx(
		long sessionId,
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId model, 
		int type, 
		int symbol, 
		java.lang.String[] names, 
		boolean allowObjDefDuplicates
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			 com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException
	{
		return _delegate().createObjDefsEx(sessionId, model, type, symbol, names, allowObjDefDuplicates);
	}
	
	
	/**
	 * create a shortcut.
	 * 
	 * @param sessionId
	 * @param type
	 * @param shortcutName
	 * @param parent
	 * @param target
	 * @return VItemData
	 * @throws ServerException
	 */
	public VShortcutItemData createShortcut(
		long sessionId,
		int type, 
		java.lang.String shortcutName, 
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId parent,
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId target
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		return _delegate().createShortcut(sessionId, type, shortcutName, parent, target);
	}
	
	
	/**
	 * copies items into a group
	 * 
	 * @param sessionId
	 * @param viewnodes
	 * @param targetFolder
	 * @return errors in copy
	 * @throws RemoveQuestionException
	 * @throws ServerException
	 */
	public VExplorerItemData copy(
		long sessionId,
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId viewnodes[], 
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId targetFolder
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			 com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException
	{
		// Returns the copy errors exactly as the target reports them. RemoveQuestionException
		// propagates to the caller.
		return(_delegate().copy(sessionId, viewnodes, targetFolder));
	}
	
	
	/**
	 * moves items into a group
	 * 
	 * @param sessionId
	 * @param viewnodes
	 * @param targetFolder
	 * @throws RemoveQuestionException
	 * @throws ServerException
	 */
	public void move(
		long sessionId,
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId viewnodes[], 
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId targetFolder
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			 com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException
	{
		_delegate().move(sessionId, viewnodes, targetFolder);
	}
	

	
	/**
	 * moves models
	 * 
	 * @param sessionId
	 * @param models
	 * @param targetFolder
	 * @param oldExcelVersion
	 * @param badModels
	 * @throws RemoveQuestionException
	 * @throws ServerException
	 */
	public void moveModels(
		long sessionId,
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId models[], 
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId targetFolder, 
		boolean oldExcelVersion, 
		com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder badModels
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			 com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException
	{
		// badModels is passed by reference, so any entries the target writes into it are visible
		// to the caller after return.
		_delegate().moveModels(sessionId, models, targetFolder, oldExcelVersion, badModels);
	}
	
	
	/**
	 * removes groups or models.
	 * 
	 * @param sessionId
	 * @param viewnodes
	 * @param workspaceDeleteHandling
	 * @throws RemoveQuestionException
	 * @throws RemovePermissionException
	 * @throws ServerException
	 */
	public void remove(
		long sessionId,
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId viewnodes[], 
		int workspaceDeleteHandling
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			 com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException,
			 com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException
	{
		_delegate().remove(sessionId, viewnodes, workspaceDeleteHandling);
	}
	
	
	/**
	 * removes models.
	 * 
	 * @param sessionId
	 * @param models
	 * @param deleteBookmark
	 * @param badModels
	 * @throws ServerException
	 * @throws RemovePermissionException
	 * @throws RemoveQuestionException
	 */
	public void removeModels(
		long sessionId,
		com.quadetro.aris.cltech.common.core.webactionobject.VNodeId models[], 
		boolean deleteBookmark, 
		com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder badModels
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
			 com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException,
			 com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException
	{
		// badModels is passed by reference here too. Per its throws clause, either a permission
		// exception or a question exception may come back.
		_delegate().removeModels(sessionId, models, deleteBookmark, badModels);
	}
	
	
	/**
	 * refresh AU, if necessary and folder entries and models.
	 * Model / Folder filter: pass NULL pointers for items you do not wish to be returned.
	 * 
	 * @param sessionId
	 * @param node
	 * @param modelFilter
	 * @param objectFilter
	 * @throws ServerException
	 * @return VExplorerItemData
	 */
	public com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData refresh(
		long sessionId,
		VTree node, 
		com.quadetro.aris.cltech.common.core.webexplorer.VPattern[] modelFilter, 
		com.quadetro.aris.cltech.common.core.webexplorer.VPattern objectFilter
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		// Per the doc comment, passing null for a filter suppresses those items from the result.
		return _delegate().refresh(sessionId, node, modelFilter, objectFilter);
	}

	
	
	
	
	
	/**
	 * changes database password
	 * 
	 * @param sessionId
	 * @param oldPassword
	 * @param newPassword
	 * @throws ServerException
	 */
	public void changePasswd(
		long sessionId,
		java.lang.String oldPassword, 
		java.lang.String newPassword
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		_delegate().changePasswd(sessionId, oldPassword, newPassword);
	}

	
	/**
	 * returns for each node a path to the root group
	 * 
	 * 
	 * @param sessionId
	 * @param nodeIds
	 * @param withPermissions
	 * @return GroupEntry[][]
	 * @throws ServerException
	 */
	public GroupEntry[][] getPathToRoot(
		long sessionId,
		VNodeId[] nodeIds,
		boolean withPermissions
	) throws ServerException
	{
		// Per the doc comment, the result holds one path per node, so the outer index follows
		// nodeIds.
		return _delegate().getPathToRoot(sessionId, nodeIds, withPermissions);
	}
	
	/**
	 * returns reference to the aris component
	 * 
	 * @param componentName
	 * @throws ServerException
	 * @return IArisComponentBI
	 */
	public IArisComponentBI getArisComponent(String componentName)
	throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		return _delegate().getArisComponent(componentName);
	}
	
	
	/**
	 * Reports the wrapped target's version number, not a number of this wrapper.
	 */
	public int getVersionNr()
	{
		return _delegate().getVersionNr();
	}
	
	
	public String _getInterface()
	{
		// Must equal the fully qualified name of IExplorerBI. Keep it in step if that interface is
		// moved or renamed.
		return "com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI";
	}

	public String _getProvider()
	{
		// Fully qualified name of IExplorerProvider, the class that keeps these delegates by key.
		return "com.quadetro.aris.cltech.common.core.webexplorer.IExplorerProvider";
	}

	public String _getJndiName()
	{
		// JNDI name of the explorer bean. Changing it means it must still match the name the bean
		// is bound under.
		return "quadetro.com/aris/webexplorer.IExplorerBean";
	}

	
	private IExplorerBI _delegate()
	{
		// Throws ClassCastException if the reference held by ADelegate is not an IExplorerBI.
		// Every forwarding method above goes through this cast.
		return (IExplorerBI)_getDelegate();
	}

}
