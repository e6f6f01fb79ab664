package com.quadetro.aris.client.components.oracle.gui.ois.userimport;

import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AUserImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.dialogs.AImportEISUserWizardHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.logic.AOISServerProxy;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Dialog to search for an import user in the OIS.
 */
public final class AImportOISUserWizardHandler extends AImportEISUserWizardHandler {

    /**
     * Creates a new dialog instance.
     * @param actionInput The action input.
     * @param serverId The OIS server to search in.
     */
    public AImportOISUserWizardHandler(IActionInput actionInput, INodeId serverId) {
        // The import input must be built by a static helper because the superclass constructor
        // needs it before this instance exists.
        super(createUserImportAction(actionInput, serverId));
    }

    /**
     * Combines a proxy for the given OIS server with the component and bundle of the caller's
     * action input.
     */
    private static AUserImportActionInput createUserImportAction(IActionInput actionInput, INodeId serverId) {
        return new AUserImportActionInput(AOISServerProxy.createProxy(serverId), actionInput.getClientComponent(), serverId, actionInput.getBundle());
    }

}
