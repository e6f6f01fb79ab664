/*
 * Imports a rules file together with a mapping file, both chosen from lists the server supplies.
 * createContent fetches the two file lists, adds one combo box for each, and links the rules combo
 * to the name field. Whenever the rules selection changes, the name field is filled with that
 * rules file name. After the dialog ends, callers read the selected rules and mapping files.
 */
package com.quadetro.aris.client.components.boadministration.gui;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public class ARulesImportDialog extends AFileImportDialog {

	private JComboBox m_cbRules;
	private JComboBox m_cbMapping;

	public ARulesImportDialog(IClientComponent comp, IDatabaseContext context) throws AServerAccessException {
		super(comp, context);
	}

	protected String getSubject() {
		return "Rules";
	}

	protected String getDialogHelpId() {
		return getBundle().getString("HID_FILEIMPORT_RULES.HLP");
	}

	protected void createContent(ALabelPanel panel) throws AServerAccessException {
		// This server call runs during construction, so an AServerAccessException here propagates
		// out of the constructor.
		VBORulesFiles rules = getAdminProxy().getRulesFiles();
		m_cbRules = new JComboBox(rules.rules);
		JLabel lblRules = new JLabel(getString("RulesFileName", "DBI"));
		lblRules.setDisplayedMnemonic(getMnemonic("RulesFileName", "DBI"));
		lblRules.setLabelFor(m_cbRules);

		m_cbMapping = new JComboBox(rules.mappings);
		JLabel lblMapping = new JLabel(getString("MappingFileName", "DBI"));
		lblMapping.setDisplayedMnemonic(getMnemonic("MappingFileName", "DBI"));
		lblMapping.setLabelFor(m_cbMapping);

	    panel.add(createResKey("RulesFileName", "DBI"), ALabelPosition.LEFT, m_cbRules);
	    panel.add(createResKey("MappingFileName", "DBI"), ALabelPosition.LEFT, m_cbMapping);
	    registerInputComboBox();
	}

	private void registerInputComboBox() {
		JComboBox cb = getInputComboBox();
		// The current selection seeds the name field before any change event can fire.
		setText(cb.getSelectedItem());
		cb.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Swing sends a deselect event and then a select event, so the name is briefly
					// set to the old item and ends on the newly selected one.
					setText(e.getItem());
				}
			});
	}

	protected JComboBox getInputComboBox() {
		return m_cbRules;
	}

	public String getRulesFile() {
		// Returns null when the combo box has no items.
		String selected = (String)m_cbRules.getSelectedItem();
		return selected;
	}

	public String getMappingFile() {
		return (String)m_cbMapping.getSelectedItem();
	}

}
