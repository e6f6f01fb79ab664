/*
 * Opens the data mapping model for the first selected node of the container's selection.
 * Visibility comes from the component's static canOpenNodeId check for this designer.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.ADataflowModelerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ADFOpenDataflowHandler implements IOperationHandler {

  private ADesignerComponent m_designer;
  private ADataflowModelerComponent m_dataflowModelerComponent;

  public ADFOpenDataflowHandler(ADataflowModelerComponent dataflowModelerComponent, ADesignerComponent aDesigner) {
    m_dataflowModelerComponent = dataflowModelerComponent;
    m_designer = aDesigner;
  }

  @Override
  public void execute() {
    // Uses the container's current selection and not the event. Only the first node is opened.
    m_dataflowModelerComponent.openDatamappingModel(m_dataflowModelerComponent.getContainer().getSelectionController().getSelectedNodes()[0],false);
  }

  @Override
  public AGuiActionState getState(IClientEvent event) {
    return ADataflowModelerComponent.canOpenNodeId(event, m_designer);
  }

  @Override
  public int[] getEventsForUpdate() {
    // Re-evaluated when event 3000 arrives.
    return new int[] {3000};
  }

}
