/*
 * Turns whitespace-separated configuration strings into sets of OEM profiles, server roles and
 * server modes. The three static methods follow the same steps and share no state. Each returns
 * the empty set for null or empty input. Otherwise it splits the input into tokens, converts each
 * token, and collects every non-null result into a new HashSet, so repeated names end up once in
 * the result.
 */
package com.quadetro.aris.server.common.cfg;

import com.quadetro.aris.common.AOEMProfile;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

public class ACfgFileUtils
{

	/**
	 * Liefert die Menge aller OEM-Marker.
	 */
	public static Set<AOEMProfile> getOEMProfiles(String oemProfileNames)
	{
		if ((oemProfileNames == null) || (oemProfileNames.length() == 0))
		{
			// The set from Collections.emptySet is immutable, so callers must not add to the
			// result in this case, unlike the modifiable HashSet returned otherwise.
			return Collections.emptySet();
		}
		
		Set<AOEMProfile> profiles = new HashSet<AOEMProfile>(3);
		// The default delimiters are space, tab and line breaks; "A  B A" gives three tokens, and
		// the set holds at most two entries.
		StringTokenizer tok = new StringTokenizer(oemProfileNames);
		while (tok.hasMoreTokens())
		{
			final String oemProfile = tok.nextToken();
			AOEMProfile profile = AOEMProfile.createProfile(oemProfile);
			if (profile != null)
			{
				profiles.add(profile);
			}
		}
		return profiles;
	}
	
	/**
	 * Liefert die Menge der aktuell konfigurierten Server-Rollen.
	 */
	public static Set<ServerRole> getServerRoles(String serverRoles)
	{
		if ((serverRoles == null) || (serverRoles.length() == 0))
		{
			return Collections.emptySet();
		}
		
		Set<ServerRole> roles = new HashSet<ServerRole>();
		StringTokenizer tok = new StringTokenizer(serverRoles);
		while (tok.hasMoreTokens())
		{
			final String oemProfile = tok.nextToken();
			ServerRole role = ServerRole.valueOf(oemProfile);
			if (role != null)
			{
				roles.add(role);
			}
		}
		
		return roles;
	}
	
	/**
	 * Liefert die Menge der aktuell konfigurierten Server-Modi.
	 */
	public static Set<ServerMode> getServerModes(String serverModes)
	{
		if ((serverModes == null) || (serverModes.length() == 0))
		{
			return Collections.emptySet();
		}
		
		Set<ServerMode> modes = new HashSet<ServerMode>();
		StringTokenizer tok = new StringTokenizer(serverModes);
		while (tok.hasMoreTokens())
		{
			final String oemProfile = tok.nextToken();
			ServerMode mode = ServerMode.valueOf(oemProfile);
			if (mode != null)
			{
				modes.add(mode);
			}
		}
		
		return modes;
	}

}
