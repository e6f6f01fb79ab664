package com.quadetro.aris.client.basecomponents.baseexplorer.controller;

import com.quadetro.aris.client.basecomponents.baseexplorer.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.EventObject;

/**
 * Controller that allows access to several components of the client environment.
 */
public interface IEnvironmentController extends IExplorerController
{
  /**
   * Gets the base bundle.
   *
   * @return The corresponding resource bundle.
   */
  IResourceBundle getBaseBundle();

  /**
   * Gets the icon factory.
   *
   * @return The icon factory.
   */
  AIconFactory getIconFactory();

  /**
   * Sends an event via the event manager.
   *
   * @param event The event to send.
   */
  void sendEvent(INotifyEvent event);

  /**
   * Creates a table node identifier.
   *
   * @param def The table definition.
   * @param nodeID The identifier of the parent node.
   * @return The created identifier.
   */
  IIdentifier createTableNodeId(ITableDef def, IIdentifier nodeID);

  /**
   * Handles the given event.
   *
   * @param event The event to handle.
   */
  void handleEvent(EventObject event);
}
