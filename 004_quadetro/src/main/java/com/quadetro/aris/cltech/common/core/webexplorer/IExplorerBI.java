/*
 * Declares the explorer operations: reading the root and child nodes, creating groups, models,
 * object definitions and shortcuts, renaming, copying, moving, removing and refreshing nodes, plus
 * a password change. Every method takes a long session id as its first argument, and every one
 * declares ServerException. Nodes are addressed by VNodeId, and results come back as VItemData,
 * VExplorerItemData or VShortcutItemData. Copy, move and both remove variants also declare
 * RemoveQuestionException, and the model variants of move and remove add an auto-solve flag and a
 * NodeIdListHolder argument.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public interface IExplorerBI extends com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI
{
    public com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData getRootObject(long p_sessionId)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

    /**
     * Takes the parent node, an array of VPattern filters and an int flag set, and returns the
     * children wrapped in one VExplorerItemData rather than an array.
     */
    public com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData getChildNodes(long p_sessionId,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_parentId,
            com.quadetro.aris.cltech.common.core.webexplorer.VPattern p_pattern[], int p_iFlags)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

    /**
     * Returns nothing; the auto-solve flag travels with the new name, and failures surface only as
     * ServerException.
     */
    public void rename(long p_sessionId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_nodeId,
            String p_sNewName, boolean p_bAutoSolve)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

    /**
     * Takes the group name and the parent node and returns one VItemData describing the new node.
     */
    public com.quadetro.aris.cltech.common.core.webexplorer.VItemData createGroup(long p_sessionId,
            String p_sGroupName, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_parentId)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

    /**
     * Takes an int model type number plus a ModelInitialValues structure and returns one VItemData
     * for the new model.
     */
    public com.quadetro.aris.cltech.common.core.webexplorer.VItemData createModel(long p_sessionId,
            int p_iModelType, String p_sModelName,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_parentId,
            com.quadetro.aris.cltech.common.core.web.ModelInitialValues p_stcModelInitialValues)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

    /**
     * Takes an array of names with a single type number and symbol number and returns an array of
     * VItemData; it declares NameCollisionException, whose m_duplicatedNames field can carry the
     * clashing names.
     */
    public com.quadetro.aris.cltech.common.core.webexplorer.VItemData[] createObjDefs(
            long p_sessionId,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_parentId,
            int p_iObjDefTypeNum, int p_iObjDefSymNum, String p_sObjDefNames[], boolean p_bAutoSolve)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
            com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException;

    /**
     * Same parameters and return type as createObjDefs, but declares WNameCollisionException
     * instead of NameCollisionException, so callers must catch the other type.
     */
    public com.quadetro.aris.cltech.common.core.webexplorer.VItemData[] createObjDefsEx(
            long p_sessionId,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_parentId,
            int p_iObjDefTypeNum, int p_iObjDefSymNum, String p_sObjDefNames[], boolean p_bAutoSolve)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
            com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException;

    /**
     * Takes both the folder to create in and a target node id, and returns the more specific
     * VShortcutItemData.
     */
    public com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData createShortcut(
            long p_sessionId, int p_iShortcutType, String p_sShortcutName,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_parentId,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_targetId)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

    /**
     * Unlike move, copy returns a VExplorerItemData; both take an array of node ids and one target
     * folder.
     */
    public com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData copy(long p_sessionId,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_nodeIds[],
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_targetFolderId)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
            com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;

    public void move(long p_sessionId,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_nodeIds[],
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_targetFolderId)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
            com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;

    /**
     * Extends the move signature with an auto-solve flag and a NodeIdListHolder, so node ids can
     * come back through the holder's field.
     */
    public void moveModels(long p_sessionId,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_nodeIds[],
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_targetFolderId,
            boolean p_bAutoSolve,
            com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder p_autoSolvedNodeIdsHolder)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
            com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;

    /**
     * Declares RemovePermissionException, which carries one node id, and RemoveQuestionException,
     * which carries an array of them, besides ServerException.
     */
    public void remove(long p_sessionId,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_nodeIds[], int p_iFlags)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
            com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException,
            com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;

    /**
     * Mirrors remove but swaps the int flags for an auto-solve flag and a NodeIdListHolder, in the
     * same way moveModels extends move.
     */
    public void removeModels(long p_sessionId,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_nodeIds[],
            boolean p_bAutoSolve,
            com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder p_autoSolvedNodeIdsHolder)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException,
            com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException,
            com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;

    /**
     * Takes the caller's latest VTree, an array of filter patterns and a separate single option
     * pattern, and returns a new VExplorerItemData.
     */
    public com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData refresh(long p_sessionId,
            com.quadetro.aris.cltech.common.core.webexplorer.VTree p_latestTree,
            com.quadetro.aris.cltech.common.core.webexplorer.VPattern p_filterPatterns[],
            com.quadetro.aris.cltech.common.core.webexplorer.VPattern p_optionPattern)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

    /**
     * Passes the old and new password strings with the session id and returns nothing.
     */
    public void changePasswd(long p_sessionId, String p_sOldPasswd, String p_sNewPasswd)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

    /**
     * Takes an array of node ids and a continue-on-error flag and returns a two-dimensional
     * GroupEntry array, the shape GroupPathListHolder wraps.
     */
    public com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry[][] getPathToRoot(long p_sessionId,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId p_nodeIds[],
            boolean p_bContinueOnError)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
}
