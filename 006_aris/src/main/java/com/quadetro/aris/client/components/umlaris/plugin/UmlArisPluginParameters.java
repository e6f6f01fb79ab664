/*
 * Gives plugins the user interface locale fixed at construction and, on each request, a
 * configuration path built from the client container's user profile directory.
 */
package com.quadetro.aris.client.components.umlaris.plugin;

import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.common.umlplugin.interfaces.UmlPluginParameters;

import java.io.File;
import java.util.Locale;

public class UmlArisPluginParameters implements UmlPluginParameters
{
	private Locale locale;

	public UmlArisPluginParameters(final Locale userInterfaceLocale)
	{
		this.locale = userInterfaceLocale;
	}

	public File getConfigurationPath()
	{
		// A new File is created on each call from the profile directory as reported at that
		// moment.
		File profilePath = new File( AARISClientContainer.getUserProfileDir() );
		return profilePath;
	}

	public Locale getUserInterfaceLocale()
	{
		return locale;
	}
}
