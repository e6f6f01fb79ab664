/*
 * Handles editing a variable from the data-flow designer. getState turns on only when the first
 * selected presentation maps to an ADFVariableNode.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.age.common.communication.IVariableViewReference;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;

import org.apache.commons.lang.ArrayUtils;

/**
 * This class provides access to a edit variable command for the dataflow designer.
 * The first selected node is passed to the registered IVariableViewReference.
 */
public class ADFEditVariableOperationHandler implements IOperationHandler {
  
  private ADFlowModeler m_adFlowModeler;

  public ADFEditVariableOperationHandler(ADFlowModeler adFlowModeler) {
    m_adFlowModeler = adFlowModeler;
  }

  @Override
  public void execute() {
    // The selection is read as node ids here, while getState reads presentations. Both use only
    // the first entry.
    INodeId[] selected = m_adFlowModeler.getSelectionAsNodes();
    // The view is looked up in the registry on each run. When none is registered, or nothing is
    // selected, the call does nothing.
    IVariableViewReference view = AInterfaceRegistry.getInstance(IVariableViewReference.class);
    if(!ArrayUtils.isEmpty(selected) && view != null) {
      view.editVariable(selected[0]);
    }
  }

  @Override
  public AGuiActionState getState(IClientEvent event) {
    Presentation selected[] = m_adFlowModeler.getDocument().getSelectionController().getSelectedPresentations();
    if(!ArrayUtils.isEmpty( selected )) {
      // Only the first selected presentation decides the state. Other selected items do not
      // matter.
      Object dfElement = ADFlowModeler.presentationToDataflowElement( selected[0] );
      if(dfElement instanceof ADFVariableNode) {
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
