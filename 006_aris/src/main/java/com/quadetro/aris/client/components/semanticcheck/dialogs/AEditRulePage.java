package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

/**
 * Page, where the properties of a rule type can be edited.
 */
class AEditRulePage extends ADefaultPage {
	//  resource access
	private IResourceBundle     m_bundle;

	//**************************************************************************
	//  constructor

	/**
	 * Constructor
	 * 
	 * @param bundle		resource access
	 */
	AEditRulePage(IResourceBundle bundle) {
		m_bundle = bundle;

		ALabelPanel panel = new ALabelPanel(m_bundle);
		// A left-aligned flow layout keeps the label panel at its preferred size instead of
		// stretching it across the page.
		m_Panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		m_Panel.addPanel(panel);
		
		JTextField name = new JTextField();
		panel.add("ID_EDITRULETYPE_NAME.DBI", ALabelPosition.LEFT,
							name, AResizing.HORIZONTAL);
		
		ATextArea desc = new ATextArea("");
		desc.setLineWrap(true);
		desc.setWrapStyleWord(true);
		JScrollPane scroll = new JScrollPane(desc);
		// The vertical bar is always shown, so the viewport width stays fixed and word-wrapped
		// text does not reflow when it first overflows.
		scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		// The description area starts at 200 by 50 pixels. AResizing.BOTH on the row below lets it
		// grow with the dialog.
		scroll.setPreferredSize(new Dimension(200, 50));
		panel.add("ID_EDITRULETYPE_DESCRIPTION.DBI", ALabelPosition.LEFT,
						scroll, AResizing.BOTH);
	}

	//**************************************************************************
	//  methods of the parent class

	/**
	 * Returns the help ID for this page.
	 * 
	 * @return help ID
	 */
	public String getHelpId() {
		// The help ID comes from the same bundle as the labels, so it follows the locale given to
		// the dialog.
		return m_bundle.getString("HID_EDITRULE_DIALOG.HLP");
	}
}
