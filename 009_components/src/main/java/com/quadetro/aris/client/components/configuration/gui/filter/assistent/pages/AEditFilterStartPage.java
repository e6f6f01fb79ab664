/*
 * Start page of the edit-filter wizard. It reuses all path-tracking logic of its superclass and
 * only supplies its own title key, help key and start panel.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AEditFilterStartPagePanel;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AEditFilterStartPage extends AFilterStartPage {

	/**
	 * Constructor
	 * 
	 * @param input
	 * @param selectedNodes
	 */
	public AEditFilterStartPage(AFilterInput input, INodeId[] selectedNodes) {
		super(input, "ID_EDITFILTER_WIZARD.FilterStartPage.InfoPane.DBI", selectedNodes);
		// Must be assigned here: the superclass getGuiPanel returns this field as it is without
		// creating it, and initListener passes the listeners to it.
		m_FilterStartPagePanel = new AEditFilterStartPagePanel(input.getBundle());
	}

	/**
	 * Die Hilfe ID der Seite.
	 * 
	 * @return Hilfe ID
	 * 
	 */
	public String getHelpId() {
		return getBundle().getString("HID_EDITFILTER_WIZARD.FilterStartPage.HLP");
	}
}
