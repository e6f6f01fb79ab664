package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;

/**
 * This controller handles context sensitive help for controls.
 */
public interface IHelpController extends IExplorerController
{
  /**
   * Registers context sensitive help for the given control. Call this method if you want to restore the
   * default behaviour after some other help handle has been registered for the control.
   *
   * @param control The control.
   */
  void registerHelp(IExplorerControl control);

  /**
   * Unregisters the help for the given control.
   *
   * @param control
   */
  void unregisterHelp(IExplorerControl control);

  /**
   * Registers a new help handler for the given control. You must call registerHelp to restore the default
   * behaviour.
   *
   * @param control The control.
   * @param handler The handler. A handler will be registered and handles all help events for the given
   *   control until unregistered.
   */
  void registerHandlerFor(IExplorerControl control, IHelpHandler handler);

}
