/*
 * Enables exporting a BPMN model to XPDL for the WmDesigner. The action is active only when
 * exactly one model or model shortcut is selected and its base type is in SUPPORTED_MODEL_TYPES.
 * On execute, that node is passed to a newly created export engine.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.impl.AExportBpmntoXpdlEngineFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AExportBpmnToXpdlOperationHandler extends AWmIntegrationBaseOperationHandler implements IOperationHandler
{
  /**
   * Supported model types of exporting functionality
   */
  private final static int[] SUPPORTED_MODEL_TYPES = { 246 };

  public AExportBpmnToXpdlOperationHandler( IClientComponent clientComponent )
  {
    super( clientComponent );
  }


  @Override
  public void execute()
  {
    // Reads the selection of the event stored by the last getState call. An ACTIVE state means
    // that selection held exactly one node, which is the node exported.
    AExportBpmntoXpdlEngineFactory.createBpmnToWmDesignerExportEngine( getClientComponent() ).exportBpmnProcessToWmDesigner( getSelectedNodeIds()[0] );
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

    // A null selection or one with several nodes disables the action; for example, two selected
    // models give INACTIVE.
    if ( selectedNodeIds == null || selectedNodeIds.length != 1 )
    {
      return AGuiActionState.INACTIVE;
    }

    if ( !( selectedNodeIds.length == 1 && ( ANodeKind.MODEL == selectedNodeIds[0].getKind() || ANodeKind.MODELSHORTCUT == selectedNodeIds[0].getKind() ) ) )
    {
      return AGuiActionState.INACTIVE;
    }

    // isCorrectType rejects nodes that have no database context, so even a single model of the
    // right kind stays INACTIVE in that case.
    if( !isCorrectType( SUPPORTED_MODEL_TYPES, selectedNodeIds[0] ))
    {
      return AGuiActionState.INACTIVE;
    }

    return AGuiActionState.ACTIVE;
  }

}
