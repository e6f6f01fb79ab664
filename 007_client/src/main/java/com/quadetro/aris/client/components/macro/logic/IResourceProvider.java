/*
 * Adds macro-specific services to the base resource provider: the icon factory, event sending, the
 * dialog parent component, the macroable handlers, and updating the node selection.
 */
package com.quadetro.aris.client.components.macro.logic;

import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

public abstract interface IResourceProvider extends IBaseResourceProvider
{
  public abstract AMacroIconFactory getIconFactory();

  /**
   * iClientEvent is the event type code handed to the client event factory along with the node
   * ids.
   */
  public abstract void sendEvent(int iClientEvent, INodeId[] nodeIds);

  public abstract AClientComponent getDlgParentComponent();

  public abstract IMacroHandler[] getMacroableComponents();

  public abstract void setSelectedNodes(INodeId[] selectedNodes);
}
