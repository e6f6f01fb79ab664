package com.quadetro.aris.client.common.gui.dialogs.dyndialog;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.serverproxy.report.IXMLDialogFuncCaller;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Interface to configure AAbsPositionPanel in context of action dialog, property dialog or standalone window
 */
public interface IXMLDialogParent extends IXMLDialogFuncCaller
{
  /** use bundle if you need to translate strings for client side buttons */
  public IResourceBundle getDialogButtonBundle();
  /**
   * Gives the panel the action helper of whichever host it sits in: action dialog, property dialog
   * or standalone window.
   */
  public IActionInput    getActionHelper();
}
