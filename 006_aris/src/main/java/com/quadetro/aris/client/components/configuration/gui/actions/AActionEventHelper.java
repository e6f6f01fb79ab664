package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AFatherNodeHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This class is a helper to send AExplorerEvents when
 * buttons or menuitems from the Configuration Component are pressed
 * 
 *
 */
public class AActionEventHelper
{

  /**
   * Starts editing of one selected node.
   * 
   * @param component
   *          clientComponent
   * @param nodeIds
   *          Nodes which the event should be send to
   */
  public static void fireExplorerStartEditingEvent(IClientComponent component, INodeId[] nodeIds) {
    // Editing starts only for exactly one node. A null array, an empty array or several nodes are
    // ignored without notice.
    if (null == nodeIds || 1 != nodeIds.length)
      return;

    fireExplorerEvent(component, nodeIds, 6406);
  }

  /**
   * Refresh the tree structure and notify all other user type handlers for update (description)
   * 
   * @param component
   *          clientComponent
   * @param nodeId
   *          node which is involved in the editing action
   */
  public static void fireExplorerTreeUpdate(IClientComponent component, INodeId nodeId) {
    // If there is no father handler, the private overload falls back to the current selection.
    AFatherNodeHandler fatherNodeHandler = ANodeHelper.getFatherNodeHandler(nodeId);
    fireExplorerTreeUpdate(component, fatherNodeHandler);
  }

  /**
   * first clear cache then refresh the tree structure and notify all other user type handlers
   * for update (description)
   * 
   * @param component
   *          clientComponent
   * @param nodeId
   *          the node which has to be updated
   */
  public static void fireExplorerTreeUpdateWithCacheClear(IClientComponent component, INodeId nodeId) {
    // Unlike fireExplorerTreeUpdate, nothing happens without a father handler. There is no cache
    // to clear and no fallback to the selection.
    AFatherNodeHandler fatherNodeHandler = ANodeHelper.getFatherNodeHandler(nodeId);

    if (null != fatherNodeHandler) {
      // The cache is cleared before the refresh so the refresh does not reuse cached nodes.
      fatherNodeHandler.clearNodeCache();
      fireExplorerTreeUpdate(component, fatherNodeHandler);
    }
  }

  /**
   * Fire an AExplorerEvent the given nodeIds
   * 
   * @param component
   *          clientComponent
   * @param nodeIds
   *          nodeIds which the event should be send to
   * @param eventId
   *          eventId
   */
  private static void fireExplorerEvent(IClientComponent component, INodeId[] nodeIds, int eventId) {
    IClientEvent evt = AClientEventFactory.createEvent(eventId, component, nodeIds);
    component.getContainer().getEventController().sendEvent(evt);
  }

  /**
   * Fire TreeUpdate events with the given nodeIds . If null is given for the
   * fatherNodeHandler, the currently selected nodes are updated instead. This
   * method doesn't notify all other nodes for an update.
   * 
   * @param component
   *          clientComponent
   * @param fatherNodeHandler
   *          the FatherNodeHandler which is involved in a editing action
   */
  private static void fireExplorerTreeUpdate(IClientComponent component, AFatherNodeHandler fatherNodeHandler) {

    if (null != fatherNodeHandler) {
      // update all nodes to actualize the description
      INodeId[] fatherNodeIds = { (INodeId) fatherNodeHandler.getID() };
      fireExplorerTreeUpdate(component, fatherNodeIds);
    } else {
      // no node works with given node?? Try with selected nodes...
      INodeId[] selNodeIds = component.getContainer().getSelectionController().getSelectedNodes();
      // No events are sent when nothing is selected.
      if (null != selNodeIds && selNodeIds.length > 0) {
        fireExplorerTreeUpdate(component, selNodeIds);
      }
    }
  }

  /**
   * Work with given nodeIds. Notify changed Nodes which leads to an tree
   * update. Therefore this method doesn't notify all other nodes for an
   * update.
   * 
   * @param component
   *          clientComponent
   * @param nodeIds
   *          an array of nodes which have to be updated
   */
  private static void fireExplorerTreeUpdate(IClientComponent component, INodeId[] nodeIds) {
    // The change notification is sent before the refresh.
    fireNodeChanged(component, nodeIds);
    AExplorerHelper.refreshNodes(component, nodeIds);
  }

  /**
   * Notify changed Nodes which leads to an tree update
   * 
   * @param component
   *          clientComponent
   * @param node
   *          an nodeId which has to be updated
   */
  public static void fireNodeChanged(IClientComponent component, INodeId node) {
    AExplorerHelper.notifyNodesChanged(component, new INodeId[] { node });
  }

  /**
   * Notify nodes got deleted
   * 
   * @param component
   *          clientComponent
   * @param node
   *          an nodeId which has to be updated
   */
  public static void fireNodeDeleted(IClientComponent component, INodeId node) {
    AExplorerHelper.notifyNodesRemoved(component, new INodeId[] { node });
  }

  /**
   * Notify changed Nodes which leads to an tree update
   * 
   * @param component
   *          clientComponent
   * @param nodeIds
   *          an array of nodes which have to be updated
   */
  private static void fireNodeChanged(IClientComponent component, INodeId[] nodeIds) {
    AExplorerHelper.notifyNodesChanged(component, nodeIds);
  }

}
