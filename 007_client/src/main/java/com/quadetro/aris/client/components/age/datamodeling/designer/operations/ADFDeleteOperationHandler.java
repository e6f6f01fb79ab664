/*
 * Deletes the presentations selected in the data-flow designer document through its command
 * handler. The action is active as soon as any selected presentation's delete handler allows
 * deletion.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.framework.events.IClientEvent;

import org.apache.commons.lang.ArrayUtils;

public class ADFDeleteOperationHandler implements IOperationHandler {
  
  private ADFlowModeler m_adFlowModeler;

  public ADFDeleteOperationHandler(ADFlowModeler adFlowModeler) {
    m_adFlowModeler = adFlowModeler;
  }

  @Override
  public void execute() {
    Presentation[] selected = m_adFlowModeler.getDocument().getSelectionController().getSelectedPresentations();
    if(!ArrayUtils.isEmpty(selected)) {
      // An empty or null selection is skipped, so the command handler never gets an empty array.
      m_adFlowModeler.getDocument().getCommandHandler().deletePresentations(selected);
    }
  }

  @Override
  public AGuiActionState getState(IClientEvent event) {
    Presentation selected[] = m_adFlowModeler.getDocument().getSelectionController().getSelectedPresentations();
    // One deletable presentation is enough to make the action ACTIVE.
    for(Presentation pres : selected) {
      if(pres.getDeleteHandler().canDelete()) {
        return AGuiActionState.ACTIVE;
      }
    }
    return AGuiActionState.INVISIBLE;
  }

  @Override
  public int[] getEventsForUpdate() {
    return new int[] {};
  }

}
