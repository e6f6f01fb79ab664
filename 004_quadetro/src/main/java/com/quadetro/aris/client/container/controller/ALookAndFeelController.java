/*
 * Installs the application look and feel with a plain SansSerif font whose size is resolved from a
 * chain of sources. The size comes from a quoted environment parameter if one is present,
 * otherwise from the user configuration, and otherwise from the container bundle for the current
 * interface locale. Every lookup goes through the container reference passed to the constructor.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.controller.ILookAndFeelController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Font;

public class ALookAndFeelController implements ILookAndFeelController {

	protected final IClientContainer m_container;

	/**
	 * Constructor
	 */
	public ALookAndFeelController(IClientContainer a_container) {
		m_container = a_container;
	}
	
	/**
	 * @see ILookAndFeelController#setLookAndFeel() 
	 */
	public void setLookAndFeel() {
		// installs a look and feel with the font size determined in environment
		ALookAndFeel.installLookAndFeel(new Font ("SansSerif", Font.PLAIN, getSystemFontSize()));
	}

	/**
	 * Evaluates the font size which was defined by the user
	 * 
	 * @return the font size
	 */	
	private int getSystemFontSize() {
		// When the parameter is present it takes precedence, and the user configuration is never
		// consulted.
		String sizeStr = m_container.getEnvironmentController().getQuotedParameter(IAppletParameters.SYSTEMFONTSIZE);
		int size = 11;
		if (sizeStr != null) {
			try {
				size = Integer.parseInt(sizeStr);
			}
			catch (NumberFormatException ex) {
				// A parameter that is present but not an integer (for example "12pt") falls
				// straight back to the bundle value without checking the user configuration. If
				// the bundle string does not parse either, NumberFormatException propagates out of
				// setLookAndFeel.
				size = Integer.parseInt(getBundle().getString("ID_CLIENT_SYSTEM_FONT.XXX"));
			}
		}
		else {
			boolean bSystemFontSizeFound = true;
			try {
				IConfigManager configMgr = getUserConfig();
				// A missing config manager is handled the same way as a missing attribute.
				sizeStr = configMgr == null ? null : configMgr.getAttribute("system^type=font", "value");
				if (sizeStr == null)
					bSystemFontSizeFound = false;
				else
					size = Integer.parseInt(sizeStr);
			}
			catch (Exception ex) {
				// Any failure while reading or parsing the configured value is swallowed here,
				// including AFinalizeException from getUserConfig, so the bundle default is used
				// instead.
				bSystemFontSizeFound = false;
			}
			if (!bSystemFontSizeFound)
				size = Integer.parseInt(getBundle().getString("ID_CLIENT_SYSTEM_FONT.XXX"));
		}
		return size;
	}

	/**
	 * @return the user specific configurator
	 */
	private IConfigManager getUserConfig() throws AFinalizeException {
		return m_container.getConfigController().getUserConfig();
	}

	private IResourceBundle getBundle() { 
		// The bundle follows the container's current interface locale, so the fallback size can
		// differ per locale.
		return AContainerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
	}
}
