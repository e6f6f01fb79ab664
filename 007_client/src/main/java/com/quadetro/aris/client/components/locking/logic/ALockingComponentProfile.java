/*
 * Declares what the locking component needs from the client framework: the locking help set, the
 * locking and web-explorer server proxies, standard server mode only, and no system filters. Every
 * call except getUsedHelpSets builds a new array, while HELP_SETS is one shared public array.
 */
package com.quadetro.aris.client.components.locking.logic;

import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public class ALockingComponentProfile implements IComponentProfile {

  public static final AHelpSetType[] HELP_SETS = new AHelpSetType[] {AHelpSetType.LOCKING};

  public AHelpSetType[] getUsedHelpSets() {
    return HELP_SETS;
  }

  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[] {AServerProxyType.LOCKING, AServerProxyType.WEBEXPLORER};
  }

  public INodeId[] getSystemFilters() {
    return new INodeId[0];
  }

  public AServerMode[] getServerModes() {
    return new AServerMode[] {AServerMode.STANDARD};
  }
}
