/*
 * Supplies the CORBA implementations of the framework's plugin factories: profiles, client
 * profiles, naming clients, name and event services and event channels, each built directly from
 * its arguments. Initialization registers the value types before the base plugin starts, and
 * shutdown stops the ORB before the base shutdown runs.
 */
package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IEventChannel;
import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.IServantRegistry;
import com.quadetro.aris.common.cl.framework.core.AProfileData;
import com.quadetro.aris.common.corba.AOrb;

import java.util.List;

import org.omg.CORBA.INITIALIZE;

/**
 * <p>
 * Description: CORBA plugin
 * </p>
 */
public class ACLPlugin extends com.quadetro.aris.common.cl.framework.core.ACLPlugin
{
	public ACLPlugin(List<AProfileData> aclportproperties)
    {
        super(aclportproperties);
    }

	public IServantRegistry getServantRegistry()
  {
    try
    {
      // The registry class is loaded by name at call time; any failure to load or instantiate it
      // is returned as null, so callers must check the result.
      return (IServantRegistry)Class.forName(SERVANT_REGISTRY).newInstance();
    } catch (Exception x) {
        return null;
    }
  }
  
  public IProfile createProfile(AProfileData data)
  {
      return new AProfile(data);
  }

  public IClientProfile createClientProfile(String locatorName)
  {
    return new AClientProfile(locatorName, true);
  }
  
  public INamingClient createNamingClient(IProfile profile)
  {
    return new ANamingClient(profile);
  }  
  
  public INamingClient createNamingClient(String locatorName)
  {
    return new ANamingClient(locatorName, true);
  }  

  public INameService createNameService(IProfile profile)
  {
    return new ANameService(profile);
  }

  public IEventService createEventService(IProfile profile)
  {
    return new AEventService(profile);
  }

  public IEventChannel createEventChannel(String locatorName, String channelName)
  {
    return new AEventChannel(locatorName, channelName);
  }
  
  protected void init(List<AProfileData> aclport)
  {
    // Value types are registered before the base init runs with the profile list.
    ARegistry.registerValuetypes();
    super.init(aclport);
  }
  
  public void shutdown()
  {
    try
    {
      // An INITIALIZE error from stopping the ORB is ignored so that the base shutdown still runs.
      AOrb.shutdown();
    } catch (INITIALIZE x) {
    }
    super.shutdown();
  }

  
  private static String SERVANT_REGISTRY =
    "com.quadetro.aris.cltech.common.corba.AServantRegistry";
}
