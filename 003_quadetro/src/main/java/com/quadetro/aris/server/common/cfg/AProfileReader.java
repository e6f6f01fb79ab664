package com.quadetro.aris.server.common.cfg;

import com.quadetro.aris.common.cl.framework.core.AProfileData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Liest alle Server-Profile aus.
 * 
 */

public final class AProfileReader
{
	private String m_LauncherCfg;
	
	/**
	 * Konstruktor.
	 */
	public AProfileReader(String launcherCfg)
	{
		m_LauncherCfg = launcherCfg;
	}
	
	/**
	 * Liest alle Server-Profile aus.
	 * 
	 * @return Liste vom Typ {@link AProfileData}
	 */
	public List<AProfileData> readServerProfiles()
	{
		// ermittle die Namen der verwendeten Profile
		Set<String> profileNames = new HashSet<String>(3);
		AArisLauncherCfgReader launcherCfgReader = new AArisLauncherCfgReader(m_LauncherCfg);
		for (AArisLauncherCfgReader.ServiceConfiguration serviceCfg : launcherCfgReader.readServiceConfigurations())
		{
			String profile = serviceCfg.getProfileName();
			// Services with no profile or "none" in any letter case are skipped; the set lists a
			// profile shared by several services only once.
			if ((profile != null) && !("none".equalsIgnoreCase(profile)))
			{
				profileNames.add(profile);
			}
		}
		
		// fülle die Liste der Profile
		List<AProfileData> profiles = new ArrayList<AProfileData>(profileNames.size());
		// The result follows the set's iteration order, not the launcher order; whatever
		// getProfileData returns, even null, is added as is.
		for (String profileName : profileNames)
		{
			AProfileData aProfile = AServerSettings.getInstance().getProfileData(profileName);
			profiles.add(aProfile);
		}
		return profiles;
	}

}
