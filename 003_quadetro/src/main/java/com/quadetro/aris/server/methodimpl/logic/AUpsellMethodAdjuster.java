/*
 * Adds extra method markers to a key collection: it gathers the method values of the upsell info
 * of every OEM profile and adds each one, minus its first character. AMethodManager calls it
 * through the plugin manager when it builds OEM keys.
 */
package com.quadetro.aris.server.methodimpl.logic;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cscommon.oem.AUpsellHelper;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class AUpsellMethodAdjuster implements IMethodAdjuster
{
	@Override
	public void addAdditionalMethodMarkers(Collection<String> keys)
	{
		final Set<String> extraMarkers = new HashSet<String>();
		for (final AOEMProfile oemProfile : AOEMProfile.ALL_PROFILES)
		{
			final AUpsellHelper.AUpsellInfos upsellInfos = AUpsellHelper.getOEMEnhancementForOEMVersion(oemProfile);
			if (upsellInfos != null)
			{
				extraMarkers.addAll(upsellInfos.m_setMethodValues);

			}
		}
		if (!extraMarkers.isEmpty())
		{
			for (final String existingKey : extraMarkers)
			{
				// Example: "xab" adds "ab"; a one-character value is skipped because nothing would
				// remain after the cut.
				if (existingKey.length() > 1)
					keys.add(existingKey.substring(1));
			}
		}
	}
}
