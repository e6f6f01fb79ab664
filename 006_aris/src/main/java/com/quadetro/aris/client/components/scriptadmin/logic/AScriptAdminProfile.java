/*
 * Declares what the script administration component needs from the framework: two package
 * identifiers, four server proxy types, only the standard server mode, and no system filters or
 * help sets.
 */
package com.quadetro.aris.client.components.scriptadmin.logic;

import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

public class AScriptAdminProfile implements IComponentProfile 
{

  public String[] getPackageIdentifiers() 
  {
    return new String[] {
        "Pb",
        "Po"
      };
  }


  public INodeId[] getSystemFilters()
  {
    // Empty arrays rather than null are returned for filters and help sets, so callers can iterate
    // without checks.
    return new INodeId[0];
  }


  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
   */
  public AHelpSetType[] getUsedHelpSets()
  {
    
    return new AHelpSetType[0];
  }


  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
   */
  public AServerProxyType[] getUsedServerProxys()
  {
    
    // The component's paste obtains its proxy through SCRIPTADMIN, one of the four types listed
    // here.
    return new AServerProxyType[] {AServerProxyType.CONFIGURATION, AServerProxyType.METHOD, AServerProxyType.SCRIPTADMIN,AServerProxyType.SEMANTICCHECK};
  }

  /**
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
   */
  public AServerMode[] getServerModes()
  {
    return new AServerMode[] { AServerMode.STANDARD };
  }
}
