/*
 * Adds report entries to the client's menu bar and popup menus, all backed by one shared action
 * input. The menu-bar entry is added once under the File menu and is then registered with the
 * input as a monitored item through an enable checker bound to that action. Popup entries are
 * created anew for each popup event, and only when the event has a non-empty selection that the
 * default enable checker accepts. getEnableChecker and setReportActionListener are hooks that
 * subclasses may override to change enabling and click behaviour.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.logic.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AActionInput;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AEnableChecker;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportAction;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportMenuAction;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportPopupAction;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

public class AReportGuiAccessHandler implements IGuiAccessHandler {

    /**
     * Operation code passed to every report action created by this handler.
     */
    protected static final int OP_PERFORM_REPORT = 0;

    protected AActionInput m_actionInput;

    private AEnableChecker m_defaultEnableChecker;

    public AReportGuiAccessHandler(AActionInput input) {
        m_actionInput = input;
        // This runs inside the constructor, so an overriding getEnableChecker executes before
        // subclass fields are initialized; this null-action checker is used only for the popup
        // selection test.
        m_defaultEnableChecker = getEnableChecker(null);
    }

    public void createGuiBarAccess(IGuiBarAccess guiBarAccess, IGuiBarAccess menueBarAccess) {

        APathItem[] path = new APathItem[] { new APathItem(m_actionInput.getBundle(), "MAINWND.MAINMENU.FILE.MNU")};

        AReportMenuAction performReportAction = new AReportMenuAction(m_actionInput, OP_PERFORM_REPORT);
        menueBarAccess.addGuiAction(path, performReportAction);
        setReportActionListener(performReportAction);

        m_actionInput.addMonitoredMenuItem(getEnableChecker(performReportAction));
    }

    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {

        if (!hasSelection(event)) {
            return;
        }
        if (!isReportElementSelected(event)) {
            return;
        }

        // Popup entries get no path items, unlike the File menu path used for the menu-bar entry.
        APathItem[] path = null;

        AReportPopupAction performReportAction = new AReportPopupAction(m_actionInput, event.getSelectedNodes(), OP_PERFORM_REPORT);
        popupAccess.addPopupAction(path, performReportAction);
        setReportActionListener(performReportAction);
    }

    // Customization Point
    protected AEnableChecker getEnableChecker(AGuiAction action) {
        return new AEnableChecker(action);
    }

    // Customization Point
    protected void setReportActionListener(AReportAction performReportAction) {
        performReportAction.setDefaultActionListener();
    }

    private boolean hasSelection(IClientEvent event) {
        // A null selection and a zero-length selection both count as no selection, so no popup
        // entry is added for either.
        if (event.getSelectedNodes() == null)
            return false;
        return event.getSelectedNodes().length != 0;
    }

    private boolean isReportElementSelected(IClientEvent event) {
        return m_defaultEnableChecker.isReportElementSelected(event.getSelectedNodes());
    }
}
