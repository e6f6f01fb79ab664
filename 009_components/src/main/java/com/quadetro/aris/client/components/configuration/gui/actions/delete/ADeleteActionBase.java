/*
 * Common base for delete actions. It builds a node helper, empty when only an action input is
 * given, and offers a confirmation dialog that subclasses call before or between delete requests.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.delete;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationBaseAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

public abstract class ADeleteActionBase extends AConfigurationBaseAction
{
    public ADeleteActionBase(IActionInput ai, String resIdName)
    {
        // Starts with no selected nodes; the selection must be supplied later through the helper.
        this(new ANodeActionHelper(ai, new INodeId[]{}), resIdName);
    }

    public ADeleteActionBase(ANodeActionHelper helper, String resIdName)
    {
        super(helper, resIdName, null);
    }

    protected boolean userConfirmedDeleteAction(String warningMsg)
    {
        // The dialog is parented on the client container's frame. Any return value other than 0
        // gives false.
        int retValue = AMessageDialog.showConfirmDialog(getActionHelper().getActionInput().getIClientContainer()
                .getParentFrame(), warningMsg);
        // 0 means the user confirmed
        if (0 == retValue)
        {
            return true;
        }
        return false;
    }
}
