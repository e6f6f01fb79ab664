package com.quadetro.kernel.interfaces.modules.framework.support;

import com.quadetro.utils.resource.IResourceBundle;

/**
 * An element that takes its texts from a resource bundle.
 */
public interface IResourceBundleSupport {

	IResourceBundle getResourceBundle();

	void setResourceBundle(IResourceBundle resourceBundle);
}
