/*
 * Connects a site node to its site, but only while it is disconnected. If the previous connect
 * attempt succeeded, it reconnects at once with the stored settings. Otherwise it shows a connect
 * dialog pre-filled from the site descriptor and connects with what the user entered. A failed
 * attempt shows the error and offers the dialog again. The wait cursor is set around each attempt
 * and reset in finally blocks.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.gui.AConnectPage;
import com.quadetro.aris.client.components.siteadmin.gui.AGuiHelper;
import com.quadetro.aris.client.components.siteadmin.gui.ANode;
import com.quadetro.aris.client.components.siteadmin.gui.ASiteNode;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolConfig;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class AConnectAction extends AGuiAction {

	private ASiteAdminComponent m_component;
	private ASiteNode m_siteNode;

	public AConnectAction(String name, Icon icon, String description, ASiteAdminComponent cp, ANode selNode) {
		super(name, icon, description);
		m_component = cp;
		m_siteNode = (ASiteNode) selNode;
	}


	@Override
	public void actionPerformed(ActionEvent event) {
		connectToSite();
	}
	
	/**
	 * Calling this on a site that is already connected throws IllegalStateException, and that
	 * exception leaves actionPerformed.
	 */
	private void connectToSite() {
		// connection state 0 means the site is connected
		if (m_siteNode.getSite().getConnectionState() != 0) {
			// The page and dialog are created before the branch, but only the
			// unsuccessful-last-connect branch shows the dialog; the other branch merely
			// deactivates the page.
			AConnectPage connectPage = new AConnectPage();
			ADefaultActionDialogHandler defUserDiaHandler = 
				new ADefaultActionDialogHandler(m_component.getBundle().getString("CONNECT_DIALOG.TITLE.DBT"), "id", connectPage);
			AActionDialog userDia = new AActionDialog(m_component.getParentFrame(), defUserDiaHandler);
			
			if(!m_siteNode.getSite().wasLastConnectSuccessful()) {
				// Pre-filling from the site's current descriptor lets the user correct the values
				// that failed last time rather than retyping them.
				connectPage.setDescriptorValues(m_siteNode.getSite().getSiteDescriptor());
				userDia.startDialog();
				if( connectPage.isConnectionRequested()) {
					connect(connectPage, userDia);
				} else {
					// A cancelled dialog ends here with no connect attempt and no cursor change.
					return;
				}
			} else {
				try {
					m_component.getContainer().getParentFrame().setCursor( AGuiHelper.getInstance().getWaitCursor());
					// This overload gets no descriptor from the page, so it reconnects with
					// whatever settings the site already holds.
					m_siteNode.getSite().connect( m_siteNode.getLoginFactory());
					// expand site node
					m_siteNode.expand();
					connectPage.deactivate();
				} catch (Exception e) {
					AGuiHelper.getInstance().showErrorDialog( m_component.getContainer().getParentFrame(), e);
				} finally {
					// Runs whether the connect succeeded or failed, so the frame never stays on
					// the wait cursor.
					m_component.getContainer().getParentFrame().setCursor( AGuiHelper.getInstance().getDefaultCursor());
				}
			}
		} else {
			throw new IllegalStateException("This node is yet connected to it's site!");
		}
	}
	
	/**
	 * Connects using the descriptor taken from the given page. On failure it reports the error and
	 * asks again with a fresh page, recursing once per retry until a connect succeeds or the user
	 * cancels.
	 */
	private void connect(AConnectPage connectPage, AActionDialog userDia) {
		try {
			m_component.getContainer().getParentFrame().setCursor(AGuiHelper.getInstance().getWaitCursor());
			// The descriptor comes from the page, so edits the user made in the dialog are applied
			// to this attempt.
			m_siteNode.getSite().connect(m_siteNode.getLoginFactory(), connectPage.getSiteDescriptor());
			// expand site node
			m_siteNode.expand();
			connectPage.deactivate();
		} catch (Exception e) {
			AGuiHelper.getInstance().showErrorDialog(m_component.getContainer().getParentFrame(), e);
			// A new page and dialog are built for each retry instead of reusing the failed ones;
			// the new page is pre-filled from the site's descriptor.
			AConnectPage connectPageRetry = new AConnectPage();
			ADefaultActionDialogHandler retry =
				new ADefaultActionDialogHandler(m_component.getBundle().getString("CONNECT_DIALOG.TITLE.DBT"), "id", connectPageRetry);
			AActionDialog retryDia = new AActionDialog(m_component.getParentFrame(), retry);
            connectPageRetry.setDescriptorValues(m_siteNode.getSite().getSiteDescriptor());
            retryDia.startDialog();
            if( connectPageRetry.isConnectionRequested()) {
                // The nested call catches its own failures, so control always comes back here,
                // whether the nested attempt connected or was cancelled.
                connect(connectPageRetry, retryDia);
				// The site's descriptor is saved to the tool config once the nested attempt
				// returns.
				AAdminToolConfig.getInstance().addSiteDescriptor(m_siteNode.getSite().getSiteDescriptor());
            }
		} finally {
			// Nested retries each reset the cursor in their own finally, and this one resets it
			// again when the outer attempt unwinds.
			m_component.getContainer().getParentFrame().setCursor(AGuiHelper.getInstance().getDefaultCursor());
		}
	}
}
