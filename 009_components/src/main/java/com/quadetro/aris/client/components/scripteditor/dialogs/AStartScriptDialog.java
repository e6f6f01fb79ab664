package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.common.gui.dialogs.ADialogThreadHelper;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.ADebugScriptNodeId;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

/**
 * Dialog class to start the script debugging frontend. It shows the report wizard provided for the debugged script.
 */
public class AStartScriptDialog {

    /**
     * The current script action handler.
     */
    private AScriptActionHandler m_actionHandler;

    /**
     * The AScriptInfo instance.
     */
    private AScriptInfo m_scriptInfo;

    /**
     * Constructor
     *
     * @param actionHandler
     *            ScriptEditor action handler
     * @param pScriptInfo
     *            AScriptInfo instance used to load / execute the ScriptEngine
     */
    public AStartScriptDialog(AScriptActionHandler actionHandler, AScriptInfo pScriptInfo) {
        m_actionHandler = actionHandler;
        m_scriptInfo = pScriptInfo;
    }

    /**
     * Execute the frontend.
     *
     * @return The report info chosen in the wizard, or null if the wizard is missing or was cancelled.
     */
    public AReportClientInfo getReportInfo() {
        // the event handlers store either the report wizard or an error in the node id
        ADebugScriptNodeId nodeId = new ADebugScriptNodeId(m_scriptInfo,
            m_actionHandler.getServerContext(m_scriptInfo.getServer()),
            m_actionHandler.getIContainer(),
            m_actionHandler.getIComponent());
        // The wizard or handler error is read from nodeId right after this call, so handlers must
        // set them while the event is being handled.
        m_actionHandler.sendEvent(6016, new INodeId[] { nodeId });
        IReportWizard wizard = nodeId.getWizard();
        // Without a wizard, a handler error takes precedence over the generic not-supported
        // message; null is returned in both cases.
        if (wizard == null) {
            if (nodeId.getHandlerError() == null) {
                // no handler provided a wizard: debugging is not supported
                ADialogThreadHelper.showMessageDialog(m_actionHandler.getParentFrame(),
                    m_actionHandler.getBundle().getString("ID_DEBUG_NOT_SUPPORTED.ERR"));
            } else {
                ADialogThreadHelper.showMessageDialog(m_actionHandler.getParentFrame(), nodeId.getHandlerError());
            }

            return null;
        }

        // A false result from showDialog counts as cancelled and also yields null.
        if (wizard.showDialog()) {
            return wizard.getReportInfo();
        }
        return null;
    }
}
