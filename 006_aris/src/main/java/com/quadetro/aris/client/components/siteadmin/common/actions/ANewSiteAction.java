/*
 * Delegates to the tree's root node to create a new site. Unlike most actions here, it also passes
 * a keyboard mnemonic to the base class.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.gui.ARootNode;

import javax.swing.Icon;

public class ANewSiteAction extends AGuiAction {
	
	private ARootNode m_rootNode;

	public ANewSiteAction(String name, Icon icon, String description, char mnemonic, ARootNode rootNode) {
		super(name, icon, description, mnemonic);
		m_rootNode = rootNode;
	}


	@Override
	public void execute() {
		m_rootNode.newSite();
	}
}
