package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.ejb.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

import java.rmi.RemoteException;

/**
 * This is the public interface of the web explorer web component.<br>
 * The explorer is the standard way to work with the structure of
 * an ARIS database. It corresponds to the functionality of the ARIS
 * explorer in the Windows client.<br>
 * You can work with the database hierarchy using the following method:
 * <ul>
 * <li>getRootObject</li>
 * <li>getChildNodes</li>
 * <li>copy</li>
 * <li>move</li>
 * <li>remove</li>
 * <li>refresh</li>
 * </ul>
 *
 * with <em>Exception</em>
 * @see com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException
 */
public interface IExplorer extends IArisWebComponent {

   /**
    * <em>getRootObject</em> gets the data for the root node of the database.
    *
    * @param p_token       token of user
    * @param p_logonId     id for logon information
    * @return get the data for the root node of the  database: the id and the
    * name of the database, the object type, no childnodes, no additional
    * information.
    * @throws ServerException
    * @throws RemoteException
    */
   VExplorerItemData getRootObject(String p_token, long p_logonId) throws  ServerException, RemoteException;

  /**
   * Method <em>getChildNodes</em> gets the data for all child nodes of a given
   * node and optionnaly their child nodes to a given depth.
   *
   * @param p_token       token of user
   * @param p_logonId     id for logon information
   * @param p_nodeId      the database id of the given node
   * @param p_accessFilter        filter patterns
   * @param p_pattern     the filter pattern
   * a node will only be returned it matches the given patterns

   * @return objects of type VExplorerItemData that hold all the properties
   * and childnodes
   * @throws ServerException
   * @throws RemoteException
   */
   VExplorerItemData getChildNodes(String p_token, long p_logonId, VNodeId p_nodeId,  VPattern p_accessFilter[], int p_pattern) throws ServerException, RemoteException;

   /**
    * Renames or changes the content like comment,artcode of the node with the given id.
    *
    * @param p_token          token of user
    * @param p_logonId        id for logon information
    * @param p_nodeId         id of node, whose name or content should be renamed/changed
    * @param p_newName        new name or the node
    * @param p_changeContent  Describes, wheter just rename or also the content shall be changed
    * @throws ServerException
    * @throws RemoteException
    */
   void rename(String p_token, long p_logonId, VNodeId p_nodeId,
               String p_newName, boolean p_changeContent) throws  ServerException, RemoteException;

  /**
   * Creates a group whose name are provided by the function call.
   *
   * @param p_token        token of user
   * @param p_logonId      id for logon information
   * @param p_groupName    designators of the groups to be added
   * @param p_parentNodeId the id of the target group
   * @return the VItemData
   * @throws ServerException
   * @throws RemoteException
   */
   VItemData createGroup(String p_token, long p_logonId,
                         String p_groupName,
                         VNodeId p_parentNodeId) throws ServerException, RemoteException;

  /**
   * Creates a model whose name is provided by the function call.
   *
   * @param p_token        token of user
   * @param p_logonId      id for logon information
   * @param p_modelType    type of model to be created
   * @param p_modelName    designator of the model to be added
   * @param p_parentNodeId the id of the target group
   * @param p_initValues   parameters of the model to be created
   * @return the VItemData
   * @throws ServerException
   * @throws RemoteException
   *
   * @see ModelInitialValues
   */
   VItemData createModel(String p_token, long p_logonId,
                         int p_modelType,
                         String p_modelName,
                         VNodeId p_parentNodeId,
                         ModelInitialValues p_initValues) throws ServerException, RemoteException;

   /**
    * Creates ObjDefinitions whose name are provided by the function call.
    *
    * @param p_token          token of user
    * @param p_logonId        id for logon information
    * @param p_parentId      the id of the target group
    * @param p_objectType     the ARIS type of the object to be created
    * @param p_objectTypeNum  the ARIS objecttype number
    * @param p_objectNames        designators of the objects to be added
    * @param p_NoAdditionalData
    *                         when set to TRUE, Objects are created without additional
    *                         information, such as Aggregations in case of Functions
    *
    * @return the created objects
    * @throws NameCollisionException
    * @throws ServerException
    * @throws RemoteException
     */
   VItemData[] createObjDefs(String p_token, long p_logonId,
                             VNodeId p_parentId,
                             int p_objectType,
                             int p_objectTypeNum,
                             String[] p_objectNames,
                             boolean p_NoAdditionalData) throws NameCollisionException, ServerException, RemoteException;

  /**
   * Creates ObjDefinitions whose name are provided by the function call.
   *
   * @param p_token          token of user
   * @param p_logonId        id for logon information
   * @param p_nodeId         the id of the target group
   * @param p_objectType     the ARIS type of the object to be created
   * @param p_objectTypeNum  the ARIS objecttype number
   * @param p_objectNames        designators of the objects to be added
   * @param p_NoAdditionalData
   *                         when set to TRUE, Objects are created without additional
   *                         information, such as Aggregations in case of Functions
   *
   * @return the created objects
   * @throws WNameCollisionException
   * @throws ServerException
   * @throws RemoteException
   */
    public VItemData[] createObjDefsEx(String p_token, long p_logonId,
                              VNodeId p_nodeId, int p_objectType, int p_objectTypeNum,
                              String[] p_objectNames, boolean p_NoAdditionalData) throws WNameCollisionException,
        ServerException, RemoteException;

    /**
    * creates an ARIS shortcut
    * @param p_token       token of user
    * @param p_logonId     id for logon information
    * @param p_type        the type of the shortcut: root, model or occurrence
    * @param p_name        the name of the new shortcut if the shortcut is the root node this
    * parameter is meaningless
    * @param p_parentId   the id of the parent node where the shortcut should be created
    * @param p_targetId   the target of the shortcut only if it is a occurrence
    * @return the created shortcut
    * @throws ServerException
    * @throws RemoteException
    */
    VShortcutItemData createShortcut(String p_token, long p_logonId,
                                 int p_type, String p_name, VNodeId p_parentId,
                                 VNodeId p_targetId) throws ServerException, RemoteException;


   /**
    * Copy a number of nodes
    *
    * @param p_token          token of user
    * @param p_logonId        id for logon information
    * @param p_nodeIds        Ids of nodes to copy
    * @param p_targetId       Id of the target
    * @throws ServerException
    * @throws RemoveQuestionException
    * @throws RemoteException
    */
   VExplorerItemData copy(String p_token, long p_logonId,
                        VNodeId p_nodeIds[],
                        VNodeId p_targetId) throws ServerException, RemoveQuestionException, RemoteException;

   /**
    * Move a number of nodes.
    *
    * @param p_token          token of user
    * @param p_logonId        id for logon information
    * @param p_nodeIds        the ids of the nodes to move
    * @param p_targetId   the id of the target
    * @throws ServerException
    * @throws RemoveQuestionException
    * @throws RemoteException
   */
   void move(String p_token, long p_logonId,
            VNodeId p_nodeIds[],
            VNodeId p_targetId) throws ServerException, RemoveQuestionException, RemoteException;

  /**
   * Moves models managed by the model management.
   *
   * @param p_token           token of user
   * @param p_logonId         id for logon information
   * @param p_nodeIds         the ids of the nodes to move
   * @param p_targetId        the id of the target
   * @param p_checkOnly       only check whether the move is possible
   * @param p_movedObjectId   holder for the ids of the moved objects
   * @exception ServerException
   * @exception RemoveQuestionException
   * @exception RemoteException
   */
  RetvalHolder moveModels(String p_token,
		      long p_logonId,
                      VNodeId p_nodeIds[],
                      VNodeId p_targetId, boolean p_checkOnly, NodeIdListHolder p_movedObjectId)
		       throws ServerException, RemoveQuestionException, RemoteException;

  /**Remove all nodes within the list p_nodeIds
  * @param p_token      token of user
  * @param p_logonId    id for logon information
  * @param p_nodeIds    the ids of the nodes to delete
  * @param p_mode
  *   an integer value describing if excpetions should
  *   be thrown or if the objects have to be marked unused only
  * @throws ServerException
  * @throws RemovePermissionException
  * @throws RemoveQuestionException
  * @throws RemoteException
  */
  void remove(String p_token, long p_logonId,
             VNodeId p_nodeIds[], int p_mode) throws ServerException, RemovePermissionException, RemoveQuestionException, RemoteException;

  /**
   * Remove Models managed by the Modelmanagement
   *
   * @param p_token                      token of user
   * @param p_logonId                    id for logon information
   * @param p_nodeIds                    nodeIds to be removed
   * @param p_checkOnly                  1 means Dialog instead of behavior
   * @param p_notRemovable               Id's which should not be removed
   * @exception ServerException
   * @exception RemovePermissionException
   * @exception RemoveQuestionException
   * @exception RemoteException
   */
  RetvalHolder removeModels(String p_token, long p_logonId, VNodeId p_nodeIds[], boolean p_checkOnly, NodeIdListHolder p_notRemovable) throws ServerException, RemovePermissionException,
               RemoveQuestionException, RemoteException;

  /**
  * refresh settings and filters. if necessary all children will be restored.
  *
  * @param p_token         token of user
  * @param p_logonId       id for logon information
  * @param p_filter        includes information of old filterung settings patterns
  * @param p_accessFilter        information for new filter settings
  * @param p_pattern       Explorerpatterns
  * @throws ServerException
  * @throws RemoteException
  * @see  VTree
  */
  VExplorerItemData refresh(String p_token, long p_logonId,
                    VTree p_filter, VPattern p_accessFilter[], VPattern p_pattern) throws ServerException, RemoteException;

  /**
     * changes password
     *
     * @param  p_logonId   id for logon information
     * @param  p_oldPasswd old password
     * @throws ServerException
     * @throws RemoteException
    */
   void changePasswd(String p_token, long p_logonId, String p_oldPasswd, String p_newPasswd) throws ServerException, RemoteException;

  /**
   * Read the database ids of the path elements of the given
   * elements up to each groups' root node.
   *
   * @param p_token       token of user
   * @param p_logonId     id for logon information
   * @param p_nodeIds     an array of database node ids
   * @param p_isModelOnly false = return all path elements unfiltered<br>
   *                      true = return only groups' path elements
   * @return the group path for each of the given nodes
   * @throws ServerException
   * @throws RemoteException
   */
   GroupEntry[][] getPathToRoot(String p_token, long p_logonId, VNodeId p_nodeIds[], boolean p_isModelOnly) throws ServerException, RemoteException;


}
