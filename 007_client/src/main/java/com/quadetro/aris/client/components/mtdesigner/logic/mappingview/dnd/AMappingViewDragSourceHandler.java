/*
 * Handles the drag side of the mapping view. isDragEnabled decides whether a drag may start, and
 * getSourceContext describes what is being dragged. Both read the selected tab of the designer
 * component, which they reach through the action handler, and then branch on the Swing component
 * the drag started from. A mapping-tree drag carries one fixed node id plus the selected tree
 * node. A designer-pane drag is allowed to start, but this class builds no context for it, and
 * startDrag and dropComplete do nothing.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.mappingview.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTree;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingTreeNode;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.APatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ATransformationPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;

/**
 * Handler to create a drag source context when an object is dragged from the mapping view
 */
public class AMappingViewDragSourceHandler
  implements IDragSourceHandler
{
  /**
   * Supplies the designer component whose selected tab drives both decisions; it is set once, by
   * the constructor.
   */
  AMTDesignerActionHandler mActionHandler;

  public AMappingViewDragSourceHandler(AMTDesignerActionHandler aActionHandler)
  {
    mActionHandler = aActionHandler;
  }

  public void startDrag(ITransferSourceContext aTransferSourceContext, ADragDropOptions aDragDropOptions)
  {

  }

  public void dropComplete(ITransferSourceContext aTransferSourceContext, boolean aMoveOperationPerformed)
  {

  }

  /**
   * Returns null unless the active tab is an APatternTabItem and the drag comes from an
   * AMappingTree, so a drag from a DesignerPane gets no context here.
   */
  public ITransferSourceContext getSourceContext(ADragDropOptions aDragDropOptions)
  {
    ITransferSourceContext lTransferSourceContext = null;
    AMTDesignerComponent lComponent = (AMTDesignerComponent) mActionHandler.getComponent();
    IMTDesignerTabItem lActiveTab = lComponent.getSelectedTab();
    if (lActiveTab instanceof APatternTabItem) {
      if (aDragDropOptions.getComponent() instanceof AMappingTree) {
        AMappingTree lMappingTree = (AMappingTree) aDragDropOptions.getComponent();
        // The last component of the selection path is the node the user picked, and it is attached
        // to the context as the transferred data.
        AMappingTreeNode lSelectedNode = (AMappingTreeNode) lMappingTree.getSelectionPath().getLastPathComponent();
        // Every tree drag gets the same node id (string id "mapping_tree_node", kind
        // MT_MAPPING_TREE_NODE), taking its database and server context from the active tab's node
        // id. A receiver can tell dragged nodes apart only through the attached lSelectedNode.
        lTransferSourceContext = new ATransferSourceContext(mActionHandler.getComponent().getComponentId(), new INodeId[]{
            new ANodeId(new AStringObjectId("mapping_tree_node"),
                ANodeKind.MT_MAPPING_TREE_NODE, lActiveTab.getNodeId().getDatabaseContext(), lActiveTab.getNodeId().getServerContext())
        }, lSelectedNode);
      } else if (aDragDropOptions.getComponent() instanceof DesignerPane) {

      }
    }

    return lTransferSourceContext;
  }

  /**
   * Only a transformation pattern tab allows drags. On it, any drag from a DesignerPane is
   * accepted, a mapping-tree drag needs a selected node that reports isDragable, and every other
   * component is refused. For example, a tree with no selection gives a null path, so
   * lSelectedNode stays null and the result is false.
   */
  public boolean isDragEnabled(ADragDropOptions aDragDropOptions)
  {
    AMappingTreeNode lSelectedNode = null;
    AMTDesignerComponent lComponent = (AMTDesignerComponent) mActionHandler.getComponent();
    IMTDesignerTabItem lActiveTab = lComponent.getSelectedTab();
    if (lActiveTab instanceof ATransformationPatternTabItem) {
      if (aDragDropOptions.getComponent() instanceof DesignerPane) {
        return true;
      } else if (aDragDropOptions.getComponent() instanceof AMappingTree) {
        AMappingTree lMappingTree = (AMappingTree) aDragDropOptions.getComponent();
        lSelectedNode = lMappingTree.getSelectionPath() == null ? null : (AMappingTreeNode) lMappingTree.getSelectionPath().getLastPathComponent();
      } else {
        return false;
      }
    } else {
      return false;
    }

    // Check if the selected node is dragable
    return lSelectedNode != null && lSelectedNode.isDragable();
  }
}
