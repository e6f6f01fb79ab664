/*
 * Input dialog type for the column choice; it passes its owner and handler straight to
 * AInputDialog.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.showcolumndialog;

import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;

import java.awt.Component;

public class ASEShowColumnDialog extends AInputDialog {

  public ASEShowColumnDialog(Component owner, IInputDialogHandler handler) {
    super(owner, handler);
  }

}
