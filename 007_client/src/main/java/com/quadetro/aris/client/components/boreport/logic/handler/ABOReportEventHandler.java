/*
 * Handles client events with id 6016 by attaching a debug report wizard to the selected
 * debug-script node when its script's component id is 6. All other events are ignored, and report
 * proxy failures while building the wizard are only logged.
 */
package com.quadetro.aris.client.components.boreport.logic.handler;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.ADebugScriptNodeId;
import com.quadetro.aris.client.components.boreport.actions.ABODebugReportWizard;
import com.quadetro.aris.client.components.boreport.logic.AResourceProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;

public class ABOReportEventHandler implements IEventHandler {

	private final AResourceProvider m_resourceProvider;

	public ABOReportEventHandler(AResourceProvider resourceProvider) {
		assert resourceProvider != null;
		m_resourceProvider = resourceProvider;
	}

	public void processEvent(IClientEvent event) {
		if(event.getID() == 6016) {
			try {
				// Assumes the first selected node is an ADebugScriptNodeId; a null or empty
				// selection or another node type raises an unchecked exception that the catch
				// below does not handle.
				ADebugScriptNodeId scriptNodeId
					= (ADebugScriptNodeId) event.getSelectedNodes()[0];
		
				// 6 is the same value ABOMacroInterface passes to its superclass; scripts with any
				// other id are left without a wizard.
				if (scriptNodeId.getScriptInfo().getComponentID() == 6) {
					ABODebugReportWizard wizard = new ABODebugReportWizard(
						scriptNodeId.getScriptInfo(), scriptNodeId.getRP(),
						scriptNodeId.getServerNodeId());
					scriptNodeId.setWizard(wizard);
				}

			} catch (AReportProxyException e) {
				AClientDebug.printStackTrace(e);
			}
		}
	}
}
