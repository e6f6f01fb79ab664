/*
 * Handles a user-defined symbol node in the method-extension configuration tree. The symbol data
 * looked up by the info's type number supplies the node GUID. The type column shows a localized
 * "user defined" label. Deletion goes through the factory's delete-symbol action and is permitted
 * only while onlyCurrentNodeKindSelected() holds.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.aris.common.datatypes.IGUID;

public class AUserSymbolNodeHandler extends ASymbolNodeHandler {

    public AUserSymbolNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methExtInfo) {
        super(nodeId, actionInput, methExtInfo);
    }

    public IGUID getNodeGUID() {
        // Returns null as the GUID when the config method knows no symbol data for this type
        // number.
        ISymbolData symbolData = getMethExtInfo().getConfigMethod().getSymbolData(getMethExtInfo().getTypeNum());
        if (null == symbolData) {
            return null;
        }
        return symbolData.getGUID();
    }

    protected ANodeKind getNodeKind() {
        return ANodeKind.USERSYMBOLS;
    }

    protected String getSymbolType() {
        return getActionInput().getResourceAccessHandler().getString("ID_CONFIGURATION_TABLE_COLUMN_SYMBOLTYPE_ENTRY_USERDEFINED.TBT");
    }

    public boolean delete() {
        AConfigurationActionFactory.getActionHandler(AActionID.DELETE_SYMBOL_ACTION_ID, getNodeActionHelper()).execute();
        // The action is executed right away. True is returned without checking its outcome.
        return true;
    }

    public boolean canDelete() {
        // Deletion is offered only when the selection is limited to this node kind.
        return onlyCurrentNodeKindSelected();
    }

}
