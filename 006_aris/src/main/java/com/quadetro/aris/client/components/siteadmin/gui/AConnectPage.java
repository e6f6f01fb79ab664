/*
 * Provides a wizard page that collects a server name, port number and password for a site
 * connection and turns them into a site descriptor. The constructor builds the panel, so the
 * fields exist before any setter is called. A shared document listener reports every text insert
 * or removal, which lets the dialog re-check isInValidState. On apply the page copies the current
 * descriptor, stores the field values with the password encrypted, and accepts the result only if
 * the name does not clash with another stored site.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolConfig;
import com.quadetro.aris.client.components.siteadmin.logic.ASiteDescriptor;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Iterator;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A wizardpage for collecting connection information.
 * 
 */
public class AConnectPage extends ADefaultPage {
    private String m_HardKey;

	private ATextField m_serverField;

	private ANumberField m_portNumberField;

	private APasswordField m_passwordField;

	private boolean m_bConnect = false;
	
	private ASiteDescriptor m_siteDescriptor = null;
	
	private IResourceBundle m_resourceBundle = AAdminToolBundle.getBundle();
	
	public AConnectPage() {
		// The field initializers, including the resource bundle, run before this body, so
		// buildContentPane can read them. m_siteDescriptor is still null at this point.
		m_Panel = buildContentPane();
	}
	
	public APanel getGuiPanel() {
		return m_Panel;		
	}
	
	/**
	 * Returns true if the connection should be established.
	 * 
	 * @return True, if a connection should be established.
	 */
	public boolean isConnectionRequested() {
		return m_bConnect;
	}
	
	public ASiteDescriptor getSiteDescriptor() {
		return m_siteDescriptor;
	}

	/*
	 * Builds the connection page.
	 */
	public ALayoutablePanel buildContentPane() {
		ALayoutablePanel contentPane = new ALayoutablePanel();

	    // title
	    setTitle(m_resourceBundle.getString("CONNECT_DIALOG.TITLE.DBT"));
	  
		// server name components
		ALabel serverLabel = new ALabel();
		serverLabel.setText(m_resourceBundle.getString("CONNECT_DIALOG.SERVER_LABEL.DBI"));
		m_serverField = new ATextField();
		m_serverField.getDocument().addDocumentListener(new InputListener());
		
		// port number components
		ALabel pNumberLabel = new ALabel();
		pNumberLabel.setText(m_resourceBundle.getString("CONNECT_DIALOG.PORT_NUMBER_LABEL.DBI"));
		m_portNumberField = new ANumberField();
		m_portNumberField.getDocument().addDocumentListener(new InputListener());
		
		// password components
		ALabel passwordLabel = new ALabel();
		passwordLabel.setText(m_resourceBundle.getString("CONNECT_DIALOG.PASSWORD_LABEL.DBI"));
		m_passwordField = new APasswordField("");
		m_passwordField.getDocument().addDocumentListener(new InputListener());
		
		// At construction m_siteDescriptor is null, so this copy is made from null.
		ASiteDescriptor newSiteDescriptor = new ASiteDescriptor(m_siteDescriptor);
		
		// The port is read only if the field text is non-empty and its value is positive.
		// Otherwise the configured default port is stored under the port key.
		if ( m_portNumberField.getText() != null && m_portNumberField.getText().length() > 0 && m_portNumberField.getValue() > 0) {
			newSiteDescriptor.setProperty(AAdminToolConfig.getPortNumber(),
					new Integer(m_portNumberField.getValue()).toString());
		} else {
			newSiteDescriptor.setProperty(AAdminToolConfig.getPortNumber(),
					new Integer(AAdminToolConfig.getDefaultPortNumber()).toString());
		}
		
		// Writes the chosen port back into the port field. A password present on the descriptor is
		// copied as stored, without decryption.
		setInitialDescriptorValues(newSiteDescriptor);
		
		// add components
		
		contentPane.add(new ARow(serverLabel, AResizing.NONE));
		contentPane.add(new ARow(m_serverField, AResizing.HORIZONTAL));
		contentPane.add(new ARow(pNumberLabel, AResizing.NONE));
		contentPane.add(new ARow(m_portNumberField, AResizing.HORIZONTAL));        
		contentPane.add(new ARow(passwordLabel, AResizing.NONE));
		contentPane.add(new ARow(m_passwordField, AResizing.HORIZONTAL));
		contentPane.fillGap();
		return contentPane;
	}

	private boolean isHardKey() {
		// A hard key counts only when it is non-null and non-empty, so setHardKey("") behaves like
		// no key.
		return (m_HardKey != null) && (m_HardKey.length() > 0);
	}	
	
	public void setHardKey(String hardKey) {
		m_HardKey = hardKey;
	}
	
	/*
	 * Sets the descriptor for the current connection.
	 * 
	 * @param descriptor The new value
	 */
	public void setDescriptorValues(ASiteDescriptor descriptor) {
		m_siteDescriptor = descriptor;
		// The descriptor must be non-null, and the fields must already exist, which the
		// constructor ensures.
		m_serverField.setText(descriptor.getServer());
		m_portNumberField.setValue(descriptor.getPortNumber());
		// fall back to the stored value if it cannot be decrypted
		if(descriptor.getPassword() != null)
			try
			{
				// apply stores passwords encrypted, so they are decrypted for display. If
				// decryption throws any exception, the raw stored string is shown instead.
				m_passwordField.setText( APasswordHelper.decryptPassword(descriptor.getPassword()));
			}
			catch (Exception e)
			{
				m_passwordField.setText(descriptor.getPassword());
			}		
	}
	
	/*
	 * Fills the port number and password fields from the given descriptor.
	 * 
	 * @param descriptor
	 *            The descriptor holding the initial values
	 */
	public void setInitialDescriptorValues(ASiteDescriptor descriptor) {
		if ((descriptor.getProperty(AAdminToolConfig.getPortNumber())) != null) {
            // new Integer(String) throws NumberFormatException if the stored port is not numeric.
            m_portNumberField.setValue(new Integer(descriptor
                .getProperty(AAdminToolConfig.getPortNumber())));
            // The password is applied only when a port property exists.
            if(descriptor.getPassword() != null)
                m_passwordField.setText(descriptor.getPassword());
        }
	}

	/*
	 * Returns the current text of the server field.
	 * 
	 * @return The description name
	 */
	public String getNameInTextField() {
	    return m_serverField.getText();
	}
		
    public boolean  apply() {
    	// The flag is set before the name check, so it stays true even when updateSite rejects the
    	// descriptor.
    	m_bConnect = true;
		ASiteDescriptor newSiteDescriptor = new ASiteDescriptor(m_siteDescriptor);
		
		// Name gleich Server setzen
		newSiteDescriptor.setName(m_serverField.getText());

		// These properties use literal keys, while buildContentPane takes the port key from
		// AAdminToolConfig.
		newSiteDescriptor.setProperty("Server", m_serverField.getText());
		newSiteDescriptor.setProperty("PortNumber",
				String.valueOf(m_portNumberField.getValue()));
		// The password is encrypted before storage. setDescriptorValues reverses this when the
		// page is filled again.
		newSiteDescriptor.setProperty("Password", APasswordHelper.encryptPassword(new String(m_passwordField.getPassword())));
		newSiteDescriptor.setIsHardKey(isHardKey());
		
		// Refreshing the configuration first means hasSite checks the current list of sites.
		AAdminToolConfig.getInstance().refresh();
		
		if (updateSite(newSiteDescriptor))
			return true;
		else
			return false;
    }
    
    private boolean hasSite(String siteName) {
    	Iterator it = AAdminToolConfig.getInstance().getSiteDescriptors(); 
    	while (it.hasNext()) {
    		ASiteDescriptor desc = (ASiteDescriptor) it.next();
    		// Names compare case-insensitively, so "Host1" and "host1" count as the same site.
    		if (desc.getName().equalsIgnoreCase(siteName)) {
    			return true;
    		}
    	}
    	return false;
    }
    
    private boolean updateSite(ASiteDescriptor descriptor) {
    	
    	// add site
    	if (m_siteDescriptor == null || !m_siteDescriptor.getName().equalsIgnoreCase(descriptor.getName())) {

    		if (hasSite(descriptor.getName())) {
	            AGuiHelper
				.getInstance()
				.showErrorDialog(
						getContentPane(),
						AAdminToolBundle.getBundle().formatString(
								"ROOT_NODE.MESSAGES.SITE_NAME_EXISTS.ERR",
								new String[] { descriptor.getName() }));
				return false;
    		}
            
    		else {
    			if (m_siteDescriptor != null) {
    				// When an existing site is renamed, its old entry is removed by its old name.
    				// The new descriptor is not added to the configuration here.
    				AAdminToolConfig.getInstance().removeSiteDescriptor(m_siteDescriptor.getName());
    			}
    		}
    	}

        // From here on, getSiteDescriptor returns the new descriptor.
        m_siteDescriptor = descriptor;
        
        
    	return true;
    }
    
	public boolean cancel() {
		m_bConnect = false;
		return true;
	}    
	
	public boolean isInValidState() {
		boolean bValidState = false;
		// Only text lengths are checked, so a port text that parses to zero still counts as valid.
		if (m_serverField.getText().length() > 0 && m_portNumberField.getText().length() > 0 && m_passwordField.getPassword().length > 0) {
			bValidState = true;
		}
		
		return bValidState;
	}	

	public String getHelpId() {
		return AGuiHelper.getInstance().loadHelpId("HID_CONNECT_DIALOG.HLP");
	}
	
	private class InputListener implements DocumentListener {
		/**
		 * Attribute changes do not alter the text, so they need no revalidation.
		 */
		public void changedUpdate(DocumentEvent e) {
		}

		public void insertUpdate(DocumentEvent e) {
			fireStateHasChanged();
		}

		public void removeUpdate(DocumentEvent e) {
			fireStateHasChanged();
		}
	}    
}
