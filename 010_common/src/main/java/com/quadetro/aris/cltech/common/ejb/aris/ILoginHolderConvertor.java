/*
 * Converts login holders between this package's ILoginHolder and the core ILoginHolder, in both
 * directions, for single holders and for one- and two-dimensional arrays. A single conversion
 * creates a new holder and passes the wrapped value through ILoginConvertor. Each array overload
 * calls the next lower overload for each slot, so a null element becomes null.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public class ILoginHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.aris.ILoginHolder convert(ILoginHolder client)
	{
		// A null holder maps to null, but a null value inside a holder is still handed to
		// ILoginConvertor.
		if (client == null) return null;
		com.quadetro.aris.cltech.common.core.aris.ILoginHolder server = new com.quadetro.aris.cltech.common.core.aris.ILoginHolder();
		server.value = com.quadetro.aris.cltech.common.ejb.aris.ILoginConvertor.convert(client.value);
		return server;
	}

	public static ILoginHolder convert(com.quadetro.aris.cltech.common.core.aris.ILoginHolder server)
	{
		if (server == null) return null;
		ILoginHolder client = new ILoginHolder();
		client.value = com.quadetro.aris.cltech.common.ejb.aris.ILoginConvertor.convert(server.value);
		return client;
	}

	public static com.quadetro.aris.cltech.common.core.aris.ILoginHolder[] convert(ILoginHolder[] clients)
	{
		// A null array becomes an empty array rather than null, so callers can loop over the
		// result without a null check.
		if (clients == null) return new com.quadetro.aris.cltech.common.core.aris.ILoginHolder[0];
		com.quadetro.aris.cltech.common.core.aris.ILoginHolder[] servers = new com.quadetro.aris.cltech.common.core.aris.ILoginHolder[clients.length];
		for (int i = 0; i < clients.length; i++) servers[i] = convert(clients[i]);
		return servers;
	}

	public static com.quadetro.aris.cltech.common.core.aris.ILoginHolder[][] convert(ILoginHolder[][] clients)
	{
		if (clients == null) return new com.quadetro.aris.cltech.common.core.aris.ILoginHolder[0][];
		com.quadetro.aris.cltech.common.core.aris.ILoginHolder[][] servers = new com.quadetro.aris.cltech.common.core.aris.ILoginHolder[clients.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		// For example, {{h}, null} becomes {{h'}, {}}.
		for (int i = 0; i < clients.length; i++) servers[i] = convert(clients[i]);
		return servers;
	}

	public static ILoginHolder[] convert(com.quadetro.aris.cltech.common.core.aris.ILoginHolder[] servers)
	{
		if (servers == null) return new ILoginHolder[0];
		ILoginHolder[] clients = new ILoginHolder[servers.length];
		for (int i = 0; i < servers.length; i++) clients[i] = convert(servers[i]);
		return clients;
	}

	public static ILoginHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.ILoginHolder[][] servers)
	{
		if (servers == null) return new ILoginHolder[0][];
		ILoginHolder[][] clients = new ILoginHolder[servers.length][];
		for (int i = 0; i < servers.length; i++) clients[i] = convert(servers[i]);
		return clients;
	}
}
