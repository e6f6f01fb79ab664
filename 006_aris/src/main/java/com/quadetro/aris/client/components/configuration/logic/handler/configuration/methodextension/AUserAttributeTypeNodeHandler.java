/*
 * Handles a user-defined attribute type node in the method-extension configuration tree. Its type
 * number finds the user type data that gives the node GUID. The same number, masked to 16 bits,
 * finds the attribute type table entry whose API name is the help ID. Deletion uses the factory's
 * delete-attribute-type action, and canDelete allows it only when onlyCurrentNodeKindSelected()
 * holds.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;

import javax.swing.Icon;

public class AUserAttributeTypeNodeHandler extends AAttributeTypeNodeHandler {

    public AUserAttributeTypeNodeHandler(INodeId nodeId, IActionInput actionInput, IMethExtensionInfo methExtInfo) {
        super(nodeId, actionInput, methExtInfo);
    }

    public IGUID getNodeGUID() {
        // The unmasked type number is the key here. Null comes back when no user attribute data
        // exists for it.
        IUserTypeInformationData userTypeData =
                getMethExtInfo().getConfigMethod().getAttributeData(getMethExtInfo().getTypeNum());
        if (null == userTypeData) {
            return null;
        }
        return userTypeData.getGUID();
    }

    protected ANodeKind getNodeKind() {
        return ANodeKind.USERATTRTYPES;
    }

    public Icon getIcon(boolean expanded) {
        // The icon is the same whether the node is expanded or not.
        return AIconType.ATTRIBUTE.getIcon();
    }

    public boolean delete() {
        AConfigurationActionFactory.getActionHandler(AActionID.DELETE_ATTRTYPE_ACTION_ID, getNodeActionHelper())
                .execute();
        // Always reports success after running the action, whatever the action did.
        return true;
    }

    public boolean canDelete() {
        return onlyCurrentNodeKindSelected();
    }

    protected String getMethodHelpID() {
        // Only the low 16 bits are used for the method table lookup, so 0x00020007 looks up entry
        // 7.
        int typenum = getMethExtInfo().getTypeNum() & 0x0000FFFF;
        String helpID = null;
        try {
            helpID = getMethExtInfo().getConfigMethod().getMethod().getAttrTypeTblEntry(typenum).a_APIName;
        } catch (AMethodException e) {
            // A failed lookup prints the trace and leaves the help ID null.
            AClientDebug.printStackTrace(e);
        }

        return helpID;
    }

    public String getAttributeType() {
        // The column label is a fixed resource string, not derived from the type.
        return getActionInput().getResourceAccessHandler().getString("ID_CONFIGURATION_TABLE_COLUMN_ATTRIBUTE_ENTRY_USER.TBT");
    }

}
