/*
 * Returns an event channel for a name and tag by forwarding to the plugin held by the ACLManager
 * singleton; nothing is cached here.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.common.cl.framework.IEventChannel;

public class AEventChannelFactory
{
  public static IEventChannel createChannel(String channelName,String channelTag)
  {
    return ACLManager.theInstance().getPlugin().createEventChannel(channelName,channelTag);
  }
}
