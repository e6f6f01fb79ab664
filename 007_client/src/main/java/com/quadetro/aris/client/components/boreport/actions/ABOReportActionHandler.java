package com.quadetro.aris.client.components.boreport.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportPerformer;
import com.quadetro.aris.client.components.boreport.logic.AResourceProvider;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;

public class ABOReportActionHandler implements IOperationHandler {

	protected INodeId[] m_aSelNodes;

	private AResourceProvider m_resource;

	/**
	 * Konstruktor
	 * 
	 * @param resourceProvider  Ressourcen und Oberflche.
	 * @param aSelNodes         Aktuelle Auswahl
	 */
	public ABOReportActionHandler( AResourceProvider resourceProvider,
			INodeId[] aSelNodes ) {
		m_aSelNodes = aSelNodes;
		m_resource = resourceProvider;
	}

	/**
	 * Liefert die Ereignisse, zu denen diese Aktion ihren Zustand aktualisieren soll.
	 * 
	 * @return die Ereignisse; hier keine.
	 */
	public int[] getEventsForUpdate() {
		// An empty array, so no event triggers a state update.
		return new int[0];
	}

	/**
	 * Bestimmt den Zustandwenn dieses Ereignis eingetroffen ist.
	 * 
	 * @param clientEvent das eingetroffene globale Ereignis
	 * 
	 * @return der neue Zustand
	 */
	public AGuiActionState getState(IClientEvent clientEvent) {
		return null;
	}

	/**
	 * Fhrt die Aktion aus
	 */
	public void execute() {
		
		// An empty selection does nothing, because the steps below read element 0 for the server
		// context.
		if (m_aSelNodes.length == 0) {
			return;
		}

		AReportClientInfo info = showReportWizard(m_aSelNodes);
		if (info != null) {
			try {
				// Only the first node's server context is used for the whole selection.
				AReportPerformer performer = new AReportPerformer(info, m_resource, getServerProxy(m_aSelNodes[0]));
				performer.executeReport(false);
			} catch (Exception e) {
				AMessageDialog.showErrorDialog(m_resource.getIContainer().getParentFrame(),
						m_resource.getBundle().getString("REPORTCOMPONENT.InitializationError.STR"));
				ADebug.printStackTrace(e);
			}

		}
	}

	protected AReportProxy getServerProxy( INodeId node ) {
		return (AReportProxy)node.getServerContext().getProxy(AServerProxyType.REPORT);
	}	
	

	/**
	 * Stellt ein Fenster zur Auswahl des auszufhrenden Skripts bereit.
	 * 
	 * @param aSelNodes     die Objekte, fr die die Auswertung ausgefhrt werden
	 *                      soll.
	 * 
	 * @return ein Objekt mit dem Skript und seinen Parametern, oder null
	 */
	protected AReportClientInfo showReportWizard( INodeId[] aSelNodes ) {
		
		AReportClientInfo ret = null;
		// A cancel yields null even if ret was set. A proxy error also yields null, because ret is
		// never assigned.
		Boolean canceledByUser = false;
		
		try {
			AGuiHelper.setWaitCursor(m_resource.getParentFrame(), true);
			try {
				ABOReportWizard wizard = new ABOReportWizard(
						6,
						m_resource,
						m_aSelNodes,
						m_aSelNodes[0].getServerContext()
				);
	
				if (wizard.showDialog()) {
					ret = wizard.getReportInfo();
				} else {
					canceledByUser = true;
				}
				
			} finally {
				AGuiHelper.setWaitCursor(m_resource.getParentFrame(), false);
			}
		} catch (AReportProxyException e) {
			// On a proxy error the cursor is reset here as well as in the inner finally, and the
			// message is shown in the interface language.
			AGuiHelper.setWaitCursor(m_resource.getParentFrame(), false);
			AOptionPane.showMessageDialog(
				m_resource.getIContainer().getParentFrame(),
					e.getMessage(m_resource.getBundle()));
		}
		
		return canceledByUser ? null : ret;
	}
}
