/*
 * Handles the drop side of the mapping view. isDropEnabled accepts a drop onto any ABaseTable, or
 * onto a DesignerPane only when that pane is the mapping pane of the active transformation pattern
 * tab. getTargetContext identifies the target by the component id and, on such a tab, by the node
 * id of the mapping model. drag, dropComplete and drop have empty bodies.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.mappingview.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ATransformationPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.framework.gui.table.core.ABaseTable;

public class AMappingViewDropTargetHandler implements IDropTargetHandler
{
  /**
   * Supplies the designer component, from which the selected tab and the component id are read.
   */
  AMTDesignerActionHandler mActionHandler;

  public AMappingViewDropTargetHandler(AMTDesignerActionHandler aActionHandler)
  {
    mActionHandler = aActionHandler;
  }

  public ITransferTargetContext getTargetContext(ADragDropOptions aDragDropOptions)
  {
    ITransferTargetContext lTransferTargetContext = null;
    AMTDesignerComponent lComponent = (AMTDesignerComponent) mActionHandler.getComponent();
    IMTDesignerTabItem lActiveTab = lComponent.getSelectedTab();
    INodeId lNodeId = null;
    if (lActiveTab instanceof ATransformationPatternTabItem) {
      // On any other kind of tab the node id stays null, but a target context is still built and
      // returned.
      lNodeId = AObjectAccessor.getNodeId(((ATransformationPatternTabItem) lActiveTab).getMappingPanel().getMappingModel());
    }
    lTransferTargetContext = new ATransferTargetContext(mActionHandler.getComponent().getComponentId(), lNodeId);

    return lTransferTargetContext;
  }

  public void drag(ADragState aDragState, ITransferSourceContext aTransferSourceContext, ITransferTargetContext aTransferTargetContext, ADragDropOptions aDragDropOptions)
  {

  }

  public boolean isDropEnabled(ADragDropOptions aDragDropOptions)
  {
    // This test runs before the active tab is looked at, so a drop onto a table is accepted
    // whatever tab is selected.
    if (aDragDropOptions.getComponent() instanceof ABaseTable) {
      return true;
    }
    AMTDesignerComponent lComponent = (AMTDesignerComponent) mActionHandler.getComponent();
    IMTDesignerTabItem lActiveTab = lComponent.getSelectedTab();
    if (lActiveTab instanceof ATransformationPatternTabItem) {
      if (aDragDropOptions.getComponent() instanceof DesignerPane) {
        // The pane must equal the tab's own mapping pane, so a DesignerPane belonging to any other
        // panel is refused.
        if (((ATransformationPatternTabItem) lActiveTab).getMappingPanel().getMappingPane().equals((DesignerPane) aDragDropOptions.getComponent())) {
          return true;
        }
      }
    }

    return false;
  }

  public void dropComplete(ITransferTargetContext aTransferTargetContext, boolean aMoveOperationPerformed)
  {

  }

  public void drop()
  {

  }
}
