/*
 * Applies a report style sheet to a report text pane, either a sheet fixed at construction or,
 * when none was given, the sheet currently selected on the shared format toolbar instance.
 * execute() wraps the active text pane in an ActionEvent and feeds it to actionPerformed.
 * actionPerformed picks the target pane and hands pane and sheet to the inherited execute(pane,
 * sheet).
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AARISFormatToolBar;
import com.quadetro.reportdesigner.client.exceptions.AReportGuiException;
import com.quadetro.reportdesigner.client.gui.actions.AApplyStyleSheetAction;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;

import java.awt.event.ActionEvent;

public class AArisApplyStyleSheetAction extends AApplyStyleSheetAction {
    private AStyleSheet m_styleSheet;
    private static final long serialVersionUID = 7000750728413639351L;

    public AArisApplyStyleSheetAction(AStyleSheet styleSheet) throws AReportGuiException {
        super(AARISFormatToolBar.getToolBarInstance());
        m_styleSheet = styleSheet;
    }

    /**
     * Leaves m_styleSheet null, so actionPerformed falls back to the toolbar's selected style
     * sheet.
     */
    public AArisApplyStyleSheetAction(AARISFormatToolBar toolbar)
            throws AReportGuiException {
        super(toolbar);
    }

    /**
     * Always asks the shared toolbar instance rather than the toolbar passed to the constructor;
     * if that lookup throws, the error is logged and null is returned.
     */
    protected IActionHandler getActionHandler() {
        try {
            return AARISFormatToolBar.getToolBarInstance().getActionHandler();
        } catch (AReportGuiException e) {
            AClientDebug.printStackTrace(e);
        }
        return null;
    }

    public void execute() {
        actionPerformed(new ActionEvent(getActionHandler().getActivTextPane(),
                0, ""));
    }

    public void actionPerformed(ActionEvent actionevent) {
        AReportTextPane activeTextPane;

        // Nothing is applied while the toolbar reports isCaret.
        if (getToolbar().isCaret())
            return;

        // Prefers the pane that fired the event; any other source, or a null event, uses the
        // action handler's active pane.
        if (actionevent != null
                && actionevent.getSource() instanceof AReportTextPane) {
            activeTextPane = (AReportTextPane) actionevent.getSource();
        } else
            activeTextPane = getActionHandler().getActivTextPane();

        if (m_styleSheet != null)
            execute(activeTextPane, m_styleSheet);
        else if (m_toolbar != null)
            try {
                execute(activeTextPane,
                        AARISFormatToolBar.getToolBarInstance()
                                .getSelectedStyleSheet());
            } catch (AReportGuiException e) {
                AClientDebug.printStackTrace(e);
            }
    }

    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
