package com.quadetro.aris.client.components.soadesigner.gui.operationchooser;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * DialogHandler class for SOA-Designer Wsdl OperationChooser
 */
public class OperationChooserDialogHandler extends ADefaultPropertyDialogHandler {

   /**
    * Create new OperationChooserDialogHandler with given parameters
    * @param title - dialog title
    * @param helpTopicId - help button action identifier
    * @param firstPage - only dialog page
    */
   public OperationChooserDialogHandler( String title, String helpTopicId, IPropertyAndOptionPage firstPage ) {
      super( title, helpTopicId, firstPage );
      
   }
   
   /**
    * This makes the dialog resizable; the tree row of the panel stretches in both directions.
    */
   public boolean isResizeable() {
      return true;  
   }

}
