/*
 * Pastes clipboard content into the active text pane. The action is enabled only when a text pane
 * is active, no group is selected, and that pane's clipboard offers the report designer's inner
 * data flavor.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.common.components.AReportTransferable;

import java.awt.datatransfer.Clipboard;

/** Implements an operation to paste the content
 * of the clipboard into a text pane. */
public class AReportDesignerPasteAction extends AReportDesignerDefaultGuiAction
{
    public AReportDesignerPasteAction(AScriptActionHandler scriptHandler)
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
        // Execution does not repeat the enabled checks; it simply pastes whenever a text pane is
        // active.
        AReportTextPane textPane = getActionManager().getActivTextPane();
        if (textPane != null)
        {
            textPane.paste();
        }
    }

    public static boolean isEnabled(IScriptActionHandler handler)
    {
        AReportTextPane textPane = handler.getReportDesignerActionHandler().getActivTextPane();
        // Precondition: the report designer handler must be an AARISActionManager for this cast to
        // succeed; the null test comes first, so the cast is skipped when no pane is active.
        if (textPane == null || ((AARISActionManager) handler.getReportDesignerActionHandler())
            .isGroupSelected())
        {
            return false;
        }
        // Plain text on the clipboard is not enough; only content offered in the inner report
        // flavor enables paste.
        Clipboard clipboard = AReportTextPane.getClipboard(textPane);
        return clipboard.isDataFlavorAvailable(
            AReportTransferable.getInnerDataFlavor());
    }
}
