/*
 * Converts locale list holders between this package and the core package in both directions, for
 * single holders and for one- and two-dimensional arrays. Unlike the other holder convertors, no
 * nested convertor is used, because the int array is simply carried across.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

public class LocaleList_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder convert(LocaleList_tHolder client)
	{
		if (client == null) return null;
		com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder server = new com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder();
		// The int array is assigned by reference, not copied, so both holders share one array and
		// a change through either is seen by the other.
		server.value = client.value;
		return server;
	}

	public static LocaleList_tHolder convert(com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder server)
	{
		if (server == null) return null;
		LocaleList_tHolder client = new LocaleList_tHolder();
		client.value = server.value;
		return client;
	}

	public static com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[] convert(LocaleList_tHolder[] clients)
	{
		// A null array becomes an empty array rather than null, while each null element maps to
		// null.
		if (clients == null) return new com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[0];
		com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[] servers = new com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[clients.length];
		for (int i = 0; i < clients.length; i++) servers[i] = convert(clients[i]);
		return servers;
	}

	public static com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[][] convert(LocaleList_tHolder[][] clients)
	{
		if (clients == null) return new com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[][] servers = new com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[clients.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row
		// rather than null.
		for (int i = 0; i < clients.length; i++) servers[i] = convert(clients[i]);
		return servers;
	}

	public static LocaleList_tHolder[] convert(com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[] servers)
	{
		if (servers == null) return new LocaleList_tHolder[0];
		LocaleList_tHolder[] clients = new LocaleList_tHolder[servers.length];
		for (int i = 0; i < servers.length; i++) clients[i] = convert(servers[i]);
		return clients;
	}

	public static LocaleList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[][] servers)
	{
		if (servers == null) return new LocaleList_tHolder[0][];
		LocaleList_tHolder[][] clients = new LocaleList_tHolder[servers.length][];
		for (int i = 0; i < servers.length; i++) clients[i] = convert(servers[i]);
		return clients;
	}
}
