package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 * Server-side explorer operations behind IExplorer. Every method takes iApiID as its first
 * argument and reports server failures as ServerException.
 */
public interface IExplorerOperations extends com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations
{
	/**
	 *
	 * Gets model / item info for the root object entry to be displayed in the explorer tree.
	 *
	 * @param iApiID
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 *
	 */
	public com.quadetro.aris.cltech.common.corba.webexplorer.VExplorerItemData getRootObject( long iApiID)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

	/**
	 *
	 * Gets model / item infos for the given parent object
	 *
	 * @param iApiID
	 * @param parentId
	 * @param patterns
	 * @param filter
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 *
	 */
	public com.quadetro.aris.cltech.common.corba.webexplorer.VExplorerItemData getChildNodes( long iApiID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parentId, com.quadetro.aris.cltech.common.corba.webexplorer.VPattern patterns[], int filter)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

	/**
	 *
	 * Rename items or models
	 *
	 * @param iApiID
	 * @param nodeId
	 * @param name
	 * @param updateMode
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 *
	 */
	public void rename( long iApiID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId, java.lang.String name, boolean updateMode)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

	/**
	 *
	 * Creates a new group.
	 *
	 * @param iApiID
	 * @param name
	 * @param parentId
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 *
	 */
	public com.quadetro.aris.cltech.common.corba.webexplorer.VItemData createGroup( long iApiID, java.lang.String name, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parentId)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

	/**
	 *
	 * Creates a new model.
	 *
	 * @param iApiID
	 * @param modelType
	 * @param name
	 * @param parentId
	 * @param initValues
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 *
	 */
	public com.quadetro.aris.cltech.common.corba.webexplorer.VItemData createModel( long iApiID, int modelType, java.lang.String name, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parentId, com.quadetro.aris.cltech.common.corba.web.ModelInitialValues initValues)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

	/**
	 *
	 * Creates Object Definitions or Group.
	 *
	 * @param iApiID
	 * @param parentId
	 * @param kind
	 * @param numObjects
	 * @param names
	 * @param force
	 *
	 */
	public com.quadetro.aris.cltech.common.corba.webexplorer.VItemData[] createObjDefs( long iApiID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parentId, int kind, int numObjects, java.lang.String names[], boolean force)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.webexplorer.NameCollisionException;

	/**
	 *
	 * Creates Object Definitions or Group.
	 *
	 * @param iApiID
	 * @param parentId
	 * @param kind
	 * @param numObjects
	 * @param names
	 * @param force
	 *
	 */
	public com.quadetro.aris.cltech.common.corba.webexplorer.VItemData[] createObjDefsEx( long iApiID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parentId, int kind, int numObjects, java.lang.String names[], boolean force)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.webexplorer.WNameCollisionException;

	/**
	 *
	 * Creates a new shortcut.
	 *
	 * @param iApiID
	 * @param objectType
	 * @param name
	 * @param parentId
	 * @param target
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 *
	 */
	public com.quadetro.aris.cltech.common.corba.webexplorer.VShortcutItemData createShortcut( long iApiID, int objectType, java.lang.String name, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parentId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId target)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

	/**
	 *
	 * Copies selected items to a target directory
	 *
	 * @param iApiID
	 * @param nodeIds
	 * @param targetId
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 *
	 */
	public com.quadetro.aris.cltech.common.corba.webexplorer.VExplorerItemData copy( long iApiID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeIds[], com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId targetId)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionException;

	/**
	 *
	 * Moves selected items to a target directory
	 *
	 * @param iApiID
	 * @param nodeIds
	 * @param targetId
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 *
	 */
	public void move( long iApiID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeIds[], com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId targetId)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionException;

	/**
	 *
	 * Moves selected models to a target directory
	 *
	 * @param iApiID
	 * @param nodeIds
	 * @param targetId
	 * @param ignoreOpenModels
	 * @param openModels
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 *
	 */
	public void moveModels( long iApiID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeIds[], com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId targetId, boolean ignoreOpenModels, com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder openModels)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionException;

	/**
	 *
	 * Removes selected items from server
	 *
	 * @param iApiID
	 * @param nodeIds
	 * @param filter
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 * @exception com.quadetro.aris.cltech.common.corba.webexplorer.RemovePermissionException
	 *
	 */
	public void remove( long iApiID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeIds[], int filter)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.webexplorer.RemovePermissionException, com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionException;

	/**
	 *
	 * Removes selected models
	 *
	 * @param iApiID
	 * @param nodeIds
	 * @param forceRemove
	 * @param openModels
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 * @exception com.quadetro.aris.cltech.common.corba.webexplorer.RemovePermissionException
	 *
	 */
	public void removeModels( long iApiID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeIds[], boolean forceRemove, com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder openModels)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.webexplorer.RemovePermissionException, com.quadetro.aris.cltech.common.corba.webexplorer.RemoveQuestionException;

	/**
	 *
	 * Refreshes the VExplorerItemData structure for the given nodeIds.
	 *
	 * @param iApiID
	 * @param nodes
	 * @param patterns
	 * @param filter
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 *
	 */
	public com.quadetro.aris.cltech.common.corba.webexplorer.VExplorerItemData refresh( long iApiID, com.quadetro.aris.cltech.common.corba.webexplorer.VTree nodes, com.quadetro.aris.cltech.common.corba.webexplorer.VPattern patterns[], com.quadetro.aris.cltech.common.corba.webexplorer.VPattern filter)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

	/**
	 *
	 * Change arisexplorer password
	 *
	 * @param iApiID
	 * @param oldPassword
	 * @param newPassword
	 * 
	 * @exception com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	 *
	 */
	public void changePasswd( long iApiID, java.lang.String oldPassword, java.lang.String newPassword)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
	/**
	 *
	 * Gets the complete path (from the root group) of the groups where the passed models
	 * are located.
	 *
	 * Path for R1 of several groups (R1 R2): <br>
	 * path[ 0][ 0] = GUID of R1 <br>
	 * path[ 0][ 1] = GUID of Group0 <br>
	 * path[ 0][ 2] = GUID of Group1 <br>
	 * path[ 0][ 3] = GUID of Group2 <br>
	 * path[ 0][ 4] = GUID of Group3 <br>
	 * path[ 1][ 0] = GUID of R2 <br>
	 * path[ 1][ 1] = GUID of Group0 <br>
	 * path[ 1][ 2] = GUID of Group1 <br>
	 * path[ 1][ 3] = GUID of Group2 <br>
	 * path[ 1][ 4] = GUID of Group3 <br>
	 *
	 * These are the group and model names: <br>
	 * R1 <br>
	 * |-- Group0 <br>
	 *      |-- Group1 <br>
	 *          |-- Group2 <br>
	 *              |-- Group3 <br>
	 *                  |-- R1 <br>
	 *                  |-- testmodel <br>
	 * <br><br>
	 * R2 <br>
	 * |-- Group0 <br>
	 *      |-- Group1 <br>
	 *          |-- Group2 <br>
	 *              |-- Group3 <br>
	 *                  |-- R2 <br>
	 *
	 * @param iApiID
	 * @param modelIds
	 * @param omitTopGroup
	 *
	 */
	public com.quadetro.aris.cltech.common.corba.webexplorer.GroupEntry[][] getPathToRoot( long iApiID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId modelIds[], boolean omitTopGroup)
  		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

} // interface IExplorerOperations
