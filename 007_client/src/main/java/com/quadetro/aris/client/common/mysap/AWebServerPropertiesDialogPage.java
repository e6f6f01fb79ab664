/*
 * Lets the user edit the display name and URL of a web server connection and hands the result back
 * as connection data. The constructor stores the incoming data and the resource bundle before
 * building the panel, which then prefills both text fields from that data. apply checks that both
 * fields are filled, writes them back into the same incoming object and publishes it through
 * getR3CxnData. cancel clears the published result.
 */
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
 * Eigenschaften eines WebServer-Systems
 */
public class AWebServerPropertiesDialogPage extends ADefaultPage {
    /**
     * Dialog
     */
    public ALabel m_DlgTitle;

    private IResourceBundle m_resourceBundle = null;
    private AClientComponent m_parent = null;
    private ATextField m_fldSystemName, m_fldURL;
    /**
     * Null until apply succeeds and null again after cancel, so a caller can treat null as
     * "nothing confirmed".
     */
    private AR3CxnData m_R3Data = null;
    /**
     * The caller's object: getPanel reads it to prefill the fields, and apply writes the edited
     * values into this same instance.
     */
    private AR3CxnData m_R3DataInput = null;

    public AWebServerPropertiesDialogPage(AClientComponent parent, AR3CxnData p_r3Data) {
        super();

        m_R3DataInput = p_r3Data;
        m_parent = parent;
        // Labels and messages come from the bundle for the container's interface locale.
        m_resourceBundle =
            ACommonBundle.getBundle(parent.getContainer().getLocaleController().getInterfaceLocale());
        // Runs last because getPanel reads both m_resourceBundle and m_R3DataInput.
        super.setPanel(getPanel());
    }

    /**
     * Die Hilfedatei wird augerufen
     * @return IDString der Hilfedatei
     */
    public String getHelpId() {
        return m_resourceBundle.getString("HID_WDESR3_WEBPROPDLG.HLP");
    }

    /**
     * Builds two label and text field rows, system name first and URL second, with each label's
     * mnemonic linked to its field.
     */
    private ALayoutablePanel getPanel() {
        // Layout anlegen
        ALayoutablePanel panel = new ALayoutablePanel();

        ARow row = new ARow();
        m_fldSystemName = new ATextField();
        ALabel label = new ALabel(m_resourceBundle.getString("SAP_OPTIONS.WEBPROPDLG.SYSNAME.DBI"));
        label.setDisplayedMnemonic(m_resourceBundle.getMnemonic("SAP_OPTIONS.WEBPROPDLG.SYSNAME.DBI"));
        label.setLabelFor(m_fldSystemName);
        row.add(label, AResizing.HORIZONTAL);

        m_fldSystemName.setPreferredSize(new Dimension(250, 20));

        row.add(m_fldSystemName, AResizing.HORIZONTAL);
        panel.add(row);

        row = new ARow();
        m_fldURL = new ATextField();
        label = new ALabel(m_resourceBundle.getString("SAP_OPTIONS.WEBPROPDLG.URL.DBI"));
        label.setDisplayedMnemonic(m_resourceBundle.getMnemonic("SAP_OPTIONS.WEBPROPDLG.URL.DBI"));
        label.setLabelFor(m_fldURL);
        row.add(label, AResizing.HORIZONTAL);

        m_fldURL.setPreferredSize(new Dimension(250, 20));

        row.add(m_fldURL, AResizing.HORIZONTAL);
        panel.add(row);

        panel.fillGap();
        
        // Only non-null values are copied in; otherwise the field stays empty, and apply will then
        // reject it.
        if (m_R3DataInput != null) {
        	if (m_R3DataInput.m_sUrl != null)
				m_fldURL.setText(m_R3DataInput.m_sUrl);
        	if (m_R3DataInput.m_sDescription != null)
				m_fldSystemName.setText(m_R3DataInput.m_sDescription);
        }

        return panel;
    }

    /**
     * Returns true only when both fields hold at least one character; otherwise it shows an error
     * and returns false.
     */
    public boolean apply() {
        boolean bReturnValue = false;

        // Die URL und der DisplayName darf nicht leer sein
        if ((m_fldURL.getText() != null) &&
            (m_fldURL.getText().length() > 0) &&
            (m_fldSystemName.getText() != null) &&
            (m_fldSystemName.getText().length() > 0)) {
                // The caller's object is changed in place, and m_R3Data then refers to that same
                // instance.
                m_R3DataInput.m_sUrl = m_fldURL.getText();
                m_R3DataInput.m_sDescription = m_fldSystemName.getText();
                m_R3Data = m_R3DataInput;
            bReturnValue = true;
        } else {
            AMessageDialog.showErrorDialogComponent(m_parent, m_resourceBundle.getString("SAP_OPTIONS.ERR_WEBSERVERPROP_NOTCOMPLETE.ERR"));
        }

        return bReturnValue;
    }

    /**
     * Leaves the incoming object alone, since only apply writes to it.
     */
    public boolean cancel() {
        m_R3Data = null;
        return true;
    }

    public AR3CxnData getR3CxnData() {
        return m_R3Data;
    }

}
