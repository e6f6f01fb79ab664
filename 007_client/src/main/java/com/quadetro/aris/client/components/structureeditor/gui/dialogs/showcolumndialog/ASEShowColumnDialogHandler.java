/*
 * Handler for the column dialog. It takes a caption and a page, makes the dialog resizable, keeps
 * the help button visible and asks for a 200 by 200 page.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.showcolumndialog;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class ASEShowColumnDialogHandler extends ADefaultInputDialogHandler {

  public ASEShowColumnDialogHandler(String caption, IPage content) {
    super(caption, content);
  }

  @Override
  public boolean isResizeable() {
    return true;
  }

  @Override
  public boolean hideHelpButton() {
    return false;
  }

  @Override
  public ADialogPageSize getPreferredPageSize() {
    return new ADialogPageSize(200, 200);
  }

}
