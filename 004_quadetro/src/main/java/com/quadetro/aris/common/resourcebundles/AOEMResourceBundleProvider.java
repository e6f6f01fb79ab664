package com.quadetro.aris.common.resourcebundles;

import com.quadetro.aris.common.AOEMProfile;

/**
 * Returns the current global profile on every call instead of one fixed at construction time.
 */
public abstract class AOEMResourceBundleProvider implements
		IOEMResourceBundleProvider
{
	@Override
	public AOEMProfile getProfile()
	{
		return AOEMProfile.getCurrentProfile();
	}
}
