package com.quadetro.aris.client.common.externalidentityservice.importing.actioninput;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.IEISServerProxy;

/**
 * Common action input interface for import dialogs of the External Identity 
 * Service.
 */
public interface IEISActionInput
    extends IActionInput {

    /**
     * Returns the node which was initially selected to determine the database
     * context. See getDatabaseContext().
     */
    INodeId getSelectedNode();

    /**
     * Returns the corresponding server proxy object.
     */
    IEISServerProxy getProxy();

    /**
     * Returns the database context.
     */
    IDatabaseContext getDatabaseContext();

    /**
     * Executes the updateStates callback method.
     */
    void updateStates();

    /**
     * Sets the update states callback method.
     */
    void setUpdateStates(IUpdateStates updateCallback);

}
