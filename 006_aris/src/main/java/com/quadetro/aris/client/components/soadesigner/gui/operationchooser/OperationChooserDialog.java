package com.quadetro.aris.client.components.soadesigner.gui.operationchooser;

import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;

import java.awt.Frame;
import java.util.Observable;
import java.util.Observer;

/**
 * Dialog class for choosing an operation from the wsdl document
 */
public class OperationChooserDialog extends ABaseDialog implements Observer {

   private OperationChooserPanel opPanel;
   
   /**
    * Create new OperationChooserDialog with the panel of the handler's first page as content
    * @param parent - parent of this dialog 
    * @param handler - handles dialog action
    */
   public OperationChooserDialog( Frame parent, IDialogHandler handler ) {
      super( parent, handler );
      // The handler's first page must supply an OperationChooserPanel; any other panel fails with
      // a ClassCastException here.
      opPanel = (OperationChooserPanel)handler.getFirstPage().getGuiPanel();
      opPanel.addTreeObserver( this );
   }
   
   /**
    * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
    */
   public void update( Observable o, Object arg ) {
      // Only Integer codes from the tree are handled. The node object sent after an automatic
      // selection in buildTree is ignored here.
      if ( arg instanceof Integer ) {
         switch( ( (Integer)arg ).intValue() ) {
            case 0: // nothing selected
               getButtonOK().setEnabled( false );
               getButtonsPanel().refreshAll();
               break;
            case 1: // operation selected
               getButtonOK().setEnabled( true );
               getButtonsPanel().refreshAll();
               break;
            case 2: // select and close
               closeDialogByOk();
         }
      }
   }
   
   public OperationTreeNode getLastSelectedNode(){
      return (OperationTreeNode)opPanel.getSelectedNode();
   }
}
