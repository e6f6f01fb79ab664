/*
 * Toggles the state of software services named by node id, one or a list at a time. Each call
 * returns a toggle result that carries the new symbol.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.List;

public abstract interface ASOASoftwareServiceStatusToggleEngine
{
  public abstract ASOASoftwareServiceStatusToggleResult toggleSoftwareServiceState(INodeId softwareService);

  /**
   * Single-id variant that the name marks as running without the user interface; it takes the same
   * argument and returns the same result type.
   */
  public abstract ASOASoftwareServiceStatusToggleResult toggleSoftwareServiceStateWithoutGUI(INodeId softwareService);

  public abstract ASOASoftwareServiceStatusToggleResult toggleSoftwareServiceState(List<INodeId> softwareServices);

  public abstract ASOASoftwareServiceStatusToggleResult toggleSoftwareServiceStateWithoutGUI(List<INodeId> softwareServices);
}
