package com.quadetro.aris.client.components.variants.logic.handler.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.gui.actions.AActionID;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

/**
 * This Button creates a new Variant of the selected Model or ObjectOcc
 *
 */
class ANewVariantToolBarButton extends AVariantToolBarButton
{
   /**
    * Constructor<br>
    * @param p_strText
    * @param p_strToolTipText
    * @param p_Icon
    * @param p_ActionInput
    */
   public ANewVariantToolBarButton( String p_strText, String p_strToolTipText, Icon p_Icon, IVariantActionInput p_ActionInput )
   {
      super( p_strText, p_strToolTipText, p_Icon, p_ActionInput );
      setTestID( AToolBarItemID.TB_BUTTON_NEW_VARIANT_ID );
   }


   /**
    * @see com.quadetro.aris.client.components.variants.logic.handler.table.AVariantToolBarButton#getAction(INodeId[])
    */
   @Override
   protected AGuiAction getAction( INodeId[] p_NodeIds )
   {
      // The first node's kind picks the action: a model gets a new model variant, every other kind
      // a new object variant.
      return getActionFactory().getAction( isModelSelected( p_NodeIds ) ? AActionID.NEW_MODEL_VARIANT : AActionID.NEW_OBJECT_VARIANT, p_NodeIds );
   }


   /**
    * @see com.quadetro.aris.client.components.variants.logic.handler.table.AVariantToolBarButton#getSelectedOperationNodes(com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController)
    */
   @Override
   protected INodeId[] getSelectedOperationNodes( ISelectionController p_Controller )
   {
      INodeId aSelectedNode = getSelectedExplorerNode( p_Controller );

      // With no context node, an empty array is returned, and execute then does nothing.
      if( aSelectedNode == null )
         return new INodeId[]{};

      // Only the table's context node is used here, not the rows selected inside the table.
      return new INodeId[]{ aSelectedNode };            
   }


   /**
    * true if Model node is selected as explorer component parent
    * <p>
    * @param p_NodeIds
    * @return true if Model node is selected as explorer component parent, else false
    */
   private boolean isModelSelected( INodeId[] p_NodeIds )
   {
      // Only the first element is read, so the array must hold at least one node or indexing
      // throws.
      return p_NodeIds[0].getKind() == ANodeKind.MODEL;
   }
}
