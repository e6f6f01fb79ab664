/*
 * Toolbar button that asks for removal of variants, using every node selected in the explorer as
 * its input. The base class drives it: execute and isEnabled both call getSelectedOperationNodes
 * first and then pass the ids to getAction. That yields the REMOVE_VARIANT action, whose handler
 * runs when clicked. An empty selection makes execute return before any action is built. Unlike
 * the new-variant button, no toolbar test id is set here.
 */
package com.quadetro.aris.client.components.variants.logic.handler.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.gui.actions.AActionID;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

/**
 * This button removes a Variant of the selected Model or ObjectOcc
 *
 */
class ARemoveVariantToolBarButton extends AVariantToolBarButton
{
   /**
    * Constructor<br>
    * @param p_strText
    * @param p_strToolTipText
    * @param p_Icon
    * @param p_ActionInput
    */
   public ARemoveVariantToolBarButton( String p_strText, String p_strToolTipText, Icon p_Icon, IVariantActionInput p_ActionInput )
   {
      // Passes everything to the base constructor, which also creates this button's own action
      // factory from the input.
      super( p_strText, p_strToolTipText, p_Icon, p_ActionInput );
   }


   /**
    * @see com.quadetro.aris.client.components.variants.logic.handler.table.AVariantToolBarButton#getAction(INodeId[])
    */
   @Override
   protected AGuiAction getAction( INodeId[] p_NodeIds )
   {
      // Unlike the new-variant button, the node kind is not checked here, so the same action id is
      // used for any selection.
      return getActionFactory().getAction( AActionID.REMOVE_VARIANT, p_NodeIds );
   }   


   /**
    * @see com.quadetro.aris.client.components.variants.logic.handler.table.AVariantToolBarButton#getSelectedOperationNodes(com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController)
    */
   @Override
   protected INodeId[] getSelectedOperationNodes( ISelectionController p_Controller )
   {
      // Switches the shared controller to multi-selection so several variants can be removed at
      // once. This changes the controller's mode each time the button runs or its enabled state is
      // checked.
      p_Controller.setSelectionMode( AExplorerSelectionMode.MULTI );
      // Returns the ids of all selected nodes. An empty result makes execute stop without doing
      // anything.
      return AExplorerNodeHelper.getNodeIds( p_Controller.getSelectedNodes() );
   }   
}
