/*
 * Converts session holders between this package's ISessionHolder and the core ISessionHolder in
 * both directions, for single holders and for one- and two-dimensional arrays. The wrapped value
 * goes through ISessionConvertor, and each array overload calls the next lower overload for each
 * slot.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public class ISessionHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.aris.ISessionHolder convert(ISessionHolder client)
	{
		if (client == null) return null;
		com.quadetro.aris.cltech.common.core.aris.ISessionHolder server = new com.quadetro.aris.cltech.common.core.aris.ISessionHolder();
		// The StubHolder becomes an ISessionAdapter unless a user-defined convertor is registered
		// for ISession. A null value stays null.
		server.value = com.quadetro.aris.cltech.common.ejb.aris.ISessionConvertor.convert(client.value);
		return server;
	}

	public static ISessionHolder convert(com.quadetro.aris.cltech.common.core.aris.ISessionHolder server)
	{
		if (server == null) return null;
		ISessionHolder client = new ISessionHolder();
		// This is the reverse path, where ISessionConvertor reads the key and stub back out of the
		// adapter.
		client.value = com.quadetro.aris.cltech.common.ejb.aris.ISessionConvertor.convert(server.value);
		return client;
	}

	public static com.quadetro.aris.cltech.common.core.aris.ISessionHolder[] convert(ISessionHolder[] clients)
	{
		// A null array becomes an empty array rather than null, while null elements map to null.
		if (clients == null) return new com.quadetro.aris.cltech.common.core.aris.ISessionHolder[0];
		com.quadetro.aris.cltech.common.core.aris.ISessionHolder[] servers = new com.quadetro.aris.cltech.common.core.aris.ISessionHolder[clients.length];
		for (int i = 0; i < clients.length; i++) servers[i] = convert(clients[i]);
		return servers;
	}

	public static com.quadetro.aris.cltech.common.core.aris.ISessionHolder[][] convert(ISessionHolder[][] clients)
	{
		if (clients == null) return new com.quadetro.aris.cltech.common.core.aris.ISessionHolder[0][];
		com.quadetro.aris.cltech.common.core.aris.ISessionHolder[][] servers = new com.quadetro.aris.cltech.common.core.aris.ISessionHolder[clients.length][];
		// A null row becomes an empty row. For example, {null, {h}} becomes {{}, {h'}}.
		for (int i = 0; i < clients.length; i++) servers[i] = convert(clients[i]);
		return servers;
	}

	public static ISessionHolder[] convert(com.quadetro.aris.cltech.common.core.aris.ISessionHolder[] servers)
	{
		if (servers == null) return new ISessionHolder[0];
		ISessionHolder[] clients = new ISessionHolder[servers.length];
		for (int i = 0; i < servers.length; i++) clients[i] = convert(servers[i]);
		return clients;
	}

	public static ISessionHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.ISessionHolder[][] servers)
	{
		if (servers == null) return new ISessionHolder[0][];
		ISessionHolder[][] clients = new ISessionHolder[servers.length][];
		for (int i = 0; i < servers.length; i++) clients[i] = convert(servers[i]);
		return clients;
	}
}
