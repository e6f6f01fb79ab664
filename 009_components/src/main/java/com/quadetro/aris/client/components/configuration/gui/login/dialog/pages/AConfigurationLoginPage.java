/*
 * Shows a small dialog page that holds one password panel for configuration login. The constructor
 * builds an AConfigurationLoginPanel from the bundle and login context and stores it in the
 * inherited m_Panel field, which getPanel casts back. activate lets that panel focus the password
 * field. validatePassword hands the check to the panel, which throws
 * AConfigurationLoginFailedException when the context rejects the entered text.
 */
package com.quadetro.aris.client.components.configuration.gui.login.dialog.pages;

import com.quadetro.aris.client.components.configuration.gui.login.AConfigurationLoginContext;
import com.quadetro.aris.client.components.configuration.gui.login.dialog.pages.panels.AConfigurationLoginPanel;
import com.quadetro.aris.client.components.configuration.logic.login.AConfigurationLoginException;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Login page for configuration
 */
public class AConfigurationLoginPage extends ADefaultPage {
	/**
	 * Kept only so getHelpId can resolve its help text.
	 */
	private IResourceBundle m_ResourceBundle;


	/**
	 * Constructor to create the rendering dialog page
	 *
	 * @param[in] resBundle is resource bundle
	 */
	public AConfigurationLoginPage(IResourceBundle resBundle, AConfigurationLoginContext configurationLoginContext) {
		// render panel
		m_Panel = new AConfigurationLoginPanel(resBundle, configurationLoginContext);

		m_ResourceBundle = resBundle;
	}


	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#activate()
	 */
	@Override
	public void activate() {
		// The panel's init queues focus and select-all on the Swing event thread, so the caret
		// lands in the password field once the page is shown.
		getPanel().init();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getHelpId()
	 */
	public String getHelpId() {
		return m_ResourceBundle.getString("HID_CONFIG_LOGIN_PAGE.HLP");
	}


	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getPreferredSize()
	 */
	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.SMALLEST;
	}


	/**
	 * @throws AConfigurationLoginException 
	 * @see com.quadetro.aris.client.components.configuration.gui.login.dialog.pages.panels.AConfigurationLoginPanel#validatePassword()
	 */
	public void validatePassword() throws AConfigurationLoginException {
		// Rejection is reported by an exception rather than a return value, so callers must catch
		// AConfigurationLoginException to learn the password failed.
		getPanel().validatePassword();
	}


	/*
	 * Convenience method to get panel
	 */
	private AConfigurationLoginPanel getPanel() {
		// The cast matches the constructor, which stores an AConfigurationLoginPanel in m_Panel.
		return (AConfigurationLoginPanel) m_Panel;
	}


}
