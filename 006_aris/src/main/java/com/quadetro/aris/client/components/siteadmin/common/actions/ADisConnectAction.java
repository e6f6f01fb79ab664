/*
 * Disconnects a site node from its site while it is connected, showing a wait cursor during the
 * call. A failed disconnect is shown in an error dialog rather than thrown.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.gui.AGuiHelper;
import com.quadetro.aris.client.components.siteadmin.gui.ANode;
import com.quadetro.aris.client.components.siteadmin.gui.ASiteNode;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class ADisConnectAction extends AGuiAction {

	private ASiteAdminComponent m_component;
	private ASiteNode m_siteNode;

	public ADisConnectAction(String name, Icon icon, String description, ASiteAdminComponent cp, ANode selNode) {
		super(name, icon, description);
		m_component = cp;
		m_siteNode = (ASiteNode) selNode;
	}


	@Override
	public void actionPerformed(ActionEvent event) {
		disconnectFromSite();
	}
	
	/**
	 * For a site that is not connected this throws IllegalStateException, which leaves
	 * actionPerformed uncaught.
	 */
	private void disconnectFromSite() {
		// connection state 0 means the site is connected
		if (m_siteNode.getSite().getConnectionState() == 0) {
			try {
				m_component.getContainer().getParentFrame().setCursor (AGuiHelper.getInstance().getWaitCursor());
				m_siteNode.getSite().disconnect();
			} catch (Exception e) {
				// Any exception from disconnect is shown to the user here, and the cursor is still
				// reset by the finally block.
				AGuiHelper.getInstance().showErrorDialog(m_component.getContainer().getParentFrame(), e);
			} finally {
				m_component.getContainer().getParentFrame().setCursor(AGuiHelper.getInstance().getDefaultCursor());
			}
		} else {
			throw new IllegalStateException("This node is not connected to it's site!");
		}
	}
}
