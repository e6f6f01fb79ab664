/*
 * Runs the SAP BI download. After the shared precondition and the connection data check, it shows
 * the download dialog page. If the dialog is applied, it sends a sync request through the proxy
 * for the current selection, with one info area built from the page's values. shouldShowAction
 * narrows the inherited state check to a selection of exactly one group. However execution ends,
 * the wait cursor is reset and the selected nodes are refreshed.
 */
package com.quadetro.aris.client.components.bimodeler.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.bimodeler.common.AR3HelperBI;
import com.quadetro.aris.client.components.bimodeler.gui.ADlgDownload;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bimodeler.ASAPBIProxyException;
import com.quadetro.aris.client.serverproxy.bimodeler.ISAPBIModelerProxy;
import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

public class ASAPBIDownloadAction extends ASAPBIAction {
		
	public ASAPBIDownloadAction(
			String actionName, 
			char mnemonic,  
			INodeId[] nodeIds,
			String toolTipText,
			ASAPBIComponent component,
			int guiSection) {

		super(actionName, mnemonic, null, toolTipText, component, guiSection, nodeIds);
		m_nodeIds = nodeIds;
	}		
	
	public void updateState(IClientEvent event) {
		super.updateState(event);		
	}
	
	/**
	 * Die Actionroutine,
	 * fragt Info-Bereich und Version ab und stoesst fuer die
	 * Auswahl die Synchronisation ueber den Proxy an.
	 */
	protected void execute() {	
		try {

			if(this.checkPrecondition() == false)
				return;
			
			// A null result ends the action without showing the dialog; the finally block still
			// refreshes the tree.
			AR3CxnData cxnData = AR3HelperBI.getAppendUserData(m_component);
			if (null != cxnData) {
				ADlgDownload dlgPage = new ADlgDownload(m_component);
				ADefaultActionDialogHandler dlgHandler = 
					new ADefaultActionDialogHandler(
						m_component.getBundle().getString(
							"BI.DLG_DOWNLOAD.DBT"),
						"ID_BI_DOWNLOAD_DIALOG",
						dlgPage);
				AActionDialog actionDialog =
					new AActionDialog(
						m_component.getContainer().getParentFrame(),
						dlgHandler);
				// Only an applied dialog leads to the sync call; a cancelled one falls through to
				// finally.
				boolean isApplied = actionDialog.startDialog();
				if (isApplied) {				
					AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);
					ISAPBIModelerProxy proxy = m_component.getProxy(m_nodeIds[0].getServerContext());
				
					// A single info area is sent, made from an empty string, the entered info area
					// text and the version code, such as "A".
					proxy.sync(
						cxnData, 
						m_nodeIds, 
						new AInfoArea[] {
							new AInfoArea(
									"", 
									dlgPage.getInfoArea(),
									dlgPage.getVersion())});

					AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);	
				}	
			}
		} catch (ASAPBIProxyException e2) {
			// Proxy and error code failures are shown to the user with their message; any other
			// exception is only printed.
			AMessageDialog.showError(
				m_component.getContainer().getParentFrame(), 
				e2.getMessage(), 
				m_component.getBundle().getString("BI.DLG_ERROR.DBT"));
		} catch (AErrorCodeException e2) {
			AMessageDialog.showError(
				m_component.getContainer().getParentFrame(), 
				e2.getMessage(), 
				m_component.getBundle().getString("BI.DLG_ERROR.DBT"));
		} catch (Exception e){
			e.printStackTrace();
		} finally {
			// Resetting here also covers the case where sync throws after the cursor was set.
			AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
			m_component.refreshTree(m_nodeIds);
		}
	}
	
	protected boolean shouldShowAction(INodeId[] nodeIds) {
		
		if (super.shouldShowAction(nodeIds)) {
			if(!checkSynchroAvailability(nodeIds))
				return false;
					
			// checkSynchroAvailability has already returned false for null or empty selections and
			// for a group with other nodes, so a group at index 0 here means exactly one group is
			// selected; any other selection makes getState report INACTIVE.
			return nodeIds[0].getKind() == ANodeKind.GROUP;
		}
		return false;
	}
	
	public boolean checkPrecondition() {		
		return super.checkPrecondition();
	}
}
