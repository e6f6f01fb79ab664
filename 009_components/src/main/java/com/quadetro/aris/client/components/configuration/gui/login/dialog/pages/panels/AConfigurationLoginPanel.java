package com.quadetro.aris.client.components.configuration.gui.login.dialog.pages.panels;

import com.quadetro.aris.client.components.configuration.gui.login.AConfigurationLoginContext;
import com.quadetro.aris.client.components.configuration.gui.login.IConfigurationLoginConstants;
import com.quadetro.aris.client.components.configuration.logic.login.AConfigurationLoginException;
import com.quadetro.aris.client.components.configuration.logic.login.AConfigurationLoginFailedException;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;

/**
 * Panel with password field
 */
public class AConfigurationLoginPanel extends ALabelPanel implements IConfigurationLoginConstants {
	// the resource bundle
	private IResourceBundle m_ResourceBundle;

	// edit field for password
	private APasswordField m_PasswordField;
	
	// login context for retrieving password and authentication
	private AConfigurationLoginContext m_ConfigurationLoginContext;


	
	/**
	 * Constructor
	 *
	 * @param[in] resBundle is resource bundle
	 */
	public AConfigurationLoginPanel(IResourceBundle resBundle, AConfigurationLoginContext configurationLoginContext) {
		// Both fields must be assigned before createInfoPane() runs, because it reads
		// m_ResourceBundle. Components stack in the order they are added, so the info pane sits
		// above the password row.
		super(resBundle);

		// Store context and ressource bundle
		m_ResourceBundle = resBundle;
		m_ConfigurationLoginContext = configurationLoginContext;

		// Create and add info pane at top position
		add(createInfoPane());

		// Create and add input field for password below the info pane
		add(getResKeyPrefix() + "PasswordOfCfgAdmin" + ".DBI",
				ALabelPosition.LEFT, createPasswordField());

		// Fill remaining space to be left bound
		fillGap();
	}
	
	/*
	 * initialize panel
	 */
	public void init() {
        
		// Set focus and select all panes text
        SwingUtilities.invokeLater(new Runnable() {
            // Deferred with invokeLater because a focus request made before the field is displayed
            // has no effect.
            public void run() {
            	m_PasswordField.requestFocus();
            	// Selecting all means the first keystroke replaces whatever the field already
            	// holds.
            	m_PasswordField.selectAll();
            }
         });
        
    }
	
	
	/**
	 * @throws AConfigurationLoginException 
	 * @see com.quadetro.aris.client.components.configuration.gui.login.AConfigurationLoginContext#isValidPassword(java.lang.String)
	 */
	public void validatePassword() throws AConfigurationLoginException {
		// The char array becomes a String for the context check. An empty field is passed as ""
		// and is judged like any other value. Any rejection throws
		// AConfigurationLoginFailedException.
		if (!m_ConfigurationLoginContext.isValidPassword(new String(m_PasswordField.getPassword())))
			throw new AConfigurationLoginFailedException();
	}


	/**
	 * Create information pane
	 *
	 * @return created pane
	 */
	private AInfoPane createInfoPane() {

		// create access restricted info pone wit appropriate label
		return new AInfoPane(m_ResourceBundle.getString(
				getResKeyPrefix() + "InfoLabel" + ".DBI"));
	}


	/**
	 * Create input field for password
	 * @return the edit field
	 */
	private APasswordField createPasswordField() {

		// create password field
		m_PasswordField = new APasswordField("********");
		// The name comes from the test element id so the field can be found by that name. Renaming
		// the constant changes that lookup.
		m_PasswordField.setName(AConfigurationDialogElementID.TEXTFIELD_PASSWORD.toString());

		// return to caller
		return m_PasswordField;
	}

	/**
	 * Returns prefix for resource keys
	 *
	 * @return the prefix
	 */
	private String getResKeyPrefix() {
		// Shared by every key on this panel. For example, prefix + "InfoLabel" + ".DBI" gives
		// "ID_CONFIG_LOGIN.LoginPanel.InfoLabel.DBI".
		return "ID_CONFIG_LOGIN.LoginPanel.";
	}

}
