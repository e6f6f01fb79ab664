package com.quadetro.aris.client.container.logic;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.data.AConfigFileProvider;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.pluginmgt.IPluginManagerConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Presents configuration for ClientPluginManager.
 */
public class AClientPluginManagerConfig implements IPluginManagerConfig {

	private final IClientContainer m_container;

	/**
	 * @param container
	 *            the client container which uses the plugin manager.
	 */
	public AClientPluginManagerConfig(IClientContainer container) {
		m_container = container;
	}

	/**
	 * For applications this method shall return true. In this case the Plugin Manager searches
	 * jar-files in the default directories.
	 * For applet and webstart this method shall return false, no jar file should be searched, the
	 * plugin.cfg file tells which plugins will be loaded.
	 * 
	 * @return true for applications, false for applets and webstart
	 */
	public boolean hasSearchPluginJars() {
		return AContainerHelper.runsAsApplication(m_container);
	}

	/**
	 * Presents the plugin configuration. The returned InputStream will be used to load the
	 * configuration
	 * data.
	 * 
	 * @return an input stream
	 */
	public InputStream getPlugincfg() {
		// A readable plugin.cfg in the config directory is used in preference to the one from
		// AConfigFileProvider.
		File f = new File(new StringBuffer(AClientPath.getConfigDir()).append(File.separatorChar).append("plugin.cfg").toString());
		if (f.exists() && f.canRead()) {
			try {
				return new FileInputStream(f);
			}
			catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		// Errors are printed, not thrown. The caller gets null when neither source opens and must
		// close any stream that is returned.
		try {
			return AConfigFileProvider.getConfigFile("plugin.cfg");
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Presents a fully qualified directory name in which the plugin jar files will be searched.
	 * 
	 * @return fully qualified directory name
	 */
	public String getPluginsDirName() {
		return new StringBuffer(AClientPath.getJavaClientDir()).append(File.separatorChar).append("plugins").toString();
	}

	public ClassLoader getStdPluginClassLoader() {
		// Standard plugins are loaded through the same loader as this class.
		return getClass().getClassLoader();
	}

}
