/*
 * Hands out source and target server accessors, one per server, and caches them until they are
 * released. A request first looks in the cache using IServerInformation equality. On a miss it
 * picks a creator by the info's version, connects the new accessor and caches it; an unknown
 * version yields null rather than an error. Before returning an accessor for one role, the manager
 * refuses a server that is already cached in the other role. releaseServer() ends every cached
 * session and empties both caches, so later requests build fresh accessors.
 */
package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.aris.client.components.converter.AConvAPIException;
import com.quadetro.aris.client.components.converter.IConverterClientCfgTags;
import com.quadetro.aris.client.components.converter.dma.aris62.AServer62;
import com.quadetro.aris.client.components.converter.dma.aris70.ASourceServer70;
import com.quadetro.aris.client.components.converter.dma.aristrunk.ASourceTrunkServer;
import com.quadetro.aris.client.components.converter.dma.aristrunk.ATargetTrunkServer;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Class for the management of the server accessors.
 */
public class AServerAccessManager implements IServerAccessManager,
                                             IConverterClientCfgTags
{
	/**
	 * Passed as the extra ASourceServer70 constructor argument for the "Oracle0" version key; the
	 * next constant serves "Oracle1" the same way.
	 */
	private static final String ORACLE_LICENSE_VOL0 = "ORACLE_LICENSE_KEY_VOL0_PLACEHOLDER";
	private static final String ORACLE_LICENSE_VOL1 = "ORACLE_LICENSE_KEY_VOL1_PLACEHOLDER";	
	
	/**
	 * Factory for one server version; the anonymous instances registered at construction capture
	 * the resource bundle and build a new accessor on each call.
	 */
	private interface IAccessorCreator
	{
		IServerDataChecker createAccessor(IServerInformation si);
	}
		
	private final IResourceBundle m_bundle;
	
	/**
	 * Maps a version string to its source creator; keys match exactly, with case, even though
	 * AServerInformation compares versions ignoring case.
	 */
	private final Map<String, IAccessorCreator> m_mapSourceServerVersions = new HashMap<String, IAccessorCreator>();
	/**
	 * Cache keyed by server info, so lookups follow AServerInformation hashCode and equals: the
	 * same version and port plus the same name or resolved IP address hit the same entry.
	 */
	private final Map<IServerInformation, IServerDataChecker> m_mapSourceServerAccessors = new HashMap<IServerInformation, IServerDataChecker>();
	
	/**
	 * The target side registers only "71", so any other version makes getTargetServerAccessor
	 * return null.
	 */
	private final Map<String, IAccessorCreator> m_mapTargetServerVersions = new HashMap<String, IAccessorCreator>();
	private final Map<IServerInformation, IServerDataChecker> m_mapTargetServerAccessors = new HashMap<IServerInformation, IServerDataChecker>();
	
	public AServerAccessManager(final IResourceBundle bundle)
	{
        m_bundle = bundle;
        initializeServerAccessorCreator(bundle);
	}

	public ISourceServerAccessor getSourceServerAccessor(final IServerInformation si)
		throws Exception
	{
        // Rejects a server already held as a target, since one server must not be both source and
        // target; the AConvAPIException carries the bundle's text for that case.
        handleServerAccessorExists(m_mapTargetServerAccessors, si, m_bundle);
		// Null for a null info or an unregistered version; the cast requires each source creator
		// to produce an ISourceServerAccessor.
		return (ISourceServerAccessor)getServerAccessor(m_mapSourceServerVersions, m_mapSourceServerAccessors, si);
	}
	
	public void releaseSourceServer(IServerInformation si) throws AConvAPIException
	{
		releaseServer(m_mapSourceServerAccessors, si);
	}

	
	public ITargetServerAccessor getTargetServerAccessor(final IServerInformation si)
		throws Exception
	{
        // Mirror of the source check: a server already cached as source cannot be opened as
        // target.
        handleServerAccessorExists(m_mapSourceServerAccessors, si, m_bundle);
        return (ITargetServerAccessor)getServerAccessor(m_mapTargetServerVersions, m_mapTargetServerAccessors, si);
	}
	
	public void releaseTargetServer(final IServerInformation si) throws AConvAPIException
	{
		releaseServer(m_mapTargetServerAccessors, si);
	}
	
	public void releaseServer()
	{
		// Both caches are merged into one list so a single loop releases every accessor; the maps
		// are cleared afterwards whatever fails.
		final Collection<IServerDataChecker> values = new ArrayList<IServerDataChecker>(m_mapSourceServerAccessors.values());
		values.addAll(m_mapTargetServerAccessors.values());
		
		for (final IServerDataChecker sss : values)
		{
			try
			{
				// A failing release is swallowed so the remaining accessors still get released.
				releaseServer(sss);
			}
			catch (AConvAPIException anothing)
			{
				// ein Fehler ist egal!
			}
		}
		
		m_mapSourceServerAccessors.clear();
		m_mapTargetServerAccessors.clear();
	}
	
    private static void handleServerAccessorExists(final Map<IServerInformation, IServerDataChecker> map, final IServerInformation ssi, final IResourceBundle bundle) throws AConvAPIException
    {
        if (existServerAccessor(map, ssi))
        {
            throw new AConvAPIException(bundle.getString("ASOURCEDBSERVERDIALOG.SOURCE_AND_TARGET.SERVER.EQUAL.ERR"));
        }
    }

	private static void releaseServer(final Map<IServerInformation, IServerDataChecker> map, final IServerInformation si) throws AConvAPIException
	{
		// The entry is removed before its session is released, so it leaves the cache even if
		// releaseSession throws; an unknown info removes nothing and passes null on, which is
		// ignored.
		releaseServer(map.remove(si));
	}
	
	private static void releaseServer(final IServerDataChecker sci) throws AConvAPIException
	{
		if (null == sci)
		{
			return;
		}
		
		// Only a connected accessor has a session to end; a disconnected one is simply dropped.
		if (sci.isServerConnected())
		{
			sci.releaseSession();
		}
	}
	
	private static boolean existServerAccessor(final Map<IServerInformation, IServerDataChecker> map, final IServerInformation si)
	{
		// Null input counts as no accessor, so a null info never raises the source/target clash
		// error.
		if (null == map || null == si)
		{
			return false;
		}
		
		return null != map.get(si);		
	}
	
	private static IServerDataChecker getServerAccessor(final Map<String, IAccessorCreator> accessorMap, final Map<IServerInformation, IServerDataChecker> map, final IServerInformation si) throws Exception
	{ 
		if (null == si)
		{
			return null;
		}
		
		IServerDataChecker sss = map.get(si);
		
		if (null == sss)
		{
			final IAccessorCreator creator = getServerAccessor(accessorMap, si.getVersion());
			
			if (null == creator)
			{
				return null;
			}
			
			sss = creator.createAccessor(si); 
			// Connects only if the creator has not already done so; if connectToServer throws,
			// nothing is cached and the exception reaches the caller.
			if (!sss.isServerConnected())
			{
				sss.connectToServer();
			}
			
			// Cached only after a successful connect, so later calls with an equal info get this
			// same instance.
			map.put(si, sss);
		}
		
		return sss;
	}
	
	/**
	 * Example: a source info with version "Oracle1" builds ASourceServer70 with the second
	 * constant; version "71" builds ASourceTrunkServer as source or ATargetTrunkServer as target.
	 */
	private void initializeServerAccessorCreator(final IResourceBundle p_bundle)
	{
		m_mapSourceServerVersions.put("62", new IAccessorCreator()
        {
            public IServerDataChecker createAccessor(final IServerInformation si)
            {
                return new AServer62(si, p_bundle);
            }
        });

		m_mapSourceServerVersions.put("70", new IAccessorCreator()
        {
            public IServerDataChecker createAccessor(final IServerInformation si)
            {
                return new ASourceServer70(si, p_bundle);
            }
        });
		
        m_mapSourceServerVersions.put("Oracle0", new IAccessorCreator()
        {
            public IServerDataChecker createAccessor(final IServerInformation si)
            {
                return new ASourceServer70(si, p_bundle, ORACLE_LICENSE_VOL0);
            }
        });
        
        m_mapSourceServerVersions.put("Oracle1", new IAccessorCreator()
        {
            public IServerDataChecker createAccessor(final IServerInformation si)
            {
                return new ASourceServer70(si, p_bundle, ORACLE_LICENSE_VOL1);
            }
        });

        m_mapSourceServerVersions.put("71", new IAccessorCreator()
        {
            public IServerDataChecker createAccessor(final IServerInformation si)
            {
                return new ASourceTrunkServer(si, p_bundle);
            }
        });

        m_mapTargetServerVersions.put("71", new IAccessorCreator()
        {
            public IServerDataChecker createAccessor(final IServerInformation si)
            {
                return new ATargetTrunkServer(si, p_bundle);
            }
        });
	}
	
	private static IAccessorCreator getServerAccessor(final Map<String, IAccessorCreator> map, final String strVersion)
	{
		return map.get(strVersion);
	}

}
