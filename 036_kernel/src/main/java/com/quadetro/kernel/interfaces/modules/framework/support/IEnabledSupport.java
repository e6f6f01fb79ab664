package com.quadetro.kernel.interfaces.modules.framework.support;

/**
 * An element that can be enabled and disabled.
 */
public interface IEnabledSupport {

	void setEnabled(boolean enabled);

	boolean isEnabled();
}
