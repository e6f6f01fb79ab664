/*
 * Declares what the macro component needs from the client framework: no system filters, the macro
 * help set, the method and script-admin server proxies, and only the standard server mode.
 */
package com.quadetro.aris.client.components.macro.logic;

import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public class AMacroProfile
  implements IComponentProfile
{
  public INodeId[] getSystemFilters()
  {
    // An empty array rather than null signals that no system filters apply.
    return new INodeId[0];
  }

  public AHelpSetType[] getUsedHelpSets()
  {
    return new AHelpSetType[] { AHelpSetType.MACRO };
  }

  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[] { AServerProxyType.METHOD, AServerProxyType.SCRIPTADMIN };
  }

  public AServerMode[] getServerModes()
  {
    return new AServerMode[] { AServerMode.STANDARD };
  }
}
