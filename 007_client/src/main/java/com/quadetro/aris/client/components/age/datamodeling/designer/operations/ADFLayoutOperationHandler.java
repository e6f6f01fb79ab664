/*
 * Runs the data-flow modeler's automatic layout. It is offered only while the designer pane has
 * focus.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ADFLayoutOperationHandler implements IOperationHandler {

  private ADFlowModeler m_adFlowModeler;
  
	public ADFLayoutOperationHandler(ADFlowModeler adFlowModeler) {
	  m_adFlowModeler = adFlowModeler;
	}

  @Override
  public void execute() {
    m_adFlowModeler.doLayout(false,true);
  }

  @Override
  public AGuiActionState getState(IClientEvent event) {
    if(! m_adFlowModeler.getDesignerComponent().getDesignerPane().hasFocus()) {
      return AGuiActionState.INVISIBLE;
    }
    else {
      // Shown but disabled on a read-only model, so layout never changes such a model.
      return (m_adFlowModeler.isReadOnly()) ? AGuiActionState.INACTIVE : AGuiActionState.ACTIVE;
    }
  }

  @Override
  public int[] getEventsForUpdate() {
    // No update events. State is computed on demand.
    return new int[0];
  }

}
