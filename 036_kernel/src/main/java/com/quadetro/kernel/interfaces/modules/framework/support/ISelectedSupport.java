package com.quadetro.kernel.interfaces.modules.framework.support;

/**
 * An element that can be selected.
 */
public interface ISelectedSupport {

	boolean isSelected();

	void setSelected(boolean selected);
}
