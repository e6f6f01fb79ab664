/*
 * Wizard page with two text fields where the user names the categories of two dimensions. Every
 * edit in either field calls fireStateHasChanged, so the wizard rechecks isInValidState, which
 * accepts only when both fields are non-empty. setInput fills the fields either from plain strings
 * or from VBOItem values. getInput returns the two texts as a String array. Resource and help keys
 * are built from the wizard key passed to the constructor.
 */
package com.quadetro.aris.client.common.bo.gui;

import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ACreateDimPage extends ADefaultWizardPage {
	
	private String[] m_names;
	private ATextField m_fldCateg1, m_fldCateg2;
	/**
	 * Passed to ATextField as the column count of both fields.
	 */
	private static final int COLUMN_COUNT = 20;
	private IResourceBundle m_bundle;
	private String m_wizardResKey;

	
	/**
	 * names, and later the arrays passed to setInput, are read at index 0 and 1, so each needs at
	 * least two entries.
	 */
	public ACreateDimPage(String names[], String wizardResKey, IResourceBundle bundle) {
		m_names = names;
		m_wizardResKey = wizardResKey;
		m_bundle = bundle;
		initContent();
	}
	
	
	private void initContent() {
		AInfoPane pane = new AInfoPane(getString("InfoPane", "DBI"));
		m_fldCateg1 = new ATextField("", COLUMN_COUNT);
		m_fldCateg1.getDocument().addDocumentListener(new ADocumentListener());
		m_fldCateg2 = new ATextField("", COLUMN_COUNT);
		m_fldCateg2.getDocument().addDocumentListener(new ADocumentListener());
		ALabel label1 = new ALabel(m_names[0]);
		AGuiHelper.setDisplayedMnemonic(label1, getMnemonic("Dimension1", "DBI"));
		label1.setLabelFor(m_fldCateg1);
		ALabel label2 = new ALabel(m_names[1]);
		AGuiHelper.setDisplayedMnemonic(label2, getMnemonic("Dimension2", "DBI"));
		label2.setLabelFor(m_fldCateg2);
		ALayoutablePanel panel = (ALayoutablePanel) getGuiPanel();
		panel.add(pane, AResizing.HORIZONTAL);
		ARow row1 = new ARow();
		row1.add(label1, AResizing.NONE);
		row1.add(m_fldCateg1, AResizing.HORIZONTAL);
		panel.add(row1);
		ARow row2 = new ARow();
		row2.add(label2, AResizing.NONE);
		row2.add(m_fldCateg2, AResizing.HORIZONTAL);
		panel.add(row2);
		panel.fillGap();
	}

	
	public String getTitle() {
		return getString("DialogTitle", "DBT");
	}
	
	
	public void setInput(VBOItem dims[]) {
		setValue(m_fldCateg1, dims[0]);
		setValue(m_fldCateg2, dims[1]);
	}

	
	public void setInput(String values[]) {
		m_fldCateg1.setText(values[0]);
		m_fldCateg2.setText(values[1]);
	}

	
	private static void setValue(JTextField fld, VBOItem dim) {
		fld.setText(dim.m_name);
		// A field stays editable only when the item's id is not permanent, so existing dimensions
		// keep their names and only non-permanent ones can be typed in.
		fld.setEditable(!dim.m_id.isPermanent());
	}
	
	
	public boolean isInValidState() {
		// Only the length is tested, so a field that holds just spaces still counts as filled.
		return m_fldCateg1.getText().length() > 0
			&& m_fldCateg2.getText().length() > 0;
	}

	
	public Object getInput() {
		String result[] = new String[2];
		result[0] = m_fldCateg1.getText();
		result[1] = m_fldCateg2.getText();
		return result;
	}

	
	private String getString(String key, String type) {
		return m_bundle.getString(createResKey(key, type));
	}


	private char getMnemonic(String key, String type) {
		return m_bundle.getMnemonic(createResKey(key, type));
	}

	
	private String createResKey(String key, String type) {
		// With wizardResKey "SHEET_WIZARD", ("InfoPane", "DBI") gives
		// "ID_SHEET_WIZARD.CreateDimPage.InfoPane.DBI".
		return new StringBuffer("ID_")
		.append(m_wizardResKey).append(".CreateDimPage.")
		.append(key).append('.').append(type).toString();
	}

	
	public String getHelpId() {
		// Uses the "HID_" prefix in place of "ID_" and the suffix ".CreateDimPage.HLP".
		String helpKey = "HID_" + m_wizardResKey + ".CreateDimPage.HLP";
		return m_bundle.getString(helpKey);
	}

	
	/**
	 * One instance is attached to each field's document. Every kind of document change triggers a
	 * state refresh, so the wizard's navigation follows the text as it is typed.
	 */
	private class ADocumentListener implements DocumentListener {
		
		public void changedUpdate(DocumentEvent e) {
			ACreateDimPage.this.fireStateHasChanged();
		}

		public void insertUpdate(DocumentEvent e) {
			ACreateDimPage.this.fireStateHasChanged();
		}

		public void removeUpdate(DocumentEvent e) {
			ACreateDimPage.this.fireStateHasChanged();
		}

	}

	
}
