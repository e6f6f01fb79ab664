package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;

/**
 * Dialog for adding a mySAP portal connection
 */
public class AWebServerDialogPage extends ADefaultPage
{
	/**
	 * Dialog page that asks for a name and a URL and builds connection data only when both are
	 * filled in.
	 */
	public ALabel m_DlgTitle;

	/** Referenz auf die Verbindungsdaten des Rechenzentrums */
	private AR3CxnData m_R3Data = null;

	private ATextField m_systemNameField;
	private ATextField m_systemUrlField;

	private IResourceBundle m_resourceBundle = null;
	private AClientComponent m_parent;

	// Liefert den Schluessel des Hilfe-Eintrags
	public String getHelpId()
	{
		// The help key is looked up in the bundle rather than used as it stands.
		return m_resourceBundle.getString("HID_WDESR3_REG_WEBSRV.HLP");
	}

	/**
	 * Konstruktor zum Erzeugen eines Dialogs, der die R3-Verbindungsdaten fuer eine SAP Portal-Login entgegennimmt
	 * @param parent aufrufende Client-Komponente
	 */
	public AWebServerDialogPage(AClientComponent parent)
	{
		m_parent = parent;
		m_resourceBundle = ACommonBundle.getBundle(parent.getContainer().getLocaleController().getInterfaceLocale());

		// Runs after the bundle is set, because building the panel reads labels from it.
		setPanel(getPanel());
	}

	/**
	 * Erzeuge das Panel, welches den Inhalt des Dialogs bildet, um die notwendigen
	 * Informationen zu sammeln
	 *
	 * @return Panel mit den Eingabefeldern
	 */
	private ALayoutablePanel getPanel()
	{
		final ALayoutablePanel loginPanel = new ALayoutablePanel();

		final ARow sysLogonRow = new ARow();
		m_systemNameField = new ATextField();
		final ALabel sysLogonLabel = new ALabel(m_resourceBundle.getString("SAP_OPTIONS.SERVLOGONDLG.SYSNAME.DBI"));
		sysLogonLabel.setDisplayedMnemonic(m_resourceBundle.getMnemonic("SAP_OPTIONS.SERVLOGONDLG.SYSNAME.DBI"));
		sysLogonLabel.setLabelFor(m_systemNameField);
		sysLogonRow.add(sysLogonLabel, AResizing.HORIZONTAL);
		// Both fields share a preferred size of 250 by 20 pixels so the two rows line up.
		m_systemNameField.setPreferredSize(new Dimension(250, 20));
		sysLogonRow.add(m_systemNameField, AResizing.HORIZONTAL);

		loginPanel.add(sysLogonRow);

		final ARow sysNumberRow = new ARow();
		m_systemUrlField = new ATextField();
		final ALabel sysURLLabel = new ALabel(m_resourceBundle.getString("SAP_OPTIONS.WEBSRVREG.SYSURL.DBI"));
		sysURLLabel.setDisplayedMnemonic(m_resourceBundle.getMnemonic("SAP_OPTIONS.WEBSRVREG.SYSURL.DBI"));
		sysURLLabel.setLabelFor(m_systemUrlField);
		m_systemUrlField.setPreferredSize(new Dimension(250, 20));
		sysNumberRow.add(sysURLLabel, AResizing.HORIZONTAL);
		sysNumberRow.add(m_systemUrlField, AResizing.HORIZONTAL);

		loginPanel.add(sysNumberRow);
		loginPanel.fillGap();

		return loginPanel;
	}


	/**
	 * Ueberpruefung, ob alle notwendigen Eintraege vorhanden sind
	 */
	@Override
	public boolean apply()
	{
		// Both fields must be non-empty. Text made only of spaces still counts as filled.
		if ((m_systemUrlField.getText() != null) && (m_systemUrlField.getText().length() > 0) && (m_systemNameField.getText() != null) && (m_systemNameField.getText().length() > 0))
		{			
			// A new data object is created on every successful apply, replacing any earlier one.
			m_R3Data = new AR3CxnData(m_systemNameField.getText(), m_systemUrlField.getText());
		}
		else
		{
			AMessageDialog.showErrorDialogComponent(m_parent, m_resourceBundle.getString("SAP_OPTIONS.ERR_WEBSERVERPROP_NOTCOMPLETE.ERR"));
			// On failure the error is shown and m_R3Data keeps its previous value, which is null
			// if no apply has succeeded yet.
			return false;
		}
		return true;
	}

	@Override
	public boolean cancel()
	{
		// Cancelling never changes m_R3Data.
		return true; // erlaubt Abbrechen immer
	}

	/**
	 * Liefert die im Dialog eingegebenen Verbindungsdaten.
	 * 
	 * @return gesetzte Verbindungsdaten oder null, wenn der Dialog nicht uebernommen wurde
	 */
	public AR3CxnData getR3Data()
	{
		// Callers must handle null, which is returned until apply succeeds.
		return m_R3Data;
	}
		
}
