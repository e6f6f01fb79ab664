/*
 * Declares the versioning component's profile: one help set, one versioning server proxy type, no
 * system filters and only the standard server mode. getUsedHelpSets returns the shared HELP_SETS
 * array itself, while the proxy, filter and mode arrays are built new on each call.
 */
package com.quadetro.aris.client.components.versioning.logic;

import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public class AVersioningComponentProfile
  implements IComponentProfile
{
  public static final AHelpSetType[] HELP_SETS = { AHelpSetType.VERSIONING };

  public AHelpSetType[] getUsedHelpSets() {
    return HELP_SETS;
  }

  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[] { AServerProxyType.VERSIONING }; }

  public INodeId[] getSystemFilters() {
    return new INodeId[0];
  }

  public AServerMode[] getServerModes()
  {
    return new AServerMode[] { AServerMode.STANDARD };
  }
}
