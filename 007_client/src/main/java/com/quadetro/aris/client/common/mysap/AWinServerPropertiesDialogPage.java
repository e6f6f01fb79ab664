/*
 * Shows the settings of a server connection, with system name, application server, router string
 * and system number read-only. Only the web service URL and a confirmation checkbox can be edited.
 * getPanel fills every field from the connection data passed to the constructor. apply writes the
 * two editable values back into that same object, and cancel changes nothing.
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Eigenschaften eines WIN-Servers
 */
public class AWinServerPropertiesDialogPage extends ADefaultPage {

    /**
     * Dialog
     */
    public JLabel m_DlgTitle;

    /**
     * These four fields are set read-only in getPanel and only display the incoming values.
     */
    private JTextField m_fldSystemName,m_fldRouterString,m_fldAppServer,m_fldSystemNo;
    private JTextField m_fldWebServiceUrl;
    /**
     * Shows the inverse of m_bAskUserBeforeForGoOn, so a ticked box means the flag is false.
     */
    private ACheckBox m_chkAskUserBeforeForGoOn;
    private IResourceBundle m_resourceBundle = null;
    /**
     * The caller's connection data; apply changes it in place, so no copy is returned.
     */
    private AR3CxnData m_R3DataInput = null;

    public AWinServerPropertiesDialogPage(AClientComponent pClient, AR3CxnData p_r3Data) {
        super();

        m_R3DataInput = p_r3Data;
        m_resourceBundle =
            ACommonBundle.getBundle(pClient.getContainer().getLocaleController().getInterfaceLocale());
        // Must come after the two assignments above because getPanel reads the bundle and the
        // incoming data.
        super.setPanel(getPanel());
    }

    /**
     * Die Hilfedatei wird augerufen
     * @return IDString der Hilfedatei
     */
    public String getHelpId() {
        return m_resourceBundle.getString("HID_WDESR3_WINPROPDLG.HLP");
    }

    private ALayoutablePanel getPanel() {
        // Layout anlegen
        ALayoutablePanel panel = new ALayoutablePanel();

        ARow row = new ARow();
        row.add(new JLabel(m_resourceBundle.getString("SAP_OPTIONS.WINPROPDLG.SYSNAME.DBI")), AResizing.HORIZONTAL);
        m_fldSystemName = new JTextField();
        m_fldSystemName.setPreferredSize(new Dimension(250, 20));
        // The text fields from here on are plain JTextFields with unlinked labels; only the web
        // service URL row links its label and mnemonic to the field.
        m_fldSystemName.setEditable(false);
        row.add(m_fldSystemName, AResizing.HORIZONTAL);
        panel.add(row);

        row = new ARow();
        row.add(new JLabel(m_resourceBundle.getString("SAP_OPTIONS.WINPROPDLG.APPSERVER.DBI")), AResizing.HORIZONTAL);
        m_fldAppServer = new JTextField();
        m_fldAppServer.setEditable(false);
        m_fldAppServer.setPreferredSize(new Dimension(250, 20));
        row.add(m_fldAppServer, AResizing.HORIZONTAL);
        panel.add(row);

        row = new ARow();
        row.add(new JLabel(m_resourceBundle.getString("SAP_OPTIONS.WINPROPDLG.ROUTERSTRING.DBI")), AResizing.HORIZONTAL);
        m_fldRouterString = new JTextField();
        m_fldRouterString.setEditable(false);
        m_fldRouterString.setPreferredSize(new Dimension(250, 20));
        row.add(m_fldRouterString, AResizing.HORIZONTAL);
        panel.add(row);

        row = new ARow();
        row.add(new ALabel(m_resourceBundle.getString("SAP_OPTIONS.WINPROPDLG.SYSTEMNO.DBI")), AResizing.HORIZONTAL);
        m_fldSystemNo = new JTextField();
        m_fldSystemNo.setEditable(false);
        m_fldSystemNo.setPreferredSize(new Dimension(250, 20));
        row.add(m_fldSystemNo, AResizing.HORIZONTAL);
        panel.add(row);

        row = new ARow();
        m_fldWebServiceUrl = new ATextField();
        ALabel label = new ALabel(m_resourceBundle.getString("SAP_OPTIONS.WINPROPDLG.WS_URL.DBI"));
        label.setDisplayedMnemonic(m_resourceBundle.getMnemonic("SAP_OPTIONS.WINPROPDLG.WS_URL.DBI"));
        label.setLabelFor(m_fldWebServiceUrl);
        row.add(label, AResizing.HORIZONTAL);
        m_fldWebServiceUrl.setEditable(true);
        m_fldWebServiceUrl.setPreferredSize(new Dimension(250, 20));
        row.add(m_fldWebServiceUrl, AResizing.HORIZONTAL);
        panel.add(row);

        row = new ARow();
        m_chkAskUserBeforeForGoOn = new ACheckBox(m_resourceBundle.getString("SAP_OPTIONS.WINPROPDLG.HANDSHAKE.DBI"));
        m_chkAskUserBeforeForGoOn.setMnemonic(m_resourceBundle.getMnemonic("SAP_OPTIONS.WINPROPDLG.HANDSHAKE.DBI"));
        m_chkAskUserBeforeForGoOn.setPreferredSize(new Dimension(250, 40));
        row.add(m_chkAskUserBeforeForGoOn, AResizing.HORIZONTAL);
        panel.add(row);

        panel.fillGap();

        // Without incoming data every field stays empty and the checkbox stays unticked.
        if (m_R3DataInput != null) {
            if (m_R3DataInput.m_sDescription != null)
                m_fldSystemName.setText(m_R3DataInput.m_sDescription);
            if (m_R3DataInput.m_sSapRouterString != null)
                m_fldRouterString.setText(m_R3DataInput.m_sSapRouterString);
            if (m_R3DataInput.m_sAppServer != null)
                m_fldAppServer.setText(m_R3DataInput.m_sAppServer);
            if (m_R3DataInput.m_sSysNr != null)
                m_fldSystemNo.setText(m_R3DataInput.m_sSysNr);
            if (m_R3DataInput.m_sWebServiceUrl != null)
                m_fldWebServiceUrl.setText(m_R3DataInput.m_sWebServiceUrl);
            // Inverted: when m_bAskUserBeforeForGoOn is true the box is shown unticked.
            m_chkAskUserBeforeForGoOn.setSelected(!m_R3DataInput.m_bAskUserBeforeForGoOn);
        }

        return panel;
    }

    /**
     * Always returns true, so this page never blocks closing.
     */
    public boolean apply() {
    	// A null URL stays null when the field is empty. For example, null with "" stays null,
    	// null with "x" becomes "x", and "a" with "" becomes the empty string. A URL equal to the
    	// field text is left as it is.
    	if ((m_R3DataInput.m_sWebServiceUrl == null) && (m_fldWebServiceUrl.getText().length() > 0))
			m_R3DataInput.m_sWebServiceUrl = m_fldWebServiceUrl.getText();
    	else
    		if ((m_R3DataInput.m_sWebServiceUrl != null) && (!m_R3DataInput.m_sWebServiceUrl.equals(m_fldWebServiceUrl.getText())))
				m_R3DataInput.m_sWebServiceUrl = m_fldWebServiceUrl.getText();
		// Stored inverted to match the prefill, so ticking the box sets the flag to false.
		m_R3DataInput.m_bAskUserBeforeForGoOn = !m_chkAskUserBeforeForGoOn.isSelected();
        return true;
    }


    /**
     * Nothing to undo, because only apply writes to the incoming data.
     */
    public boolean cancel() {
        return true;
    }

}
