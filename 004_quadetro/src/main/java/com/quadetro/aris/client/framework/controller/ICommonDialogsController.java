/*
 * Controls the container's common option dialogs: it opens a dialog of a given type for a client
 * event, stops it (optionally by force), and checks whether a page is available.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

public interface ICommonDialogsController extends IContainerController
{  
  public IGuiAccessHandler getGuiAccessHandler();

  public void startOptionDialog(ICommonDialogsHandler.ICommonDialogType dialogType, IClientEvent event, String params, String tabID);

  /**
   * Unlike the shorter overload, this one returns a boolean and also takes a title, a centring
   * flag, an initial value and a client mode.
   */
  public boolean startOptionDialog(final ICommonDialogsHandler.ICommonDialogType optionDialogType, final IClientEvent event, String title, boolean mustCenterOptionDialog, String startTabID, Object value, String clientMode);

  public boolean stopOptionDialog(ICommonDialogsHandler.ICommonDialogType optionDialogType, boolean forceStop);

  public boolean isPageAvaible(ICommonDialogsHandler.ICommonDialogType type, final IClientEvent clientEvent);
}
