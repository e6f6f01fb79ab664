/*
 * Finds, loads and instantiates plugin classes by extension interface name and OEM profile. On the
 * first getPlugin call, init collects APluginInfo entries from plugin.xml descriptors inside jars
 * in the configured plugins directory, then from a properties stream supplied by the
 * configuration, and merges entries that share an extension name. getPlugin asks getPluginClass
 * for a class, which picks the matching info if its version prefixes the running version and it
 * names a class for the profile. It loads that class through the info's class loader and caches it
 * per extension and profile. Every failure is logged and reported as null.
 */
package com.quadetro.aris.common.pluginmgt;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.IVersionInfo;
import com.quadetro.aris.common.datatypes.APair;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/*------------------------------------------------------------------------------------------------------------------------------------------------
   public final class APluginManager
------------------------------------------------------------------------------------------------------------------------------------------------*/
   public final class APluginManager
{
//------------------------------------------------------------------------------------------------------------------------------------------------
// #region Simple Class Routines

	public APluginManager(IPluginManagerConfig pluginManagerConfig)
	   {
		m_PluginClassCache  = new HashMap<APair<String, AOEMProfile>, Class<?>>();
		m_PluginCache       = new HashMap<APair<String, AOEMProfile>, IPluginBase>();
		m_allPluginInfos    = new HashMap<String, APluginInfo>();
		// Nothing is read here; discovery waits for the first getPlugin call, so the configuration
		// is consulted only then.
		m_bInit             = false;

      m_Config            = pluginManagerConfig;
	   }


// #endregion
//------------------------------------------------------------------------------------------------------------------------------------------------
// #region Routines

	/*--------------------------------------------------------------------------------------------------------------------------------------
	   public IPluginBase getPlugin (Class extensionClass, AOEMProfile profile)
	--------------------------------------------------------------------------------------------------------------------------------------*/
	public IPluginBase getPlugin (Class extensionClass, AOEMProfile profile)
	   {
		// Before the first call of getPlugin the plugin manager should be initialized
		init();

		// Check if we have an Plugin instance already
		APair<String, AOEMProfile> pair = new APair<String, AOEMProfile>(extensionClass.getName (), profile);
		IPluginBase plugin = m_PluginCache.get (pair);
		if (plugin != null)
			return plugin;

		// Load and instantiate the class of the demanded plugin
		Class cls = getPluginClass (extensionClass, profile, pair);
		// A null class covers every miss: no info for the extension, a version mismatch, no class
		// name for this profile, or a class that could not be found.
		if (cls != null)
		   {
		   try
		      {
		      // Class.newInstance needs an accessible no-argument constructor; a class that does
		      // not implement IPluginBase fails the cast with a ClassCastException, which is not
		      // caught here.
		      plugin = (IPluginBase) cls.newInstance();
		      }
		   catch (InstantiationException ie)
		      {
		      // Instantiation failures are logged and give the same null result as a missing
		      // plugin.
		      ADebug.printStackTrace (ie);
			   return null;
		      }
		   catch (IllegalAccessException iae)
		      {
		      ADebug.printStackTrace (iae);
			   return null;
		      }
		   return plugin;
		   }

		// Plugin is nicht verfuegbar
		return null;
	   }


	/*--------------------------------------------------------------------------------------------------------------------------------------
	   private Class getPluginClass (Class extensionClass, AOEMProfile profile, APair pair)
	 --------------------------------------------------------------------------------------------------------------------------------------*/
	private Class<?> getPluginClass (Class extensionClass, AOEMProfile profile, APair<String, AOEMProfile> pair)
	   {
		// Check if we have already loaded the class
		Class cls = m_PluginClassCache.get (pair);
		if (cls != null)
			return cls;
		
		// Infos are stored under their extension name and addPluginInfo merges by that name, so at
		// most one entry can match below.
		Collection<APluginInfo> pluginInfos = m_allPluginInfos.values();
      	
		// Search for plugins with the same extension
		for (APluginInfo pluginInfo : pluginInfos)
		   {
			// The comparison uses the fully qualified name of the extension interface.
			if (pluginInfo.getExtensionName().equals(extensionClass.getName()))
			   {
				// Check if we have the correct version
				if (!IVersionInfo.VERSION_TEXT.startsWith (pluginInfo.getVersion()))
				   {
				   // Reached when the plugin's version is not a prefix of the running version,
				   // e.g. plugin "7.1" against running "7.2.0"; "7.1" against "7.1.3" would pass.
				   // The entry is skipped.
				   ICommonLogger.Logger.warning("Version of plugin is incorrect!");
				   continue;
				   }
	         
				try
				   {
					// Load the class of this plugin
					String sClassName = pluginInfo.getClassName (profile);
					// A null name means the info has no implementation for this profile.
					if (null == sClassName)
	               continue;
	
					// Initialization is requested, so static initializers run now. The loader is
					// the one the info carries: jar descriptors were parsed with
					// m_pluginClassLoader, properties entries were given the standard loader.
					cls = Class.forName(sClassName, true, pluginInfo.getClassLoaderToUse());
					if (null == cls)
	               continue;
					
		         // Store the class in the plugin class cache
		         m_PluginClassCache.put (pair, cls);
					
					// Only successful loads are cached; a failed lookup is repeated on every later
					// call.
					return cls;
				   }
				catch (ClassNotFoundException cnfe)
				   {
					ADebug.printStackTrace (cnfe);
					return null;
				   }
			   }
		   }
		
		// no Plugin
		return null;
	   }


	/*--------------------------------------------------------------------------------------------------------------------------------------
	   private InputStream getPlugincfgStream()
	 --------------------------------------------------------------------------------------------------------------------------------------*/
	private InputStream getPlugincfgStream ()
	   {
		// init reads and closes this stream.
		return m_Config.getPlugincfg ();
	   }


	/*--------------------------------------------------------------------------------------------------------------------------------------
	   private ClassLoader getMyClassLoader()
	 --------------------------------------------------------------------------------------------------------------------------------------*/
	private ClassLoader getMyClassLoader ()
	   {
		// Serves as the parent of the jar class loader and as the loader handed to
		// properties-defined plugins.
		return m_Config.getStdPluginClassLoader ();
	   }


	/*--------------------------------------------------------------------------------------------------------------------------------------
	   private boolean hasAutoSearchJars()
	 --------------------------------------------------------------------------------------------------------------------------------------*/
	private boolean hasAutoSearchJars ()
	   {
		return m_Config.hasSearchPluginJars ();
	   }


	/*--------------------------------------------------------------------------------------------------------------------------------------
	   private void init()
	 --------------------------------------------------------------------------------------------------------------------------------------*/
	private void init()
	   {
		// Check if we have allready done an initialization
		if (m_bInit)
			return;
         
		// Jars come first, so for an extension defined in both sources the jar's APluginInfo is
		// kept. The properties entry then only adds its implementations, and version and class
		// loader come from the jar entry.
		initPluginJars();
   	
		InputStream is = getPlugincfgStream();
		// Without a properties stream only jar descriptors are known.
		if (is != null)
		   {
		   Properties plugindef = new Properties();
		   try {
		      // If loading fails part-way, the entries read so far are still registered.
		      plugindef.load(is);
		      }
		   catch (IOException ioe)
		      { ADebug.printStackTrace (ioe); }
		   finally
		      {
		      try { is.close(); }
		      catch (IOException ioe) { ADebug.printStackTrace (ioe); }
		      }

		   Set<Map.Entry<Object, Object>> entryset = plugindef.entrySet();
		   for (Map.Entry<Object, Object> entry : entryset)
		      {
			   // Value and key go to the parser in that order, together with the running version
			   // and the standard loader.
			   APluginInfo pluginInfo = APluginParser.createPluginInfo((String)entry.getValue (),
																(String)entry.getKey(),
			                                                       IVersionInfo.VERSION_TEXT,
			                                                       getMyClassLoader());
			   addPluginInfo(m_allPluginInfos, pluginInfo);
		      }
	   	}

		// Set even when jars or properties failed, so discovery is never retried for this manager.
		m_bInit = true;
	   }


	/**
	 * Merge rule: the first info seen for an extension name is stored; each later info with that
	 * name adds its implementation infos to the stored one.
	 */
	private static void addPluginInfo (Map<String, APluginInfo> m_allPluginInfos_l, APluginInfo pluginInfo_l)
	   {
		String extensionName = pluginInfo_l.getExtensionName();

		APluginInfo pluginInfo2_l = m_allPluginInfos_l.get(extensionName);
		if (null == pluginInfo2_l)
		   {
		   m_allPluginInfos_l.put(extensionName, pluginInfo_l);
		   }
		else
		   {
		   for (APluginImplInfo plinfo : pluginInfo_l.getPluginImplInfo())
		      {
		      pluginInfo2_l.addPluginImpl(plinfo);
		      }
		   }
	   }


	/*--------------------------------------------------------------------------------------------------------------------------------------
	   private void initPluginJars()
	 --------------------------------------------------------------------------------------------------------------------------------------*/
	private void initPluginJars()
	   {
		// When jar search is off or the directory is missing, m_pluginClassLoader stays null and
		// getPluginClassLoader returns null.
		if (!hasAutoSearchJars())
			return;

		String pluginsDirName = getPluginsDirName();
		File pluginsDir = new File(pluginsDirName);
		if(!pluginsDir.exists())
			return;
		
		File[] pluginFiles = getPluginJars(pluginsDir);

		int number = pluginFiles.length;
		// urls[i] matches pluginFiles[i]; a file whose URL conversion fails leaves its slot null.
		URL[]  urls = new URL[number];

		for (int i = 0; i < pluginFiles.length; i++)
		   {
			File pluginfile = pluginFiles[i];
			try
			   {
				URL u1 = pluginfile.toURL();
				urls[i] = u1;
			   }
			catch (MalformedURLException murle)
			   { ADebug.printStackTrace (murle); }
		   }

		// Create a URL classloader and store it
		m_pluginClassLoader = new URLClassLoader(urls, getMyClassLoader());

		// Each jar is opened again to find its descriptors.
		for (File f1 : pluginFiles)
		   {
		   JarFile jar = null;
		   try
		      {
		      // An IOException abandons only this jar; descriptors already parsed from it stay
		      // registered and the loop moves on.
		      jar = new JarFile(f1);
		      Enumeration<JarEntry> en = jar.entries();
		      while (en.hasMoreElements())
		         {
		         ZipEntry zce = (ZipEntry)en.nextElement();
		         String name = zce.getName();
		         // Any entry ending in "plugin.xml" at any depth counts, e.g.
		         // "META-INF/plugin.xml" or "myplugin.xml", so one jar may contribute several
		         // descriptors.
		         if(name.endsWith("plugin.xml"))
		            {
		            InputStream is = jar.getInputStream(zce);
		            // The parser gets the jar loader so the classes it names resolve inside the
		            // plugin jars.
		            APluginParser parser = new APluginParser(is,m_pluginClassLoader);
		            ArrayList<APluginInfo> plugins = parser.parsePlugin();

		            for (APluginInfo p1 : plugins)
		               addPluginInfo(m_allPluginInfos, p1);
		            }
		         }
		      }
		   catch (IOException ioe)
		      { ADebug.printStackTrace (ioe); }
		   finally
		      {
		      // Closing the jar also closes every descriptor stream opened from it.
		      if (jar != null)
		         try { jar.close(); }
		         catch (IOException ioe) { ADebug.printStackTrace (ioe); }
		      }
		   }
	   }


	/*--------------------------------------------------------------------------------------------------------------------------------------
	   private String getPluginsDirName()
	 --------------------------------------------------------------------------------------------------------------------------------------*/
	private String getPluginsDirName ()
	   {
		return m_Config.getPluginsDirName();
	   }


	/*--------------------------------------------------------------------------------------------------------------------------------------
	   private File[] getPluginJars(File plugindir)
	 --------------------------------------------------------------------------------------------------------------------------------------*/
	private File[] getPluginJars(File plugindir)
	   {
		File[] list = plugindir.listFiles(
			new FilenameFilter()
			   {
				// Matching is case-sensitive, so "X.JAR" is not picked up.
				public boolean accept(File directory, String filename)
				   { return (filename.endsWith(".jar")); }
			 	}
			);

		return list;
	    }


	/*--------------------------------------------------------------------------------------------------------------------------------------
	   public ClassLoader getPluginClassLoader()
	 --------------------------------------------------------------------------------------------------------------------------------------*/
	public ClassLoader getPluginClassLoader ()
	   { return m_pluginClassLoader; }


// #endregion
//------------------------------------------------------------------------------------------------------------------------------------------------
// #region Member Variables

   private ClassLoader                             m_pluginClassLoader;
   /**
    * Keyed by extension class name plus profile, so one extension can resolve to different classes
    * per profile.
    */
   private Map<APair<String, AOEMProfile>, Class<?>>     m_PluginClassCache;
   private Map<APair<String, AOEMProfile>, IPluginBase>  m_PluginCache;
   /**
    * Extension name to merged info; filled once by init.
    */
   private Map<String, APluginInfo>                m_allPluginInfos;
   private boolean                                 m_bInit;
   
   private IPluginManagerConfig m_Config;

// #endregion

} // class APluginManager
