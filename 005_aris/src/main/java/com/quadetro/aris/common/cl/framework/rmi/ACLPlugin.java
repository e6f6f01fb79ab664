/*
 * Supplies the RMI implementations of the framework's factory methods and passes the profile data
 * list to the core plugin constructor. Each create method returns a new object from this package,
 * built from the given profile, profile name or channel arguments. getServantRegistry instead
 * loads its registry class by name at run time.
 */
package com.quadetro.aris.common.cl.framework.rmi;

import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IEventChannel;
import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.IServantRegistry;
import com.quadetro.aris.common.cl.framework.core.AProfileData;

import java.util.List;

public class ACLPlugin extends com.quadetro.aris.common.cl.framework.core.ACLPlugin
{
  /**
   * The class is named as a string, so it is only loaded when getServantRegistry runs and is not
   * needed at compile time.
   */
  private static String SERVANT_REGISTRY = "com.quadetro.aris.cltech.common.rmi.AServantRegistry";

  public ACLPlugin(List<AProfileData> profiles)
  {
    super(profiles);
  }

  public IServantRegistry getServantRegistry()
  {
    try {
      // Each call builds a new instance through the class's public no-argument constructor. Any
      // exception while loading it, creating it or casting it to IServantRegistry ends in a null
      // return.
      return (IServantRegistry)Class.forName(SERVANT_REGISTRY).newInstance();
    } catch (Exception e) {
    }
    return null;
  }

  public IProfile createProfile(AProfileData data)
  {
    return new AProfile(data);
  }

  public IClientProfile createClientProfile(String name)
  {
    return new AClientProfile(name, true);
  }

  public INamingClient createNamingClient(IProfile profile)
  {
    return new ANamingClient(profile);
  }

  public INamingClient createNamingClient(String profile)
  {
    return new ANamingClient(profile, true);
  }

  public INameService createNameService(IProfile profile)
  {
    return new ANameService(profile);
  }

  public IEventService createEventService(IProfile profile)
  {
    return new AEventService(profile);
  }

  public IEventChannel createEventChannel(String profile, String channelID)
  {
    return new AEventChannel(profile, channelID);
  }
}
