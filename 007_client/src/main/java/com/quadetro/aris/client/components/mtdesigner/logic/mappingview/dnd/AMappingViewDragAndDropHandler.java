/*
 * Supplies the mapping view's drag source, drop target and broker objects, choosing afresh on each
 * call from the tab selected in the designer component. When that tab is a transformation-pattern
 * tab whose mapping panel reports the mapping model as selected, source and target handling both
 * go to the mapping pane's container drag-and-drop controller. Otherwise new mapping-view handlers
 * are made around the shared action handler. The brokers come back as a new array on each call.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.mappingview.dnd;

import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingPanel;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ATransformationPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.dnd.AProfileViewDragDropBroker;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;

public class AMappingViewDragAndDropHandler implements IDragDropHandler
{
  /**
   * Gives access to the designer component whose selected tab drives every choice below. It is
   * also handed on to each handler and broker this class creates.
   */
  AMTDesignerActionHandler mActionHandler;

  public AMappingViewDragAndDropHandler(AMTDesignerActionHandler theActionHandler)
  {
    mActionHandler = theActionHandler;
  }

  public IDragSourceHandler getDragSourceHandler()
  {
    IMTDesignerTabItem selectedTab = ((AMTDesignerComponent)mActionHandler.getComponent()).getSelectedTab();
    // The test runs on every request, so a change of tab or panel selection switches the handler
    // without rebuilding this object. The null check on the mapping panel guards the chained
    // getSelectionType call.
    if (selectedTab instanceof ATransformationPatternTabItem &&
        ((ATransformationPatternTabItem)selectedTab).getMappingPanel() != null &&
        ((ATransformationPatternTabItem)selectedTab).getMappingPanel().getSelectionType() == AMappingPanel.MAPPING_MODEL_SELECTED) {
      // The cast to ContainerDragAndDropController works as both an IDragSourceHandler and an
      // IDropTargetHandler, so the same controller serves either role.
      return (ContainerDragAndDropController)((ATransformationPatternTabItem)selectedTab).getMappingPanel().getMappingPane().getDragAndDropController();
    }
    // A new source handler is created on each call rather than cached.
    return new AMappingViewDragSourceHandler(mActionHandler);
  }

  public IDropTargetHandler getDropTargetHandler()
  {
    IMTDesignerTabItem selectedTab = ((AMTDesignerComponent)mActionHandler.getComponent()).getSelectedTab();
    if (selectedTab instanceof ATransformationPatternTabItem &&
        ((ATransformationPatternTabItem)selectedTab).getMappingPanel() != null &&
        ((ATransformationPatternTabItem)selectedTab).getMappingPanel().getSelectionType() == AMappingPanel.MAPPING_MODEL_SELECTED) {
      return (ContainerDragAndDropController)((ATransformationPatternTabItem)selectedTab).getMappingPanel().getMappingPane().getDragAndDropController();
    }
    return new AMappingViewDropTargetHandler(mActionHandler);
  }

  public IDragDropBroker[] getDragDropBrokers()
  {
    // Three brokers are returned in this fixed order: inner-designer mapping, mapping view, then
    // profile view. All three share the same action handler.
    return new IDragDropBroker[] {new AMappingViewInnerDesignerDragDropBroker(mActionHandler), new AMappingViewDragDropBroker(mActionHandler),
        new AProfileViewDragDropBroker(mActionHandler)};
  }

}
