/*
 * Creates and opens a mapping for the single node selected in the client container. execute shows
 * a wait cursor during the work and checks the selection again. It leaves creation to
 * ADataflowModelerComponent. getState asks the component whether creation is allowed, and it is
 * re-evaluated on event 3000.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.ADataflowModelerComponent;
import com.quadetro.aris.client.components.age.datamodeling.properties.ADataflowDesignerBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;

public class ADFCreateDataflowHandler implements IOperationHandler {

  private ADataflowModelerComponent m_dataflowModelerComponent;

  public ADFCreateDataflowHandler(ADataflowModelerComponent dataflowModelerComponent) {
    m_dataflowModelerComponent = dataflowModelerComponent;
  }

  @Override
  public void execute() {
    final IClientContainer container = m_dataflowModelerComponent.getContainer();
    try {
      // The cursor is reset in finally, so it is restored on the early return and after an
      // exception too.
      AGuiHelper.setWaitCursor(m_dataflowModelerComponent.getContainer().getParentFrame(), true);

      // get the parameters
      INodeId[] selectedNodes = container.getSelectionController().getSelectedNodes();
      // Anything other than exactly one selected node makes the call do nothing.
      if(selectedNodes == null ||
          selectedNodes.length != 1) {
        return;
      }

      m_dataflowModelerComponent.createAndOpenSpecificMapping(selectedNodes[0]);
            
    } catch (Exception ex) {
      // Any failure ends in a localized error dialog that includes the exception, and nothing is
      // rethrown.
      ex.printStackTrace();
      // Error messages
       final IResourceBundle bundle = ADataflowDesignerBundle.getBundle(container.getLocaleController().getInterfaceLocale());
       AExceptionDialog.showErrorDialog(container.getParentFrame(), bundle.getString("AGE_UNABLE_TO_CREATE_DATAFLOW.DBT"), ex);
      return;
    } finally{
      AGuiHelper.setWaitCursor(m_dataflowModelerComponent.getContainer().getParentFrame(), false);
    }
  }

  @Override
  public AGuiActionState getState(IClientEvent event) {
    // Stays INVISIBLE unless the event carries exactly one selected node. The component then
    // decides from the source component id and that node.
    AGuiActionState returnState = AGuiActionState.INVISIBLE;
    if (event.getSelectedNodes() != null && event.getSelectedNodes().length == 1) {
      final INodeId nodeId = event.getSelectedNodes()[0];
      returnState = m_dataflowModelerComponent.canCreateDataflowModeller(event.getSourceCompId(),nodeId);
    }
    return returnState;
  }

  @Override
  public int[] getEventsForUpdate() {
    // Re-evaluated when event 3000 arrives.
    return new int[] {3000};
  }
}
