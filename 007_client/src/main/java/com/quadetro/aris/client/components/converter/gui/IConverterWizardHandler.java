/*
 * Wizard handler that can recompute its page sequence, refresh page state and expose its dialog
 * window.
 */
package com.quadetro.aris.client.components.converter.gui;

import com.quadetro.framework.gui.dialog.handler.IWizardHandler;

import java.awt.Window;

public interface IConverterWizardHandler extends IWizardHandler {

  void renewPagePath();
  void checkPageState();
  
  Window getDialogWindow();

}
