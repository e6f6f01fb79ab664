/*
 * Input dialog whose OK button is enabled as soon as either constructor finishes, and whose page
 * area comes from the factory's action-dialog page panel instead of the inherited one.
 */
package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Component;

public class AProcessInstantiatorDialog extends AInputDialog
{
   public AProcessInstantiatorDialog(Component aContainingWindow, IInputDialogHandler aDialogHandler)
   {
      super(aContainingWindow, aDialogHandler);
      // Enabling OK here lets the user confirm at once without first editing the page.
      super.getButtonOK().setEnabled(true);
   }

   public AProcessInstantiatorDialog(IPage aPage, IInputDialogHandler aDialogHandler)
   {
      super(aPage, aDialogHandler);
      super.getButtonOK().setEnabled(true);
   }

   protected APagePanel getPagePanel()
   {
      return getFactory().getActionDialogPagePanel();
   }
   
}
