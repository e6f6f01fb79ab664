/*
 * Value object describing a server by version, name and port, with its IP address resolved lazily
 * and cached. Equality ignores case: two infos match when port and version match and either their
 * names or their resolved addresses match. The hash uses only version and port, so both kinds of
 * match land in the same bucket. AServerAccessManager keys its accessor caches on these rules.
 */
package com.quadetro.aris.client.components.converter.dma;

import java.net.InetAddress;

public class AServerInformation
	implements IServerInformation
{
	private final String m_strVersion;
	private final String m_strName;
	private final int m_nPort;
	/**
	 * Not final: set by the first successful getIPAddress call.
	 */
	private String m_strIPAddress;
	
	public AServerInformation(final String version, final String name, final int nPort)
	{
		m_strVersion = version;
		// name must not be null; "LOCAL" in any case becomes "localhost", which is later resolved
		// through getLocalHost.
		m_strName = 0 == name.compareToIgnoreCase("LOCAL") ? "localhost" : name;
		m_nPort = nPort;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.converter.dma.IServerInformation#getVersion()
	 */
	public String getVersion()
	{
		return m_strVersion;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.converter.dma.IServerInformation#getName()
	 */
	public String getName()
	{
		return m_strName;		
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.converter.dma.IServerInformation#getPort()
	 */
	public int getPort()
	{
		return m_nPort;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.converter.dma.IServerInformation#getIPAddress()
	 */
	public String getIPAddress()
	{
		// A failed lookup returns null without caching, so each later call retries the resolution.
		if (null == m_strIPAddress)
		{
			try
			{
				InetAddress ia = null;
				
				// Loopback names use getLocalHost, which gives the machine's own address instead
				// of resolving the given name.
				if (0 == getName().compareToIgnoreCase("127.0.0.1") || 0 == getName().compareToIgnoreCase("localhost"))
				{
					ia = InetAddress.getLocalHost();
				}
				else
				{
					ia = InetAddress.getByName(getName());
				}
				
				if (null != ia)
				{
					m_strIPAddress = ia.getHostAddress();							
				}
			}
			catch (final Exception ex0)
			{
				return null;
			}
		}
		
		return m_strIPAddress;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Uses only the version (ignoring case) and the port, since equal instances may differ
		// in name or address. Example: 13 * version hash + port.
		return 13 * getCaseFoldedHash(getVersion()) + getPort();
	}

	/**
	 * Folds each character through upper case and then lower case, as compareToIgnoreCase does, so
	 * versions that are equal under equals hash alike. Example: "a" and "A" both give 97.
	 */
	private static int getCaseFoldedHash(final String strValue)
	{
		int nHash = 0;
		for (int i = 0; i < strValue.length(); i++)
		{
			nHash = 31 * nHash + Character.toLowerCase(Character.toUpperCase(strValue.charAt(i)));
		}
		return nHash;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		if (obj instanceof IServerInformation)
		{
			final IServerInformation sci = (IServerInformation)obj;

			if (getPort() != sci.getPort())
            {
                return false;
            }
			
			if (!isTextEqual(getVersion(), sci.getVersion()))
            {
                return false;
            }
			
			// Can do a network lookup on both sides through getIPAddress; a null address never
			// matches.
			if (isTextEqual(getName(), sci.getName()) || isTextEqual(getIPAddress(), sci.getIPAddress()))
            {
                return true;
            }
			
			return false;
		}
		return false;
	}

	private static boolean isTextEqual(final String strValue0, final String strValue1)
    {
        // Null on either side counts as unequal, even null against null.
        if (null == strValue0 || null == strValue1)
        {
            return false;
        }
        
        return 0 == strValue0.compareToIgnoreCase(strValue1);
    }
}
