/*
 * Returns the name service for a profile by forwarding to the plugin of the ACLManager singleton;
 * this class keeps no state.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.IProfile;

public class ANameServiceFactory
{
  public static INameService createNameService(IProfile profile)
  {
    return ACLManager.theInstance().getPlugin().createNameService(profile);
  }
}
