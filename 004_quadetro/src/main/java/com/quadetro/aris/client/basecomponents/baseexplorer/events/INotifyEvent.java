/*
 * Base for explorer notification events that carry the selected explorer nodes.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.events;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

public interface INotifyEvent {

    public AExplorerNode[] getSelectedNodes();

}
