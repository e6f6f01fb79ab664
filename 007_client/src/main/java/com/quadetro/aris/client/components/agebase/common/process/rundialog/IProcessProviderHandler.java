package com.quadetro.aris.client.components.agebase.common.process.rundialog;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Node provider handler for the run process dialog.
 *
 */
public interface IProcessProviderHandler extends INodeProviderHandler {
    /**
     * Returns the node to be selected by default, or null if there is none.
     */
    INodeId getNodeToSelect();

}
