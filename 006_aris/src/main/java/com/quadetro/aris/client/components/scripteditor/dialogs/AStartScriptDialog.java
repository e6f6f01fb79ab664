/*
 * Builds a debug node for a script, sends it as an event, and reads back a report wizard or a
 * handler error from that node. If the node has no wizard, the user sees a message and the method
 * returns null. Otherwise the wizard dialog runs, and its report info is returned only when the
 * dialog is confirmed.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.ADebugScriptNodeId;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AOptionPane;

public class AStartScriptDialog {
	private AScriptInfo m_scriptInfo;
	private AScriptActionHandler m_actionHandler;
	
	public AStartScriptDialog(AScriptActionHandler actionHandler, AScriptInfo scriptInfo) {
		m_actionHandler = actionHandler;
		m_scriptInfo = scriptInfo;
	}
	
	public AReportClientInfo getReportInfo() {
		ADebugScriptNodeId nodeId = new ADebugScriptNodeId(m_scriptInfo,
				m_actionHandler.getServerContext(m_scriptInfo.getServer()), m_actionHandler.getIContainer(),
				m_actionHandler.getIComponent());
		// The node is checked for a wizard and an error only after this event, so whatever
		// handling the event leaves on the node decides which branch runs below.
		m_actionHandler.sendEvent(6016, new INodeId[] {nodeId});
		
		IReportWizard wizard = nodeId.getWizard();
		if (wizard == null) {
			// Without a handler error the generic "debug not supported" text is shown; otherwise
			// the handler's own message is used.
			if (nodeId.getHandlerError() == null) {
				AOptionPane.showMessageDialog(m_actionHandler.getParentFrame(),
						m_actionHandler.getBundle().getString("ID_DEBUG_NOT_SUPPORTED.ERR"));
			}
			else {
				AOptionPane.showMessageDialog(m_actionHandler.getParentFrame(), nodeId.getHandlerError());
			}

			return null;
		}
		else {
			// A false result from showDialog falls through to the final null.
			if (wizard.showDialog()) {
				return wizard.getReportInfo();
			}
		}
		
		return null;
	}

}
