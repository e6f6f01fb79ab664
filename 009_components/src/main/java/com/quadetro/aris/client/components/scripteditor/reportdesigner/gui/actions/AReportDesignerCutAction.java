/*
 * Cuts either the selected report group or the selected text of the active text pane, resolving
 * both through the base action's action manager. The static isEnabled rule defined here is also
 * used by the Copy action. The action is active only while some text is selected, although execute
 * can also cut a selected group.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

/**
 * Implements a "Cut" operation of a selected group (section) or a selected text in a text pane.<br>
 * It can activate/deactivate the GUI action.
 */
public class AReportDesignerCutAction extends AReportDesignerDefaultGuiAction
{
    public AReportDesignerCutAction(AScriptActionHandler scriptHandler)
    {
        super(scriptHandler);
    }

    @Override
    protected AGuiActionState stateIfReportDesigner()
    {
        return isEnabled(m_scriptHandler) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    @Override
    protected void execute(AARISActionManager actionManager)
    {
        // A selected group wins over any text selection; text is cut only when no group is
        // selected and a text pane is active.
        if (getActionManager().isGroupSelected())
        {
            AGroup activeGroup = getActionManager().getActiveGroup();
            activeGroup.cut();
        }
        else
        {
            // The text pane may be null when no pane has focus, in which case nothing is cut.
            AReportTextPane textPane = getActionManager().getActivTextPane();
            if (textPane != null)
            {
                textPane.cut();
            }
        }
    }

    public static boolean isEnabled(IScriptActionHandler actionHandler)
    {
        AReportTextPane textPane = actionHandler.getReportDesignerActionHandler().getActivTextPane();
        // Requires a non-empty range: a caret-only selection of 5..5 gives false, while 5..9 gives
        // true. Only the text pane is checked here, not whether a group is selected.
        return textPane != null && textPane.getSelectionEnd() > textPane.getSelectionStart();
    }
}
