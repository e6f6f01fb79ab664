/*
 * Base dialog that builds its buttons panel lazily from getActionButtonsForButtonsPanel, which
 * subclasses can override. By default that list is empty.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;

import java.awt.Frame;

class ASearchBaseDialog extends ABaseDialog {
   private AButtonsPanel m_buttonsPanel;

   public ASearchBaseDialog(Frame owner, IDialogHandler dialogHandler) {
      super(owner, dialogHandler);
   }

   /**
    * The panel is built on the first call and reused afterwards, so buttons returned later by
    * getActionButtonsForButtonsPanel are not picked up.
    */
   protected AButtonsPanel getButtonsPanel() {
      if (this.m_buttonsPanel == null) {
         this.m_buttonsPanel = new AButtonsPanel(this, this.getActionButtonsForButtonsPanel(), null);
      }

      return this.m_buttonsPanel;
   }

   protected IActionButton[] getActionButtonsForButtonsPanel() {
      return new IActionButton[0];
   }

   /**
    * Expects getButtonsPanel to have run at least once, since it disposes the stored panel before
    * clearing the field.
    */
   public void dispose() {
      this.m_buttonsPanel.dispose();
      this.m_buttonsPanel = null;
   }
}
