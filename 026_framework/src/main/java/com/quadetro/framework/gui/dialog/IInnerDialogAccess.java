/*
 * Lets the parts built by IDialogFactory reach back into their dialog: its handler, panels,
 * resource bundle and current page. It also lets them trigger cancel, help and layout. The factory
 * receives it when creating buttons and panels.
 */
package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

public interface IInnerDialogAccess {
  public void cancelPressed();

  public IDialogHandler getHandler();

  public IActionButton[] getActionButtonsForButtonsPanel();

  public ABaseDialog getDialog();

  public APanel getPanel();

  public APanel getHelpPanel();

  public APanel getButtonsPanel();

  public APanel getPagePanel();

  public APanel getTopPanel();

  public IResourceBundle getBundle();

  public void onHelp();

  public boolean isHelpAvailable();

  public IPage getActualPage();

  public void doPanelLayout();
}
