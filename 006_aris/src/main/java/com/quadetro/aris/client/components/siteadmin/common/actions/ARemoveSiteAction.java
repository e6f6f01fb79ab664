/*
 * Removes a site from the admin tool. It first tries to disconnect the site, then deletes the
 * site's descriptor from the tool config by name, then removes the site node from the tree. A
 * failed or impossible disconnect does not stop the removal.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.gui.ANode;
import com.quadetro.aris.client.components.siteadmin.gui.ASiteNode;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolConfig;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolException;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class ARemoveSiteAction extends AGuiAction {

	private ASiteAdminComponent m_component;
	private ASiteNode m_siteNode;

	public ARemoveSiteAction(String name, Icon icon, String description, ASiteAdminComponent cp, ANode selNode) {
		super(name, icon, description);
		m_component = cp;
		m_siteNode = (ASiteNode) selNode;
	}


	@Override
	public void actionPerformed(ActionEvent event) {
		removeSite();
	}

	/**
	 * The config entry is removed before the tree node, and both steps run whatever the disconnect
	 * outcome was.
	 */
	private void removeSite() {
		
		// disconnect site
		try {
			// An unconnected site makes this throw IllegalStateException; the empty catch swallows
			// it, so a disconnected site can still be removed.
			disconnectFromSite();
		} catch (Exception e) {}

		// remove site from config
		AAdminToolConfig.getInstance().removeSiteDescriptor(m_siteNode.getSite().getSiteDescriptor().getName());
		
		// remove site node from tree
		m_siteNode.remove();
	}

	
	/**
	 * Unlike ADisConnectAction, this sets no wait cursor and shows no error dialog.
	 * AAdminToolException is only printed, and any other failure propagates to removeSite.
	 */
	private void disconnectFromSite() {
		// connection state 0 means the site is connected
		if (m_siteNode.getSite().getConnectionState() == 0) {
			try {
				m_siteNode.getSite().disconnect();
			} catch (AAdminToolException e) {
				e.printStackTrace();
			}
		} else {
			throw new IllegalStateException("This node is not connected to it's site!");
		}
	}
}
