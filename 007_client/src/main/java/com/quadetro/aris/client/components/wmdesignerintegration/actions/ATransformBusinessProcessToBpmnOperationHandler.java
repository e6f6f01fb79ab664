/*
 * Enables transforming a selected business process model into a BPMN model. It applies the same
 * single model-or-shortcut rule and process type rule as navigation. On execute, the first
 * selected node is passed to a transformer created by the factory.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.impl.ABusinessProcessToBpmnTransformerFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * IOperationHandler is inherited through the base class, so this class needs no implements clause
 * of its own.
 */
public class ATransformBusinessProcessToBpmnOperationHandler extends  AWmIntegrationBaseOperationHandler
{

  public ATransformBusinessProcessToBpmnOperationHandler( IClientComponent clientComponent )
  {
    super( clientComponent );
  }


  @Override
  public void execute()
  {
   ABusinessProcessToBpmnTransformerFactory.createTransformer( getClientComponent()).transformBusinessProcessToBpmn( getSelectedNodeIds()[0] );
  }

  @Override
  public int[] getEventsForUpdate()
  {
    return new int[]{6218, 3000, 6222};
  }

  @Override
  public AGuiActionState getStateInternal( IClientEvent clientEvent )
  {
    // Reads the selection directly from clientEvent. getState has just stored this same event, so
    // the selection matches what getSelectedNodeIds returns in execute.
    INodeId[] selectedNodeIds = clientEvent.getSelectedNodes();

    if ( selectedNodeIds.length == 0 )
    {
      return AGuiActionState.INACTIVE;
    }

    // Any selection other than exactly one model or model shortcut gives INACTIVE.
    if ( !( selectedNodeIds.length == 1 && ( ANodeKind.MODEL == selectedNodeIds[0].getKind() || ANodeKind.MODELSHORTCUT == selectedNodeIds[0].getKind() ) ) ){

       return AGuiActionState.INACTIVE;
    }

    return ATransformAndNavigateBusinessProcesstoBpmnUtil.isAllowedProcessModel( selectedNodeIds);
  }

}
