/*
 * Contract for sections that build table children in response to an event. getTableChildren
 * receives the parent identifier together with the triggering event, and may throw
 * ExpandVetoException to refuse the expansion. getSection tells which explorer section the handler
 * serves.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.common.logic.IIdentifier;

import javax.swing.tree.ExpandVetoException;

/**
 * Interface for sections handling the TABLE event for node creation.
 */
public interface IEventNodeProviderHandler extends IExplorerHandler
{
  AExplorerNode[] getTableChildren(IIdentifier identifier, INodeProviderEvent event) throws ExpandVetoException;
  
  AExplorerSection getSection();
}
