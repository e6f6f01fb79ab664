/*
 * Returns the event service for a profile by forwarding to the plugin of the ACLManager singleton;
 * this class keeps no state.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.IProfile;

public class AEventServiceFactory
{
  public static IEventService createEventService(IProfile profile)
  {
    return ACLManager.theInstance().getPlugin().createEventService(profile);
  }
}
