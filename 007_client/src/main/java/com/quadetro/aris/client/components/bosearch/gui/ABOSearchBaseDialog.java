/*
 * Dialog base whose buttons panel is built lazily from an overridable array of action buttons; by
 * default that array is empty and the hook for filling the buttons panel adds nothing.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;

import java.awt.Frame;

import javax.swing.JPanel;

class ABOSearchBaseDialog extends ABaseDialog {
  private AButtonsPanel m_Panel;

  public ABOSearchBaseDialog(Frame owner, IDialogHandler handler) {
    super(owner, handler);
  }
  
  /**
   * Built on the first call and then cached, so the button array is read only once.
   */
  protected AButtonsPanel getButtonsPanel () {
      
      if (m_Panel == null) {
         m_Panel = new AButtonsPanel (this, getActionButtonsForButtonsPanel(), null);
      }
      return m_Panel;
  }
  
  protected IActionButton[] getActionButtonsForButtonsPanel () {
     return new IActionButton [0];
  }
  
  protected void createButtonsPanel (JPanel buttonsPanel) {
    
  }
}
