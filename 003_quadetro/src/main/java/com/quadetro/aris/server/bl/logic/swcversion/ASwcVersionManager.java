/*
 * Web component that keeps per-session software-version context by delegating to the static
 * ASwcVersionRegistry. setVersionContext appends entries for a session, getVersionContext returns
 * them as an array, and removeVersionContext drops them. The component is identified by its
 * interface name and the symbolic name SWCVERSIONMANAGER, and it declares no value types.
 */
package com.quadetro.aris.server.bl.logic.swcversion;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI;
import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ASwcVersionManager
	extends AArisWebComponent
	implements ISwcVersionManagerBI
{
	/**
	 * Ctor.
	 */
	public ASwcVersionManager( String name )
	{
		super( name );
	}

	///////////////////////////////////////////////////////////////////////////////
	//
	// ~ Overriding of AArisWebComponent
	//
	/**
	 * Over ridden.
	 */
	@Override
	public java.lang.String getInterfaceName()
	{
		return "com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManager";
	}

	/**
	 * Over ridden.
	 */
	@Override
	public String getSymbolicName()
	{
		return "SWCVERSIONMANAGER";
	}

	@Override
	public AValueTypeInfo[] getValueTypes()
	{
		// Empty array: the component registers no value types.
		return new AValueTypeInfo[] {
		};
	}

	/**
	 * getVersionNr
	 */
	public int getVersionNr()
	{
		return 1;
	}

	/**
	 * setVersionContext.
	 */
	public void setVersionContext( long session, VSwcVersionInfo[] versioninfo )
										throws ServerException
	{
		// The log line reads versioninfo[0] first, so a null or empty array throws here even
		// though the registry would ignore such input.
		Logger.getLogger(getClass().toString()).log(Level.FINE,
				"SWCVMANAGER SET: swcv=" + versioninfo[0].m_VersionNr + ", " +
				"operation type=" + versioninfo[0].m_Type + ", " +
				"editflag=" + versioninfo[0].m_Edit + ", " +
				"sessionId=" + session
		);
		// Appends to any context already stored for the session instead of replacing it, so
		// repeated calls accumulate entries.
		ASwcVersionRegistry.add(session, versioninfo);
	}
    
	/**
	 * getVersionContext.
	 */
	public VSwcVersionInfo[] getVersionContext( long session )
										throws ServerException
	{
		Collection<VSwcVersionInfo> col = ASwcVersionRegistry.list(session);
		// A session with no entries gives an empty array, not null.
		return col.toArray(new VSwcVersionInfo[col.size()]);
	}
	
	/**
	 * removeVersionContext.
	 */
	public void removeVersionContext( long session )
										throws ServerException
	{
		Logger.getLogger(getClass().toString()).log(Level.FINE,
				"SWCVMANAGER REMOVE: sessionId=" + session);
		ASwcVersionRegistry.remove(session);
	}
}
