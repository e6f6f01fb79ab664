/*
 * Process-wide registry that maps each profile id to its extension; registering again for a
 * profile replaces the earlier extension, and getExtension returns null for an unregistered
 * profile.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common;

import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;

import java.util.HashMap;
import java.util.Map;

public class ATCERegistry 
{
	/**
	 * Created eagerly when the class loads; the private constructor keeps this the only instance.
	 */
	private static ATCERegistry theInstance = new ATCERegistry();
	
	public static ATCERegistry getInstance()
	{
		return theInstance;
	}
	
	private ATCERegistry()
	{
		
	}
	
	private Map<TCE_PROFILEID,ITCEExtension> m_mapProfile = new HashMap<TCE_PROFILEID,ITCEExtension>();

	public void register(TCE_PROFILEID profileid, ITCEExtension extension)
	{
		m_mapProfile.put(profileid, extension);
	}

	public ITCEExtension getExtension(TCE_PROFILEID profile)
	{
		return m_mapProfile.get(profile);		
	}
		
}
