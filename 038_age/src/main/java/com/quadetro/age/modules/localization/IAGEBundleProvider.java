package com.quadetro.age.modules.localization;

import com.quadetro.utils.resource.IResourceBundleProvider;

/**
 * Names a resource bundle of the process engine's modules.
 */
public interface IAGEBundleProvider extends IResourceBundleProvider
{
}
