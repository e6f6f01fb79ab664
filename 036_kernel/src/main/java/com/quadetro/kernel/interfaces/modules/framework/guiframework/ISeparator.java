package com.quadetro.kernel.interfaces.modules.framework.guiframework;

/**
 * A separator of the GUI framework.
 */
public interface ISeparator extends ISwingComponent {

	/**
	 * Does nothing; the element is a separator already.
	 */
	@Deprecated
	void addSeparator();
}
