/*
 * Supplies the framework's factory methods with classes from this test package: profiles, client
 * profiles, naming clients, name services, event services and event channels are each built
 * directly from the arguments. Adapter creation does no remote setup. The delegate itself is
 * returned. When the registry knows a servant key for the delegate's interface, the delegate is
 * also recorded in ADelegateRegistry under a URL string derived from its profile, so it can later
 * be found by that string.
 */
package com.quadetro.aris.common.cl.framework.test;

import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.IEventChannel;
import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.IServantRegistry;
import com.quadetro.aris.common.cl.framework.core.AProfileData;
import com.quadetro.aris.common.cl.framework.core.ARegistry;
import com.quadetro.aris.common.cl.framework.core.AUrl;

public class ACLPlugin extends com.quadetro.aris.common.cl.framework.core.ACLPlugin {
	
	/**
	 * Constructor for ACLPlugin.
	 * @param mgr IConfigManager
	 */
	public ACLPlugin(IConfigManager mgr) {
		super(mgr);
	}
	
	// register servant
	@Override
	public IAdapter createAdapter(IDelegate delegate) {
		// get servant ID
		String sServantKey = ARegistry.getServantKey(delegate._getInterface());
		
		// A null or empty key means no servant key is registered for the interface, and the
		// delegate is returned without being recorded.
		if ((sServantKey != null) && (sServantKey.length() > 0)) {
			// get servant URL
			AUrl servantURL = new AClientProfile(delegate._getProfile()).getURL();
			// The URL built from the delegate's profile gets the servant key set on it, so the
			// registry entry's string combines the profile's address with the servant key.
			servantURL.setKey(sServantKey);
			
			// add to ADelegateRegistry
			ADelegateRegistry.add(servantURL.toString(), delegate);
		}
		
		// The delegate serves as the adapter itself; no wrapper is created.
		return delegate;
	}
	
	public IServantRegistry getServantRegistry() {
		return null;
	}
	
	public IProfile createProfile(AProfileData data) {
		return new AProfile(data);
	}
	
	public IClientProfile createClientProfile(String sHost) {
		return new AClientProfile(sHost, true);
	}
	
	public INamingClient createNamingClient(IProfile profile) {
		return new ANamingClient(profile);
	}
	
	public INamingClient createNamingClient(String sNodeArg) {
		return new ANamingClient(sNodeArg, true);
	}
	
	public INameService createNameService(IProfile profile) {
		return new ANameService(profile);
	}
	
	public IEventService createEventService(IProfile profile) {
		return new AEventService(profile);
	}
	
	public IEventChannel createEventChannel(String node, String service) {
		return new AEventChannel(node, service);
	}
	
}
