/*
 * Keeps a static map from external identity service ID to its handler. Registering an ID again
 * replaces the earlier handler, and looking up an unregistered ID returns null.
 */
package com.quadetro.aris.client.common.externalidentityservice;

import java.util.Collection;
import java.util.HashMap;

public class AExternalIdentityServiceRegistrar
{

	private AExternalIdentityServiceRegistrar()
	{}

	private static final HashMap<Integer, IExternalIdentityServiceHandler> g_registeredServices = new HashMap<Integer, IExternalIdentityServiceHandler>();

	public static void registerExternalService(short externalServiceID, IExternalIdentityServiceHandler handler)
	{
		g_registeredServices.put((int) externalServiceID, handler);
	}

	public static Collection<IExternalIdentityServiceHandler> getAllRegisteredExternalServices()
	{
		// Returns the map's live values view, so registrations made later also appear in it.
		return g_registeredServices.values();
	}

	public static IExternalIdentityServiceHandler getRegisteredExternalService(short externalServiceID)
	{
		return g_registeredServices.get((int) externalServiceID);
	}

}
