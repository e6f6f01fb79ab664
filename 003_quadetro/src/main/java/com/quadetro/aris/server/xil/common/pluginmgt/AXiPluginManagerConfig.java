/*
 * Gives the plugin manager a stream for config/plugin.cfg, the class loader that loaded the server
 * runtime, and the "config" directory name. In server-less test mode the file is read from disk
 * under the runtime home; otherwise it comes from the runtime's config JAR. Searching for plugin
 * JARs is switched off.
 */
package com.quadetro.aris.server.xil.common.pluginmgt;

import com.quadetro.aris.common.pluginmgt.IPluginManagerConfig;
import com.quadetro.aris.server.xil.AXIServerRuntime;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;

public class AXiPluginManagerConfig implements IPluginManagerConfig {

	/**
	 * Taken once per instance, when the object is created.
	 */
	private ClassLoader m_classloader = AXIServerRuntime.class.getClassLoader();
	private static final String g_path = "config";
	private static final String g_file = "plugin.cfg";
	
	@Override
	public boolean hasSearchPluginJars() {
		return false;
	}

	@Override
	public InputStream getPlugincfg() {

		InputStream inputStream = null;
  		
		try {
			if (AXIServerRuntime.theInstance().isServerLessTestMode()) {
				// Resolves to HOME/config/plugin.cfg on disk.
				File file = new File((new StringBuilder()).append(AXIServerRuntime.HOME).append("/").append(g_path).append("/").append(g_file).toString());
				inputStream = new FileInputStream(file);
			} else {
				JarFile file = AXIServerRuntime.theInstance().getConfigJar();
				// The entry name always uses a forward slash, as JAR entry names do on every
				// platform.
				ZipEntry entry = file.getEntry((new StringBuilder(g_path)).append("/").append(g_file).toString());
				Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.FINE, "entry: " + entry);
				inputStream = file.getInputStream(entry);
			}
		}
		catch (Exception e) {
			// Any failure while finding or opening the file is logged at SEVERE with the file name
			// and message, and the method then returns null. Callers must handle a null stream; on
			// success the caller owns the stream and must close it.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, (new StringBuilder(g_file)).append(": ").append(e.getMessage()).toString(), e);
		}
		
		return inputStream;
	}

	@Override
	public ClassLoader getStdPluginClassLoader() {
		return m_classloader;
	}

	@Override
	public String getPluginsDirName() {
		return g_path;
	}

}
