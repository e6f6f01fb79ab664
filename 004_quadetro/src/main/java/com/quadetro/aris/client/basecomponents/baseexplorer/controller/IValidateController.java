package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.IValidateChecker;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;

/**
 * Controller that defines validation rules for elements of the explorer, e.g. identifier, nodes, ...
 */
public interface IValidateController extends IExplorerController
{
  /**
   * Notifies the controller that a node has been inserted.
   *
   * @param parentID The parent node into which has been inserted.
   * @param nodeID The identifier of the inserted node.
   * @param pQuiet If true and that node is a hierarchy nodes, the selection will be 'quiet'. <= hitlist can
   *   be filled without determining the size first.
   */
  void notifyNodeInserted(IIdentifier parentID, IIdentifier nodeID, boolean pQuiet);

  /**
   * Notifies the controller that a number of nodes has been removed.
   *
   * @param nodesIDs The identifiers of the nodes that have been removed.
   * @param pUseUpdateEvent If TRUE the nodes are selected, otherwise they are removed. <= hitlist can be
   *   filled without determining the size first.
   */
  void notifyNodeRemoved(IIdentifier [] nodesIDs, boolean pUseUpdateEvent);

  /**
   * Notifies the controller that the user has gone down in hierarchy.
   *
   * @param selectedhierarchyID The id of the currently selected hierarchy.
   */
  void notifyDescendInHierarchy(IIdentifier selectedhierarchyID);

  /**
   * Notifies the controller that the user has gone up in hierarchy.
   *
   * @param nodeID The identifier of the hierarchy into which the user has gone.
   */
  void notifyGoUpInHierarchy(IIdentifier nodeID);

  /**
   * Invalidates the node with the given identifier, i.e. forces to reload the node with the given
   * identifier.
   *
   * @param identifier The identifier of the node to invalidate.
   */
  void invalidateNode(IIdentifier identifier);


  /**
   * Notify controller to reload descendants and corresponding tab (if open)
   *
   * @param nodeId
   *        the node to reload descendants
   */
  void notifyNodeChanged(IIdentifier nodeId);

  /**
   * Notify controller to reload descendants and corresponding tabs (if open)
   *
   * @param ids
   *        the nodes to reload descendants
   */
  void notifyNodesChanged(IIdentifier[] ids);

  /**
   * Use this method to get all explorer controls which shall be validated.
   * Validation will do following things:
   * <ol>
   * <li>It invalidates all cached paths in the control.
   * <li>It refreshes the search (if there is a search for this tree).
   * <li>It refreshes each tree or table. If a table is not touched by any changes, nothing will be done.
   * <li>It searches each node in each tree and table for a property node for the given checker. If a property
   * node is found, it marks that node as dirty.
   * <li>It causes a repaint of each control.
   * </ol>
   *
   * @param pChecker the checker can validate control individually.
   */
  void validate(IValidateChecker pChecker);
  
  /**
   * Use this validate only the current visible control.
   * Validation will do following things:
   * <ol>
   * <li>It invalidates all cached paths in the control.
   * <li>It refreshes the search (if there is a search for this tree).
   * <li>It refreshes each tree or table. If a table is not touched by any changes, nothing will be done.
   * <li>It causes a repaint of the control.
   * </ol>
   * 
   * Your should use this method whenever the server is sending update events, so e.g. your closed 
   * hierarchy tabs does not send multiple events to the server and overload the network
   */
  void validateControl();

  /**
   * Takes an IClientComponent, not an IIdentifier like the notify and invalidate methods above,
   * despite the parameter name. Callers holding only an identifier cannot use it directly.
   */
  void validateNodeAndChildren(IClientComponent treeNodeID);

  void notifyNodeInserted(IIdentifier nodeID, boolean pQuiet);
}
