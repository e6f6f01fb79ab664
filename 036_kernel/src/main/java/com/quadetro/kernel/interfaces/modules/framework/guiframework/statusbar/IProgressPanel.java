package com.quadetro.kernel.interfaces.modules.framework.guiframework.statusbar;

/**
 * Shows the progress of one background process.
 */
public interface IProgressPanel {

	void setMessage(String message);

	/**
	 * @param progress from 0 to 100
	 */
	void setPercentage(int progress);
}
