/*
 * Holds the process model base types shared by the transform and navigate handlers. It also holds
 * the check that returns ACTIVE only for a single selected node of one of those types.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.framework.identification.INodeId;

class ATransformAndNavigateBusinessProcesstoBpmnUtil
{
  /**
   * Supported types for Business Process to Bpmn Operation
   */
  static int[] SUPPORTED_PROCESS_MODELS = {13, 134, 
                                    140, 154, 
                                    103, 100};

  static AGuiActionState isAllowedProcessModel( INodeId[] selectedNodeIds )
  {
    // The method checks for null and single selection itself, so a caller that skips these checks
    // gets INACTIVE instead of an index error.
    if ( selectedNodeIds == null || selectedNodeIds.length != 1 )
    {
      return AGuiActionState.INACTIVE;
    }

    // The node's base type must be one of SUPPORTED_PROCESS_MODELS, and the node must have a
    // database context.
    if ( !AWmIntegrationBaseOperationHandler.isCorrectType( SUPPORTED_PROCESS_MODELS, selectedNodeIds[0] ) )
    {
      return AGuiActionState.INACTIVE;
    }

    return  AGuiActionState.ACTIVE;
  }
}
