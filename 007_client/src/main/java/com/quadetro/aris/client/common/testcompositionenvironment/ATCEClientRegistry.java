/*
 * Process-wide singleton that maps each test-composition profile id to its ITCEProfil
 * implementation. Profiles are added with register and looked up with getProfil.
 */
package com.quadetro.aris.client.common.testcompositionenvironment;

import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;

import java.util.HashMap;
import java.util.Map;

public class ATCEClientRegistry
{
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static ATCEClientRegistry theInstance = new ATCEClientRegistry();
	private Map<TCE_PROFILEID, ITCEProfil> m_mapProfile;
	
	private ATCEClientRegistry()
	{
		m_mapProfile = new HashMap<TCE_PROFILEID, ITCEProfil>();
	}

	public static ATCEClientRegistry getInstance()
	{
		return theInstance;
	}

	public void register(TCE_PROFILEID id, ITCEProfil profil)
	{
		// A second registration for the same id replaces the first. getProfil returns null for an
		// id that was never registered.
		m_mapProfile.put(id,profil);
	}
	
	public ITCEProfil getProfil(TCE_PROFILEID id)
	{
		return m_mapProfile.get(id);
	}

	
	public Map<TCE_PROFILEID, ITCEProfil> getProfilMap()
	{
		// Returns the live map, so changes made by callers alter the registry itself.
		return m_mapProfile;
	}
}
