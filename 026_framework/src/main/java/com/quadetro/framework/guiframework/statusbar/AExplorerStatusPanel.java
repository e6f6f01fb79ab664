package com.quadetro.framework.guiframework.statusbar;

import com.jidesoft.status.LabelStatusBarItem;

/**
 * The status bar item that shows information about the explorer.
 */
final class AExplorerStatusPanel extends LabelStatusBarItem {

	@Override
	public String getItemName() {
		return "ExplorerInformation";
	}
}
