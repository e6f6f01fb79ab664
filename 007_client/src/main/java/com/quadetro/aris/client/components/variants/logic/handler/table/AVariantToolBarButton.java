package com.quadetro.aris.client.components.variants.logic.handler.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.variants.gui.AVariantActionFactory;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

/**
 * Abstract subclass for all variant tool bar buttons.
 * <p>
 */
abstract class AVariantToolBarButton extends AToolBarBaseItem implements IToolBarButton
{
   /** The variant component's action factory */
   private AVariantActionFactory m_ActionFactory;


   /**
    ***********************************************************************************************
    * Standard constructor.
    * <p>
    * @param p_strText
    * @param p_strToolTipText
    * @param p_Icon
    * @param p_ActionInput
    ***********************************************************************************************
    */
   public AVariantToolBarButton( String p_strText, String p_strToolTipText, Icon p_Icon, IVariantActionInput p_ActionInput )
   {
      super( p_strText, p_strToolTipText, p_Icon );

      // Each button builds its own action factory from the shared input.
      m_ActionFactory = new AVariantActionFactory( p_ActionInput );
   }


   /**
    * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#execute(com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent)
    */
   public void execute( IExplorerComponent p_ExplorerComponent )
   {
      ISelectionController controller = p_ExplorerComponent.getControl().getSelectionController();
      // Subclasses decide the nodes: the new button uses the table's context node, the remove
      // button the selected rows.
      INodeId[] nodeIds = getSelectedOperationNodes( controller );

      // A null or empty selection makes the click do nothing.
      if( nodeIds == null || nodeIds.length == 0 )
         return;

      // A new action is built on every click; if it has no handler, nothing runs.
      final IOperationHandler operationHandler = getAction( nodeIds ).getHandler();
      if (null != operationHandler)
         operationHandler.execute();
   }



   /**
    * get the action factory of the type variant
    * <p>
    * @return the action factory
    */
   protected AVariantActionFactory getActionFactory()
   {
      return m_ActionFactory;
   }


   /**
    * get the AExplorerNode which is selected in the explorer
    * <p>
    * @param  p_Controller
    * @return the selected explorer node as INodeId
    */
   protected INodeId getSelectedExplorerNode( ISelectionController p_Controller )
   {
      // Only a table component has a context id; for any other controller this returns null.
      if( p_Controller instanceof ATableComponent == false )
         return null;

      // The cast assumes the table's context id is an INodeId.
      return (INodeId) ((ATableComponent) p_Controller).getContextId();
   }


   /**
    * Return the enabled state of this tool bar button
    * <p>
    * @return true if this tool bar button is enabled, else false
    */
   @Override 
   public boolean isEnabled( ISelectionController p_Controller )
   {
      // The action is created on every enable query, before the other checks.
      AGuiAction guiAction = getAction( getSelectedOperationNodes(p_Controller) );
      // All three must hold: the context node is not read-only, the base class allows the button,
      // and the action is active. The read-only check uses the context node even for the remove
      // button.
      return !AContainerHelper.isReadOnlyNode( getSelectedExplorerNode( p_Controller ) ) && super.isEnabled( p_Controller ) 
            && guiAction.getState() == AGuiActionState.ACTIVE;
   }



   /**
    * Get the Node ids which we need to create the action
    * <p>
    * @param p_Controller
    * @return the explorer parent node ids
    */
   protected abstract INodeId[] getSelectedOperationNodes( ISelectionController p_Controller );


   /**
    * get the GuiAction for the specified Nodes
    * <p>
    * @param p_NodeIds
    * @return the GuiAction for the specified Nodes
    */
   protected abstract AGuiAction getAction( INodeId[] p_NodeIds );

}
