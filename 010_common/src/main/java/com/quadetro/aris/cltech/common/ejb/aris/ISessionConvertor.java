/*
 * Maps between remote session references, which StubHolder wraps as key plus stub, and the core
 * ISessionBI interface. In both directions, a user-defined convertor registered in ARegistry under
 * ISession's class name takes precedence. Otherwise a client holder is wrapped in a new
 * ISessionAdapter, and a server object is unwrapped by reading the key and stub back out of its
 * adapter. Array overloads delegate per element and turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ISessionConvertor
{
	public static ISessionBI convert(StubHolder client)
	{
		if (client == null) return null;

		// The registry is queried on every call, so a convertor registered later applies to later
		// conversions.
		IConvertor convertor = ARegistry.getUserDefConvertor(ISession.class.getName());
		if (convertor != null) return (ISessionBI) convertor.convert(client);

		return new ISessionAdapter(client.getKey(), (ISession) client.getStub());
	}
	public static StubHolder convert(ISessionBI server)
	{
		if (server == null) return null;

		IConvertor convertor = ARegistry.getUserDefConvertor(ISession.class.getName());
		if (convertor != null) return (StubHolder) convertor.convert(server);

		// With no registered convertor, the object must be an AAdapter, such as one made by the
		// method above, or the cast throws.
		AAdapter adapter = (AAdapter) server;
		return new StubHolder(adapter._getKey(), (ISession) adapter._getStub());
	}
	public static StubHolder[] convert(ISessionBI[] servers)
	{
		if (servers == null) return new StubHolder[0];
		StubHolder[] clients = new StubHolder[servers.length];
		for (int i = 0; i < servers.length; i++) clients[i] = convert(servers[i]);
		return clients;
	}
	public static StubHolder[][] convert(ISessionBI[][] servers)
	{
		if (servers == null) return new StubHolder[0][];
		StubHolder[][] clients = new StubHolder[servers.length][];
		for (int i = 0; i < servers.length; i++) clients[i] = convert(servers[i]);
		return clients;
	}
	public static ISessionBI[] convert(StubHolder[] clients)
	{
		if (clients == null) return new ISessionBI[0];
		ISessionBI[] servers = new ISessionBI[clients.length];
		for (int i = 0; i < clients.length; i++) servers[i] = convert(clients[i]);
		return servers;
	}
	public static ISessionBI[][] convert(StubHolder[][] clients)
	{
		if (clients == null) return new ISessionBI[0][];
		ISessionBI[][] servers = new ISessionBI[clients.length][];
		for (int i = 0; i < clients.length; i++) servers[i] = convert(clients[i]);
		return servers;
	}
}
