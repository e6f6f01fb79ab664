/*
 * Deletes a user-defined attribute type. It supplies the menu and warning resource keys, the
 * server delete call and the error code that ADeleteUserTypeAction uses to detect an element that
 * is still in use.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.delete;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

public class ADeleteAttrTypeAction extends ADeleteUserTypeAction
{
    public ADeleteAttrTypeAction(IActionInput ai)
    {
        // Starts with an empty node selection.
        this(new ANodeActionHelper(ai, new INodeId[]{}));
    }

    public ADeleteAttrTypeAction(ANodeActionHelper helper)
    {
        super(helper, "MAINWND.POPUP.ATTRTYPE.DELETE.MNI");    
    }

    protected String getConfirmStringResourceID()
    {
        // Unlike the group action, this warning text refers to use in a filter.
        return "ID_DELETE_WARNING.AttrTypeIsUsingInFilter.WRG";
    }

    protected void deleteUserType(IConfigMethod configProxy, int iAttrId,
            boolean checkDependencies) throws Exception
    {
        // Same server call as for attribute groups, so the two actions differ only in their
        // resource keys.
        configProxy.deleteUserAttribute(iAttrId, checkDependencies);
    }

    protected int getElementUsedErrorCode()
    {
        return 104;
    }
}
