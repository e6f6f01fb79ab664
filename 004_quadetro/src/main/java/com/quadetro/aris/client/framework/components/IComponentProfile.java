/*
 * Describes what a component depends on, and is returned by IClientComponent.getComponentProfile:
 * the help sets, server proxy types, system filter node ids and server modes, each given as an
 * array.
 */
package com.quadetro.aris.client.framework.components;

import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public interface IComponentProfile
{
  public AHelpSetType[] getUsedHelpSets();

  public AServerProxyType[] getUsedServerProxys();

  public INodeId[] getSystemFilters();

  public AServerMode[] getServerModes();
}
