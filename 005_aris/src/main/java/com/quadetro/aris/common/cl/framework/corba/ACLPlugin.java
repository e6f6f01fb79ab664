/*
 * Supplies the CORBA-specific pieces of the client/server framework. Each create method builds the
 * matching class of this package around a profile or URL, and the servant registry is loaded by
 * class name only when it is asked for. init registers value types before the base initialisation
 * runs, and shutdown stops the ORB held by AOrb before handing over to the base class.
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

/**
 * Plugin implementation for the CORBA framework. See base class {@link com.quadetro.aris.common.cl.framework.core.ACLPlugin}
 * for more information.
 *
 */
public class ACLPlugin extends com.quadetro.aris.common.cl.framework.core.ACLPlugin {

  /**
   * The class is named as a string and loaded reflectively, so it only has to be present at run
   * time.
   */
  private static String SERVANT_REGISTRY = "com.quadetro.aris.cltech.common.corba.AServantRegistry";

  public ACLPlugin(List<AProfileData> profiles) {
    super(profiles);
  }

  public IServantRegistry getServantRegistry() {
    try {
      // Any failure to load, instantiate or cast, including a missing class, yields null, so
      // callers must check the result.
      return (IServantRegistry) Class.forName(SERVANT_REGISTRY).newInstance();
    } catch (Exception ex) {
      return null;
    }
  }

  public IProfile createProfile(AProfileData profileData) {
    return (new AProfile(profileData));
  }

  public IClientProfile createClientProfile(String url) {
    return (new AClientProfile(url, true));
  }

  public INamingClient createNamingClient(IProfile sourceProfile) {
    return (new ANamingClient(sourceProfile));
  }

  public INamingClient createNamingClient(String url) {
    return (new ANamingClient(url, true));
  }

  public INameService createNameService(IProfile profile) {
    return (new ANameService(profile));
  }

  public IEventService createEventService(IProfile profile) {
    return (new AEventService(profile));
  }

  public IEventChannel createEventChannel(String channelName, String serverProfile) {
    return new AEventChannel(channelName, serverProfile);
  }

  protected void init(List<AProfileData> profiles) {
    // Value type convertors and factories are in the registry before the base class initialises
    // the profiles. A registry failure surfaces here as UnknownException.
    ARegistry.registerValuetypes();
    super.init(profiles);
  }

  public void shutdown() {
    try {
      AOrb.shutdown();
    } catch (org.omg.CORBA.INITIALIZE ex) {
      // ignore if nothing has been initialized
    }
    // The base shutdown runs even when no ORB was ever created, because the INITIALIZE case above
    // is swallowed.
    super.shutdown();
  }

}
