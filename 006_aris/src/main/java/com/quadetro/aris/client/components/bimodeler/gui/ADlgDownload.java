/*
 * Builds a dialog page that asks for an info area name in a text field and a version in a combo
 * box, for the download action to read after the dialog is applied. The constructor takes the
 * resource bundle from the component before building the panel, because the title, labels and
 * combo entries all come from that bundle. apply checks the text field, and getInfoArea and
 * getVersion return the entered values as text and as a one-letter code.
 */
package com.quadetro.aris.client.components.bimodeler.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.bimodeler.logic.ASAPBIComponent;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

public class ADlgDownload extends ADefaultPage {
	
	/** Resourcen Kontainer */
	private IResourceBundle m_resourceBundle = null;
	
	private ASAPBIComponent m_component = null;

	/** Auswahlbox fÃ¼r die Versionenlist */
	private AComboBox m_cbVersion = new AComboBox();

	/** Textfeld fÃ¼r den Info-Bereich */
	private ATextField m_tfInfoArea = new ATextField();
	
	/**
	 * Codes returned by getVersion; their order matches the combo entries added in
	 * addVersionsToBox (index 0, 1, 2).
	 */
	private static String VERSION_ACTIVE				= "A";
	private static String VERSION_MODIFIED				= "M";
	private static String VERSION_DELIVERED				= "D";

	/**
	 * Legt ein neues Objekt ADlgDownload an.
	 * 
	 * @param  component
	 *            Component
	 */ 
	public ADlgDownload(ASAPBIComponent component) {
		m_component = component;
		// Must be set before setTitle and createPanel, because both look up strings in it.
		m_resourceBundle = component.getBundle();

		setTitle(m_resourceBundle.getString("BI.DLG_DOWNLOAD.DBT"));

		setPanel(createPanel());
	}
	
	public String getHelpId() {
		return m_resourceBundle.getString("HID_BI.DOWNLOAD.HLP");
	}


	/**
	 * Erzeuge Panel
	 *
	 * @return ALayoutablePanel
	 */
	private ALayoutablePanel createPanel() {
		ALayoutablePanel panel = new ALayoutablePanel();

		// Each row pairs a fixed-size label with a field that takes the spare width.
		ARow row = new ARow();
		row.add(
			new AInfoPane(
				m_resourceBundle.getString("BI.DLG_DOWNLOAD_INFOAREA.DBI")),
				AResizing.NONE);
		row.add(
			m_tfInfoArea, 
			AResizing.HORIZONTAL);
		panel.add(row);


		row = new ARow();
		row.add(
			new AInfoPane(
				m_resourceBundle.getString("BI.DLG_DOWNLOAD_VERSIONS.DBI")),
				AResizing.NONE);
		row.add(
			m_cbVersion, 
			AResizing.HORIZONTAL);
		
		addVersionsToBox();

		panel.add(row);

		panel.fillGap();
		return panel;
	}

	/**
	 * Inits the box m_cbVersion with the names of the possible versions.
	 */
	private void addVersionsToBox() {
		// The entry order is what getVersion relies on: moving an entry here changes which code is
		// returned for it.
		m_cbVersion.addItem(m_resourceBundle.getString("BI.DLG_DOWNLOAD_VERSION_ACTIVE.DBI"));
		m_cbVersion.addItem(m_resourceBundle.getString("BI.DLG_DOWNLOAD_VERSION_MODIFIED.DBI"));
		m_cbVersion.addItem(m_resourceBundle.getString("BI.DLG_DOWNLOAD_VERSION_DELIVERED.DBI"));
	}
	
	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#apply()
	 */
	public boolean apply() {
		// A blank entry such as "   " trims to length 0, so it is rejected with an error message
		// and apply returns false.
		if(m_tfInfoArea == null || m_tfInfoArea.getText().trim().length() == 0) {
			AMessageDialog.showErrorDialogComponent(m_component, m_resourceBundle.getString("BI.ERR_INFOAREA_NOTCOMPLETE.ERR"));
			return false;
		}
		return true;
	}
	
	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#cancel()
	 */
	public boolean cancel() {
		return true;
	}

	public String getInfoArea() {
		return m_tfInfoArea.getText();
	}

	public String getVersion() {		
		// Maps the selected index to a code, so index 1 gives "M"; no selection (-1) or any other
		// index falls back to "A".
		switch(m_cbVersion.getSelectedIndex()){
			case 0:
				return VERSION_ACTIVE;
			case 1:
				return VERSION_MODIFIED;
			case 2:
				return VERSION_DELIVERED;
			default:
				return VERSION_ACTIVE;
		}
	}
}
