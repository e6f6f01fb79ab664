/*
 * Cuts the fixed group given at construction instead of copying it. It inherits the stored group,
 * and the rule that the action is visible only when that group is non-null, from the copy-group
 * action.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/** Implements an operation cutting the selected group/section into the clipboard. */
public class AReportDesignerCutGroupAction extends AReportDesignerCopyGroupAction
{
    public AReportDesignerCutGroupAction(AScriptActionHandler scriptHandler, AGroup group)
    {
        super(scriptHandler, group);
    }

    @Override
    protected void execute(AARISActionManager actionManager)
    {
        // Uses the inherited field; the inherited state check keeps the action invisible when it
        // is null.
        m_group.cut();
    }

    /**
     * Stricter than the copy check: an active structure element must exist and the handler must
     * also allow deletion, because cutting removes the group.
     */
    public static boolean isEnabled(IScriptActionHandler actionHandler)
    {
        return AReportDesignerCopyGroupAction.isEnabled(actionHandler) &&
            actionHandler.getReportDesignerActionHandler().isDeleteEnabled();
    }

}
