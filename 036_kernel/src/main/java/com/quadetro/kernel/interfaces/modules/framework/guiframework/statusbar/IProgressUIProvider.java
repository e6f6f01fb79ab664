package com.quadetro.kernel.interfaces.modules.framework.guiframework.statusbar;

import com.quadetro.framework.guiframework.statusbar.AAbstractBackgroundProcess;

/**
 * The status bar item that shows the running background processes.
 */
public interface IProgressUIProvider extends IStatusBarItemHandler {

	/**
	 * @return the panel to which the process reports its progress, or null if it was not started here
	 */
	IProgressPanel getProgressPanelForTask(AAbstractBackgroundProcess process);

	void finishBackgroundProcess(AAbstractBackgroundProcess process);
}
