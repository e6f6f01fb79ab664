/*
 * Converts login info objects between this package and the core package in both directions, for
 * single objects and for arrays. A user-defined convertor registered in ARegistry under this
 * package's VArisLoginInfo class name takes precedence. Otherwise the fields are copied one by
 * one: the strings, the int and the token go across directly, and the GUID fields go through
 * VGUIDConvertor. Array overloads call the single-object overload per element.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VArisLoginInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo convert(VArisLoginInfo client)
	{
		if (client == null)
			return null;

		// Both directions look up the same registry key. A registered convertor must therefore
		// accept both EJB and core objects and return the other type, or the cast fails.
		IConvertor convertor = ARegistry.getUserDefConvertor(VArisLoginInfo.class.getName());
		if (convertor != null)
			return (com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo) convertor.convert(client);

		com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo server = new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo();
		server.m_DatabaseName = client.m_DatabaseName;
		server.m_UserName = client.m_UserName;
		server.m_Filter = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(client.m_Filter);
		server.m_DbLanguageID = client.m_DbLanguageID;
		server.m_listFilterGuid = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(client.m_listFilterGuid);
		// The token byte array is shared with the source object, not copied.
		server.m_UserToken = client.m_UserToken;
		return server;
	}

	public static VArisLoginInfo convert(com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo server)
	{
		if (server == null)
			return null;

		IConvertor convertor = ARegistry.getUserDefConvertor(VArisLoginInfo.class.getName());
		if (convertor != null)
			return (VArisLoginInfo) convertor.convert(server);

		VArisLoginInfo client = new VArisLoginInfo();
		client.m_DatabaseName = server.m_DatabaseName;
		client.m_UserName = server.m_UserName;
		client.m_Filter = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(server.m_Filter);
		client.m_DbLanguageID = server.m_DbLanguageID;
		client.m_listFilterGuid = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(server.m_listFilterGuid);
		// As in the other direction, the token array is shared, so changes on either object are
		// visible on both.
		client.m_UserToken = server.m_UserToken;
		return client;
	}

	public static com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[] convert(VArisLoginInfo[] clients)
	{
		// A null array becomes an empty array rather than null, while null elements map to null.
		if (clients == null)
			return new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[0];
		com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[] servers = new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[clients.length];
		for (int i = 0; i < clients.length; i++)
			servers[i] = convert(clients[i]);
		return servers;
	}

	public static com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[][] convert(VArisLoginInfo[][] clients)
	{
		if (clients == null)
			return new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[0][];
		com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[][] servers = new com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[clients.length][];
		// A null row becomes an empty row. For example, {{a}, null} becomes {{a'}, {}}.
		for (int i = 0; i < clients.length; i++)
			servers[i] = convert(clients[i]);
		return servers;
	}

	public static VArisLoginInfo[] convert(com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[] servers)
	{
		if (servers == null)
			return new VArisLoginInfo[0];
		VArisLoginInfo[] clients = new VArisLoginInfo[servers.length];
		for (int i = 0; i < servers.length; i++)
			clients[i] = convert(servers[i]);
		return clients;
	}

	public static VArisLoginInfo[][] convert(com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo[][] servers)
	{
		if (servers == null)
			return new VArisLoginInfo[0][];
		VArisLoginInfo[][] clients = new VArisLoginInfo[servers.length][];
		for (int i = 0; i < servers.length; i++)
			clients[i] = convert(servers[i]);
		return clients;
	}
}
