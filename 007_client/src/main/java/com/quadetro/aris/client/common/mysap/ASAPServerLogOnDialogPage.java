/*
 * Shows a SAP logon form (read-only system name, client, user, password and language) filled from
 * a caller-supplied connection record, and turns the entries into a new connection record on
 * apply. The constructor loads the resource bundle, builds the panel, then picks the initial
 * focus. setLogonValues can copy the stored password into the field. After apply or cancel, the
 * caller reads the outcome through getR3CxnData.
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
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
	/**
	 * getPanel replaces these initial instances, and the replacements are the ones laid out on the
	 * page and read by apply.
	 */
	private ATextField      m_SystemNameField  = new ATextField();
	private ATextField      m_ClientField      = new ATextField();
	private ATextField      m_UserField        = new ATextField();
	private APasswordField  m_PasswordField    = new APasswordField("");
	private ATextField      m_LanguageField    = new ATextField();	

    private AClientComponent m_parent          = null;
	
	
	/**
	 * Result built by apply; null until apply runs and again after cancel.
	 */
	private AR3CxnData m_R3Data                = null;
	/**
	 * Caller's connection record, used by getPanel to prefill the fields and by setLogonValues for
	 * the password; getPanel skips prefilling when it is null.
	 */
	private AR3CxnData m_R3DataInput           = null;
	private IResourceBundle m_resourceBundle   = null;
	
	public ASAPServerLogOnDialogPage(AClientComponent parent, AR3CxnData r3Data) {
	    super();
		m_R3DataInput = r3Data;
		m_parent = parent;
	        
		// Loaded before getPanel runs, because every label text there is looked up in this bundle.
		try {
			m_resourceBundle = ACommonBundle
					.getBundle(parent.getContainer().getLocaleController().getInterfaceLocale());
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
	    	    	    	    	    	    
		setPanel( getPanel() );

		// A non-empty client here means the input record supplied one, so focus goes straight to
		// the password; invokeLater defers that request until the events already queued have run.
		if (!m_ClientField.getText().equals("")){
			SwingUtilities.invokeLater(new Runnable() {
				public void run(){
					AFocusManager.requestFocus(m_PasswordField);
			}});
		} else {
			m_ClientField.requestFocus();
		}
	}
	public String getHelpId(){
	    return m_resourceBundle.getString("HID_WDESR3_LOGON.HLP");
	}

	
	/**
	 * Copies the caller's password into the field, which getPanel does not prefill; needs a
	 * non-null input record.
	 */
	public void setLogonValues () {
		m_PasswordField.setText(m_R3DataInput.m_sPassword);
	}
	    

	/**
	 * Builds a new record from the current field texts, uppercasing user and language (for example
	 * "de" becomes "DE"), and returns false with an error message when canConnect rejects it.
	 * m_R3Data is assigned before the check, so it still holds the rejected record after a false
	 * return.
	 */
	public boolean apply(){
        	String stringPassword = new String(m_PasswordField.getPassword());    // convert char[] to String 
	    m_R3Data = new AR3CxnData( m_ClientField.getText()     ,
		        m_UserField.getText().toUpperCase()         ,
		        stringPassword                             ,
		        m_LanguageField.getText().toUpperCase()     ,
		        m_SystemNameField.getText()            );
		           
	    if ( !m_R3Data.canConnect() ) {
			AMessageDialog.showErrorDialogComponent(m_parent, m_resourceBundle.getString("R3HELPER.ERR_LOGONINCOMPLETE.ERR"));
	        return false;
	    }
	    return true;
	}
	    
	/**
	 * Dropping the result makes getR3CxnData return null after cancelling.
	 */
	public boolean cancel(){
	    m_R3Data = null;
	    return true;
	}
	
	/**
	 * Creates the fields, adds one label-and-field row each for system name, client, user,
	 * password and language, then fills them from the input record.
	 */
	private ALayoutablePanel getPanel(){
	    ALayoutablePanel panel;
	    m_SystemNameField = new ATextField();
	    m_ClientField     = new ATextField();
	    // Component names come from ACommonDialogElementID, giving these fields fixed names they
	    // can be found by.
	    m_ClientField.setName(ACommonDialogElementID.DIALOG_SAP_LOGON_CLI.toString());
	    m_UserField       = new ATextField();
	    m_UserField.setName(ACommonDialogElementID.DIALOG_SAP_LOGON_USR.toString());
	    m_PasswordField   = new APasswordField("");
	    m_LanguageField   = new ATextField();
	    m_LanguageField.setName(ACommonDialogElementID.DIALOG_SAP_LOGON_LAN.toString());

	    panel=new ALayoutablePanel();
	    
	    ALabel label;
	    label=new ALabel(m_resourceBundle.getString("R3HELPER.SERVLOGONDLG.SYSNAME.DBI"));
	    ARow aR3=new ARow();
	    aR3.add(label,AResizing.HORIZONTAL);
	    
	    // Display only; it shows the input record's description.
	    m_SystemNameField.setEditable(false);
	    aR3.add(m_SystemNameField,AResizing.HORIZONTAL);
	    
	    panel.add(aR3);
	    ARow aR;
	    ALabel labelclient=new ALabel(m_resourceBundle.getString("R3HELPER.SERVLOGONDLG.CLIENT.DBI"));    
	    labelclient.setDisplayedMnemonic(m_resourceBundle.getMnemonic("R3HELPER.SERVLOGONDLG.CLIENT.DBI"));
	    labelclient.setLabelFor(m_ClientField);
	    
	    aR=new ARow();
	    aR.add(labelclient,AResizing.HORIZONTAL);
	    aR.add(m_ClientField,AResizing.HORIZONTAL);
	    panel.add(aR);
	    ARow aR1=new ARow();
	    
	    ALabel labuser=new ALabel(m_resourceBundle.getString("R3HELPER.SERVLOGONDLG.USER.DBI"));
	    labuser.setDisplayedMnemonic(m_resourceBundle.getMnemonic("R3HELPER.SERVLOGONDLG.USER.DBI"));
	    labuser.setLabelFor(m_UserField);	    
	    aR1.add(labuser,AResizing.HORIZONTAL);
	    aR1.add(m_UserField,AResizing.HORIZONTAL);
	    panel.add(aR1);
	    ARow aR2=new ARow();

	    ALabel labpwd=new ALabel(m_resourceBundle.getString("R3HELPER.SERVLOGONDLG.PASSWD.DBI"));
	    labpwd.setDisplayedMnemonic(m_resourceBundle.getMnemonic("R3HELPER.SERVLOGONDLG.PASSWD.DBI"));
	    labpwd.setLabelFor(m_PasswordField);
	    m_PasswordField.setName(ACommonDialogElementID.DIALOG_SAP_LOGON_PWD.toString());
	    aR2.add(labpwd,AResizing.HORIZONTAL);
	    aR2.add(m_PasswordField,AResizing.HORIZONTAL);
	    panel.add(aR2);
	    
	    
	    ARow aR23=new ARow();

	    ALabel labl=new ALabel(m_resourceBundle.getString("R3HELPER.SERVLOGONDLG.LANG.DBI"));
	    labl.setDisplayedMnemonic(m_resourceBundle.getMnemonic("R3HELPER.SERVLOGONDLG.LANG.DBI"));
	    labl.setLabelFor(m_LanguageField);
	    aR23.add(labl,AResizing.HORIZONTAL);
	    aR23.add(m_LanguageField,AResizing.HORIZONTAL);
	    panel.add(aR23);
	    
	    panel.fillGap();
	    
	    // Only non-null values are copied, so a missing value leaves its field empty.
	    if (m_R3DataInput != null){
		if (m_R3DataInput.m_sClient != null)
		    m_ClientField.setText(m_R3DataInput.m_sClient);
		if (m_R3DataInput.m_sLanguage != null)
		    m_LanguageField.setText(m_R3DataInput.m_sLanguage);
		if (m_R3DataInput.m_sUser != null)
		    m_UserField.setText(m_R3DataInput.m_sUser);
		if (m_R3DataInput.m_sDescription != null)
		    m_SystemNameField.setText(m_R3DataInput.m_sDescription);
		
	    }
	    return panel;
	}
	/**
	 * Null before apply has run and after cancel.
	 */
	public AR3CxnData getR3CxnData(){
	    return m_R3Data;
	}
}
