/*
 * Imports templates chosen from a server-supplied list that allows several picks. createContent
 * fetches the template names and files, shows the names in a list, and watches the selection. One
 * selected entry copies its name into the name field and enables it; any other count disables the
 * field. getFileNames returns the names and files of every selected entry, and isValueSelected
 * lets finish pass with an empty name whenever at least one entry is selected.
 */
package com.quadetro.aris.client.components.boadministration.gui;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ATemplateImportDialog extends AFileImportDialog {

	private VBOTemplateFiles m_templates;

	private AList m_fileList;

	public ATemplateImportDialog(IClientComponent comp, IDatabaseContext context) throws AServerAccessException {
		super(comp, context);
	}

	protected String getSubject() {
		return "Template";
	}

	protected String getDialogHelpId() {
		return getBundle().getString("HID_FILEIMPORT_TEMPLATE.HLP");
	}

	protected void createContent(ALabelPanel panel) throws AServerAccessException {
		// names and files are parallel arrays, and the entry at a given list index belongs to
		// both.
		m_templates = getAdminProxy().getTemplates(getDatabaseContext());
		m_fileList = new AList(m_templates.names);
		m_fileList.setVisibleRowCount(5);

		JLabel lblFileName = new JLabel(getString("FileName", "DBI"));
		lblFileName.setDisplayedMnemonic(getMnemonic("FileName", "DBI"));
		lblFileName.setLabelFor(m_fileList);

	    panel.add(createResKey("FileName", "DBI"), ALabelPosition.LEFT, new AScrollPane(m_fileList), AResizing.BOTH);

	    registerInputList();
	}

	private void registerInputList() {
		m_fileList.addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				Object[] selected = m_fileList.getSelectedValues();
				// With none or several entries selected, one name cannot stand for the import, so
				// the field is disabled.
				if ((selected == null) || (selected.length != 1)) {
					getFileNameField().setEnabled(false);
				} else {
					setText(m_fileList.getSelectedValue());
					getFileNameField().setEnabled(true);
				}
			}
		});
	}

	protected AList getInputComboBox() {
		return m_fileList;
	}

	public String[][] getFileNames() {
		int[] indices = m_fileList.getSelectedIndices();
		// For example, selected indices [0, 2] give row 0 = {names[0], names[2]} and row 1 =
		// {files[0], files[2]}.
		String[][] result = new String[2][indices.length];
		for (int i = 0; i<indices.length; i++) {
			result[0][i] = m_templates.names[indices[i]];
			result[1][i] = m_templates.files[indices[i]];
		}
		return result;
	}

	public boolean isValueSelected() {
		// This override lets handleFinish accept an empty name field as long as any list entry is
		// selected.
		return m_fileList.getSelectedValues().length != 0;
	}

}
