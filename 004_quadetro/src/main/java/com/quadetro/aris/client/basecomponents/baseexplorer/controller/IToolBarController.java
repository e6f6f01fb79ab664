package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;

import java.util.List;

/**
 * Controller for the toolbars.
 */
public interface IToolBarController extends IExplorerController
{
  /**
   * Registers the given handler.
   *
   * @param handler The handler to register.
   */
  void registerToolBarHandler(IToolBarHandler handler);

  /**
   * Registers the given handlers
   *
   * @param handlers to register.
   */
  void registerConfigurationBarHandlers(List<IConfigurationBarHandler> handlers);

  /**
   * Unregisters the given handler.
   *
   * @param handler The handler to unregister.
   */
  void unregisterToolBarHandler(IToolBarHandler handler);

  /**
   * Removes all handlers.
   */
  void removeAll();

  /**
   * Updates all actions in the toolbar, i.e. refreshes the state of all actions and reloads them.
   */
  void refreshToolBarItems();
}
