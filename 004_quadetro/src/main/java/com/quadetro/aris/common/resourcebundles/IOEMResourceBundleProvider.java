package com.quadetro.aris.common.resourcebundles;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.utils.resource.IResourceBundleProvider;

/**
 * Adds the profile that AOEMResourceBundleFactory attaches to each bundle it wraps.
 */
public interface IOEMResourceBundleProvider extends IResourceBundleProvider
{

	AOEMProfile getProfile();

}
