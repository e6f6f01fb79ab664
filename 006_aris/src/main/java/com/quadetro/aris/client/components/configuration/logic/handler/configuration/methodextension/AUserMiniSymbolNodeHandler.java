/*
 * Extends the user symbol node handler and repeats its node kind, symbol-type label and delete
 * action unchanged. The GUID lookup and canDelete are inherited from the parent class.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AUserMiniSymbolNodeHandler extends AUserSymbolNodeHandler {

    public AUserMiniSymbolNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methExtInfo) {
        super(nodeId, actionInput, methExtInfo);
    }

    protected ANodeKind getNodeKind() {
        // Uses the same node kind as a full user symbol, so onlyCurrentNodeKindSelected treats
        // both alike.
        return ANodeKind.USERSYMBOLS;
    }

    protected String getSymbolType() {
        return getActionInput().getResourceAccessHandler().getString("ID_CONFIGURATION_TABLE_COLUMN_SYMBOLTYPE_ENTRY_USERDEFINED.TBT");
    }

    public boolean delete() {
        // Runs the shared delete-symbol action with this node's action helper, then returns true.
        AConfigurationActionFactory.getActionHandler(AActionID.DELETE_SYMBOL_ACTION_ID, getNodeActionHelper()).execute();
        return true;
    }

}
