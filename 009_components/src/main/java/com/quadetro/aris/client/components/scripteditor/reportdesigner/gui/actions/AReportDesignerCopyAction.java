/*
 * Copies either the selected report group or the selected text of the active text pane, reaching
 * both through the action manager that the base action looks up from the selected canvas. Its
 * enabled state reuses the Cut action's rule, so Copy is active only while the active text pane
 * has a non-empty text selection, and any change to that rule changes both actions.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;

import javax.swing.JTextPane;

/**
 * Implementation of a "Copy" operation.<br>
 * It allows to copy a selected group (section) or the text selected inside a text pane.
 */
public class AReportDesignerCopyAction extends AReportDesignerDefaultGuiAction
{
    public AReportDesignerCopyAction(AScriptActionHandler scriptHandler)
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
        // A selected group takes precedence: its own copy runs and the text pane is left
        // untouched, even if it also holds selected text.
        if (getActionManager().isGroupSelected())
        {
            getActionManager().getActiveGroup().copy();
        }
        else
        {
            // Without a focused text pane there is nothing to copy, so the action quietly does
            // nothing.
            JTextPane textPane = getActionManager().getActivTextPane();
            if (textPane != null)
            {
                textPane.copy();
            }
        }
    }

    /**
     * Delegates to Cut, so this is true only when an active text pane exists and its selection end
     * lies beyond its start.
     */
    public static boolean isEnabled(IScriptActionHandler actionHandler)
    {
        return AReportDesignerCutAction.isEnabled(actionHandler);
    }

}
