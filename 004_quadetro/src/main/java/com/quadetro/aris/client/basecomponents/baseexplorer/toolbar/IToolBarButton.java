/*
 * A toolbar item whose action runs against an explorer component when triggered.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;

public interface IToolBarButton extends IToolBarItem {
	public void execute(IExplorerComponent component);
}
