/*
 * Opens a download dialog for the host of a host node, placed at a fixed point and given the site
 * admin component. For any other node type the action does nothing.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.gui.ADownloadDialog;
import com.quadetro.aris.client.components.siteadmin.gui.AHostNode;
import com.quadetro.aris.client.components.siteadmin.gui.ANode;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class ADownloadAction extends AGuiAction {

	/**
	 * Kept as a plain ANode and checked with instanceof when fired, so construction succeeds for
	 * any node type.
	 */
	private ANode m_node = null;
	ASiteAdminComponent m_siteComp = null;

	public ADownloadAction(String name, Icon icon, String description, ANode node, ASiteAdminComponent siteComp) {
		super(name, icon, description);
		m_node = node;
		m_siteComp = siteComp;
	}


	@Override
	public void actionPerformed(ActionEvent event) {
		
		if (m_node instanceof AHostNode) {
			// The new dialog is not kept in any field; it is given the host, the point (400,400)
			// and the component.
			new ADownloadDialog(
					((AHostNode)m_node).getHost(), 
					new Point(400,400),
					m_siteComp);
		}
	}
}
