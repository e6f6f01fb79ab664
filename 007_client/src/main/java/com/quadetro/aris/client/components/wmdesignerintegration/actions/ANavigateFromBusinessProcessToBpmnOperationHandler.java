/*
 * Enables navigation from a business process model to its BPMN model. The action is active when a
 * single model or model shortcut of a supported process type is selected. On execute, that node is
 * passed to a navigator created by the factory.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.impl.ANavigateFromBusinessProcesstoBpmnFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Handler to check if a business process model has associated Bpmn and then tries to navigate to that Bpmn model 
 */
public class ANavigateFromBusinessProcessToBpmnOperationHandler extends AWmIntegrationBaseOperationHandler implements IOperationHandler
{

  public ANavigateFromBusinessProcessToBpmnOperationHandler( IClientComponent clientComponent )
  {
    super( clientComponent );
  }


  @Override
  public void execute()
  {
    // Uses node 0 of the selection stored by the last getState call.
    ANavigateFromBusinessProcesstoBpmnFactory.createBusinessProcessToBpmnNavigator( getClientComponent() ).navigateFromBusinessProcessToBpmn( getSelectedNodeIds()[0] );    
  }

  @Override
  public int[] getEventsForUpdate()
  {
    return new int[]{6218, 3000, 6222};
  }

  @Override
  public AGuiActionState getStateInternal( IClientEvent clientEvent )
  {
    INodeId[] selectedNodeIds = getSelectedNodeIds();

    // An empty selection disables the action before the kind check reads element 0.
    if ( selectedNodeIds.length == 0 )
    {
      return AGuiActionState.INACTIVE;
    }

    // Two or more selected nodes, or a single node that is neither a model nor a shortcut, give
    // INACTIVE.
    if ( !( selectedNodeIds.length == 1 && ( ANodeKind.MODEL == selectedNodeIds[0].getKind() || ANodeKind.MODELSHORTCUT == selectedNodeIds[0].getKind() ) ) )
    {
      return AGuiActionState.INACTIVE;
    }

    // The type rule comes from the shared util, so this action and the transform action are active
    // for the same process model types.
    return ATransformAndNavigateBusinessProcesstoBpmnUtil.isAllowedProcessModel(selectedNodeIds);
  }

}
