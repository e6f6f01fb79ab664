/*
 * Dialog page where the user completes SAP logon data for one connection entry. The constructor
 * loads the resource bundle, builds the panel prefilled from the given entry and places the focus.
 * apply builds a new connection object from the fields and accepts it only if it can connect, and
 * cancel clears the result. The caller reads the outcome with getR3CxnData after the dialog ends.
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;

public class ASAPServerLogOnDialogPage extends ADefaultPage {
    private ATextField m_SystemNameField = new ATextField();
    private ATextField m_ClientField = new ATextField();
    private ATextField m_UserField = new ATextField();
    private APasswordField m_PasswordField = new APasswordField("");
    private ATextField m_LanguageField = new ATextField();
    private AClientComponent m_parent = null;
    /**
     * Result built by apply; null before any apply and after cancel. Unlike m_R3DataInput it is a
     * new object, never the entry passed in.
     */
    private AR3CxnData m_R3Data = null;
    /**
     * Entry supplied by the caller; it is only read here, to prefill the fields.
     */
    private AR3CxnData m_R3DataInput = null;
    private IResourceBundle m_resourceBundle = null;

    public ASAPServerLogOnDialogPage(AClientComponent parent, AR3CxnData r3CxnData) {
        this.m_R3DataInput = r3CxnData;
        this.m_parent = parent;
        try {
            // Must run before getPanel, which reads every label text from this bundle.
            this.m_resourceBundle = ACommonBundle.getBundle(parent.getContainer().getLocaleController().getInterfaceLocale());
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
        }
        // getPanel replaces all five field objects, so the focus code below must run after it to
        // reach the fields actually shown.
        setPanel(getPanel());
        // An empty client field gets the focus at once; otherwise focusing the password field is
        // queued with invokeLater so it runs after the current event work.
        if (this.m_ClientField.getText().equals("")) {
            this.m_ClientField.requestFocus();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    AFocusManager.requestFocus(ASAPServerLogOnDialogPage.this.m_PasswordField);
                }
            });
        }
    }

    public String getHelpId() {
        return this.m_resourceBundle.getString("HID_WDESR3_LOGON.HLP");
    }

    /**
     * getPanel never prefills the password; this copies it from the input entry only when called.
     */
    public void setLogonValues() {
        this.m_PasswordField.setText(this.m_R3DataInput.m_sPassword);
    }

    @Override
    public boolean apply() {
        String pwd = new String(this.m_PasswordField.getPassword());
        // User and language are uppercased, e.g. "dev_user" becomes "DEV_USER"; values go in the
        // order client, user, password, language, system name.
        this.m_R3Data = new AR3CxnData(this.m_ClientField.getText(), this.m_UserField.getText().toUpperCase(), pwd, this.m_LanguageField.getText().toUpperCase(), this.m_SystemNameField.getText());
        // m_R3Data is set even when the check fails, but apply returns true only for a connectable
        // result; otherwise it shows an error message and returns false.
        if (this.m_R3Data.canConnect()) {
            return true;
        }
        AMessageDialog.showErrorDialogComponent(this.m_parent, this.m_resourceBundle.getString("R3HELPER.ERR_LOGONINCOMPLETE.ERR"));
        return false;
    }

    @Override
    public boolean cancel() {
        this.m_R3Data = null;
        return true;
    }

    private ALayoutablePanel getPanel() {
        // Fresh field objects replace the ones made by the field initializers.
        this.m_SystemNameField = new ATextField();
        this.m_ClientField = new ATextField();
        this.m_UserField = new ATextField();
        this.m_PasswordField = new APasswordField("");
        this.m_LanguageField = new ATextField();
        ALayoutablePanel p = new ALayoutablePanel();
        ALabel l1 = new ALabel(this.m_resourceBundle.getString("R3HELPER.SERVLOGONDLG.SYSNAME.DBI"));
        ARow row = new ARow();
        row.add(l1, AResizing.HORIZONTAL);
        // The system name only shows the entry's description and cannot be edited; unlike the
        // other rows, its label gets no mnemonic.
        this.m_SystemNameField.setEditable(false);
        row.add(this.m_SystemNameField, AResizing.HORIZONTAL);
        p.add(row);
        ALabel l12 = new ALabel(this.m_resourceBundle.getString("R3HELPER.SERVLOGONDLG.CLIENT.DBI"));
        ARow row2 = new ARow();
        l12.setDisplayedMnemonic(this.m_resourceBundle.getMnemonic("R3HELPER.SERVLOGONDLG.CLIENT.DBI"));
        l12.setLabelFor(this.m_ClientField);
        row2.add(l12, AResizing.HORIZONTAL);
        row2.add(this.m_ClientField, AResizing.HORIZONTAL);
        p.add(row2);
        ALabel l2 = new ALabel(this.m_resourceBundle.getString("R3HELPER.SERVLOGONDLG.USER.DBI"));
        ARow row3 = new ARow();
        l2.setDisplayedMnemonic(this.m_resourceBundle.getMnemonic("R3HELPER.SERVLOGONDLG.USER.DBI"));
        l2.setLabelFor(this.m_UserField);
        row3.add(l2, AResizing.HORIZONTAL);
        row3.add(this.m_UserField, AResizing.HORIZONTAL);
        p.add(row3);
        ALabel l3 = new ALabel(this.m_resourceBundle.getString("R3HELPER.SERVLOGONDLG.PASSWD.DBI"));
        ARow row4 = new ARow();
        l3.setDisplayedMnemonic(this.m_resourceBundle.getMnemonic("R3HELPER.SERVLOGONDLG.PASSWD.DBI"));
        l3.setLabelFor(this.m_PasswordField);
        row4.add(l3, AResizing.HORIZONTAL);
        row4.add(this.m_PasswordField, AResizing.HORIZONTAL);
        p.add(row4);
        ALabel l4 = new ALabel(this.m_resourceBundle.getString("R3HELPER.SERVLOGONDLG.LANG.DBI"));
        ARow row5 = new ARow();
        l4.setDisplayedMnemonic(this.m_resourceBundle.getMnemonic("R3HELPER.SERVLOGONDLG.LANG.DBI"));
        l4.setLabelFor(this.m_LanguageField);
        row5.add(l4, AResizing.HORIZONTAL);
        row5.add(this.m_LanguageField, AResizing.HORIZONTAL);
        p.add(row5);
        p.fillGap();
        // Each non-null value of the input entry prefills its field. With a null entry all fields
        // stay empty, which makes the constructor focus the client field.
        if (this.m_R3DataInput != null) {
            if (this.m_R3DataInput.m_sClient != null) {
                this.m_ClientField.setText(this.m_R3DataInput.m_sClient);
            }
            if (this.m_R3DataInput.m_sLanguage != null) {
                this.m_LanguageField.setText(this.m_R3DataInput.m_sLanguage);
            }
            if (this.m_R3DataInput.m_sUser != null) {
                this.m_UserField.setText(this.m_R3DataInput.m_sUser);
            }
            if (this.m_R3DataInput.m_sDescription != null) {
                this.m_SystemNameField.setText(this.m_R3DataInput.m_sDescription);
            }
        }
        return p;
    }

    /**
     * Null if the dialog was cancelled or apply never ran; after a failed apply without a cancel
     * it holds the rejected data.
     */
    public AR3CxnData getR3CxnData() {
        return this.m_R3Data;
    }
}
