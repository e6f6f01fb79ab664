package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.controller.ILookAndFeelController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Installs the look and feel and keeps the parent frame's component tree in step with later
 * look-and-feel changes.
 */
public class ALookAndFeelController implements ILookAndFeelController
{
	protected final IClientContainer m_container;

	private PropertyChangeListener m_lafListener;

	/**
	 * Constructor
	 * @param container Referenz auf den Container.
	 */
	public ALookAndFeelController(final IClientContainer container)
	{
		m_container = container;
	}

	private void initListeners()
	{
		UIManager.addPropertyChangeListener(
			m_lafListener = new PropertyChangeListener()
			{
				public void propertyChange(PropertyChangeEvent e)
				{
					// Only lookAndFeel changes update the frame; other UIManager properties are
					// ignored.
					if (e.getPropertyName().equals("lookAndFeel"))
					{
						SwingUtilities.updateComponentTreeUI(m_container.getParentFrame());
					}
				}
			});
	}

	public void setLookAndFeel()
	{
		// Only the listener registered by this controller is removed. Repeated calls
		// therefore never stack listeners, and the new listener is added only after installation.
		PropertyChangeListener[] l = UIManager.getPropertyChangeListeners();
		for (int i = 0; i < l.length; i++)
			if (l[i] == m_lafListener)
				UIManager.removePropertyChangeListener(l[i]);
		//set up the look/feel
		final boolean isNormal = !AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.NEW_LOOK_AND_FEEL);

		ALookAndFeel.installLookAndFeel(isNormal, getSystemFontSize());
		initListeners();
	}

	// ermittelt die aktuell zu benutzende Systemschriftgroesse aus Shell-Parameter, Benutzerkonfiguration oder Bundle.
	private int getSystemFontSize()
	{
		String slaf = m_container.getEnvironmentController().getQuotedParameter(IAppletParameters.SYSTEMFONTSIZE);
		// Zunaechst mal das Shell-Setting nehmen
		if (null != slaf)
		{
			// A shell value takes precedence over the user config and the bundle.
			try
			{
				return Integer.parseInt(slaf);
			}
			catch (NumberFormatException e)
			{
				return Integer.parseInt(getBundle().getString("ID_CLIENT_SYSTEM_FONT.XXX"));
			}
		}
		// Wenn nicht, dann das Userkonfig-Setting nehmen
		boolean worked = true;
		// The initial 11 is never returned. Either the user config value or the bundle value
		// replaces it.
		int defaultFontSize = 11;
		try
		{
			IConfigManager cfgMan = getUserConfig();
			// Without a user config, slaf is still null from the shell lookup, so the bundle value
			// is used.
			if (null != cfgMan)
				slaf = cfgMan.getAttribute("system^type=font", "value");
			if (null == slaf)
				worked = false;
			else
				defaultFontSize = Integer.parseInt(slaf);
		}
		catch (Exception e)
		{
			// Any failure, including a non-numeric config value, falls back to the bundle value.
			worked = false;
		}
		if (!worked)
		{
			defaultFontSize = Integer.parseInt(getBundle().getString("ID_CLIENT_SYSTEM_FONT.XXX"));
		}
		return defaultFontSize;
	}

	/**
	 * Liefert die Benutzerkonfiguration.
	 * @return Konfigurationsobjekt des Benutzers.
	 * @throws AFinalizeException
	 */
	private IConfigManager getUserConfig() throws AFinalizeException
	{
		return m_container.getConfigController().getUserConfig();
	}

	/**
	 * Liefert eine Resource-Bundle.
	 * @return Aktuelles Bundle.
	 */
	private IResourceBundle getBundle()
	{
		return AContainerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
	}
}
