/*
 * Loads plugin registrations once, lazily, and then resolves and instantiates plugin classes on
 * request. The first getPlugin call runs init, which reads plugin.xml descriptors from jars in the
 * plugins directory and then plugin.cfg entries, merging all registrations into m_allPluginInfos
 * keyed by extension name. getPlugin then asks getPluginClass for the implementation that matches
 * the interface and OEM profile. getPluginClass loads that class through the registration's class
 * loader and caches it per pair of interface name and profile. Every setting comes from the
 * IPluginManagerConfig passed to the constructor.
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
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * Plugin manager which manages plugins. Plugins must implement {@link IPluginBase} and be registered
 * in plugin.cfg files or in plugin.xml files of jars in the plugins directory.
 */
public final class APluginManager
{
    /**
     * Keyed by extension (interface) name; a single APluginInfo per name collects implementations
     * from every source.
     */
    private Map<String, APluginInfo> m_allPluginInfos = new HashMap<String, APluginInfo>();
    /**
     * Set at the end of init, after which each later init call returns at once.
     */
    private boolean m_bInit = false;
    private IPluginManagerConfig m_Config;
    /**
     * Stays null unless initPluginJars found an existing plugins directory with jar searching
     * enabled.
     */
    private ClassLoader m_pluginClassLoader;
    /**
     * Keys pair the interface class name with the requested OEM profile, so a null-profile request
     * and a profile request are cached separately even when both resolve to the default
     * implementation.
     */
    private Map<APair<String, AOEMProfile>, Class<?>> m_PluginClassCache =
            new HashMap<APair<String, AOEMProfile>, Class<?>>();
    private Map<APair<String, AOEMProfile>, IPluginBase> m_PluginCache =
            new HashMap<APair<String, AOEMProfile>, IPluginBase>();

    public APluginManager(final IPluginManagerConfig config)
    {
        m_Config = config;
    }

    /**
     * Return an instance of the specific plugin for a given specific OEM profile.
     *
     * @param pluginClass Plugin class. Must extend {@link IPluginBase}.
     * @param oemProfile OEM profile of which the plugin should be returned. If you
     *        return a plugin for a specific OEM profile it might be that there are
     *        two registered plugins, a default implementation and an OEM
     *        specialized implementation. Pass <code>null</code> in order to get
     *        the default implementation. Pass e.g.
     *        <code>getContext().getOEMProfile()</code> in order to get the plugin
     *        for the profile that is currently active.
     *
     * @return Plugin instance or <code>null</code> if plugin could not be found
     */
    public IPluginBase getPlugin(final Class pluginClass, final AOEMProfile oemProfile)
    {
        // Registrations must be loaded before either cache or m_allPluginInfos is consulted.
        init();
        final APair<String, AOEMProfile> pluginKey =
                new APair<String, AOEMProfile>(pluginClass.getName(),
                        oemProfile);
        final IPluginBase cachedPluginBase = m_PluginCache.get(pluginKey);
        if (null != cachedPluginBase)
        {
            return cachedPluginBase;
        }

        final Class<?> forName = getPluginClass(pluginClass, oemProfile, pluginKey);
        if (null != forName)
        {
            try
            {
                // Uses the class's accessible no-argument constructor; if instantiation or access
                // fails, the trace is printed and the method falls through to null.
                return (IPluginBase)forName.newInstance();
            }
            catch (InstantiationException ex)
            {
                ADebug.printStackTrace(ex);
            }
            catch (IllegalAccessException ex)
            {
                ADebug.printStackTrace(ex);
            }
        }

        return null;
    }

    private Class<?> getPluginClass(final Class cls, final AOEMProfile oemProfile,
            final APair<String, AOEMProfile> key)
    {
        final Class<?> cachedClass = m_PluginClassCache.get(key);
        if (null != cachedClass)
        {
            return cachedClass;
        }

        // The map holds at most one entry per extension name, so at most one entry passes the name
        // test below.
        for (final APluginInfo pluginInfo : m_allPluginInfos.values())
        {
            if (pluginInfo.getExtensionName().equals(cls.getName()))
            {
                // The plugin's version must be a prefix of the running version text; for example,
                // a plugin version 7.2 matches a version text 7.2.1. Entries from plugin.cfg
                // receive the full version text, so they always pass.
                if (!IVersionInfo.VERSION_TEXT.startsWith(pluginInfo.getVersion()))
                {
                    ICommonLogger.Logger.warning("Version of plugin is incorrect!"); // NOI18N
                    continue;
                }
                try
                {
                    final String className = pluginInfo.getClassName(oemProfile);
                    if (null == className)
                    {
                        // No implementation exists for this profile and there is no default one.
                        continue;
                    }
                    final Class<?> forName =
                            Class.forName(className, true,
                                    pluginInfo.getClassLoaderToUse());
                    if (null == forName)
                    {
                        continue;
                    }
                    // Only a successfully loaded class is cached, so a failed lookup is tried
                    // again on the next call.
                    m_PluginClassCache.put(key, forName);
                    return forName;
                }
                catch (ClassNotFoundException ex)
                {
                    ADebug.printStackTrace(ex);
                    return null;
                }
            }
        }
        return null;
    }

    private InputStream getPlugincfgStream()
    {
        return m_Config.getPlugincfg();
    }

    private ClassLoader getMyClassLoader()
    {
        return m_Config.getStdPluginClassLoader();
    }

    private boolean hasAutoSearchJars()
    {
        return m_Config.hasSearchPluginJars();
    }

    private void init()
    {
        if (m_bInit)
        {
            return;
        }

        // Jars are read before plugin.cfg. Because addPluginImpl keeps the first entry per
        // profile, a jar descriptor wins over a plugin.cfg line for the same extension and
        // profile.
        initPluginJars();

        final InputStream plugincfg = getPlugincfgStream();
        if (plugincfg != null)
        {
            Properties prop = new Properties();
            try
            {
                prop.load(plugincfg);
            }
            catch (IOException ex)
            {
                ADebug.printStackTrace(ex);
            }
            finally
            {
                try
                {
                    plugincfg.close();
                }
                catch (IOException ex)
                {
                    ADebug.printStackTrace(ex);
                }
            }

            // Each property key is the extension name, optionally followed by ;profile, and the
            // value is the implementation class name. All entries use the running version text and
            // the standard plugin class loader.
            for (Map.Entry e : prop.entrySet())
            {
                final APluginInfo pluginInfo =
                        APluginParser.createPluginInfo((String)e.getValue(),
                                (String)e.getKey(),
                                IVersionInfo.VERSION_TEXT, getMyClassLoader());
                addPluginInfo(m_allPluginInfos, pluginInfo);
            }

        }
        // Set even when no plugin.cfg was available or loading it failed, so init is not tried
        // again.
        m_bInit = true;
    }

    private static void addPluginInfo(
            final Map<String, APluginInfo> allPluginInfos,
            final APluginInfo pluginInfo)
    {
        final String extension = pluginInfo.getExtensionName();
        final APluginInfo existing = allPluginInfos.get(extension);
        // The first registration for a name keeps its version and class loader. Later
        // registrations only add implementation entries, which are then loaded through that first
        // class loader.
        if (null == existing)
        {
            allPluginInfos.put(extension, pluginInfo);
        }
        else
        {
            for (final APluginImplInfo implInfo : pluginInfo.getPluginImplInfo())
            {
                existing.addPluginImpl(implInfo);
            }
        }
    }

    private void initPluginJars()
    {
        if (!hasAutoSearchJars())
        {
            return;
        }
        final String pluginsDirName = getPluginsDirName();
        File pluginsDir = new File(pluginsDirName);
        if (!pluginsDir.exists())
        {
            return;
        }

        File[] files = getPluginJars(pluginsDir);
        final URL[] urls = getURLFromFiles(files);
        // A single loader over all jars, with the standard plugin class loader as parent, serves
        // every descriptor found, so classes in one plugin jar can see classes in the others.
        m_pluginClassLoader =
                new URLClassLoader(urls, getMyClassLoader());
        for (File jarfile : files)
        {
            try (JarFile jar = new JarFile(jarfile))
            {
                Enumeration enumerate = jar.entries();
                while (enumerate.hasMoreElements())
                {
                    ZipEntry zipEntry = (ZipEntry) enumerate.nextElement();
                    // Matches any entry path ending in plugin.xml, so all descriptors in one jar
                    // are read.
                    if (zipEntry.getName().endsWith("plugin.xml"))
                    {
                        // Streams returned by JarFile are closed together with the jar when the
                        // try-with-resources block ends.
                        InputStream pluginXml = jar.getInputStream(zipEntry);
                        APluginParser parser =
                                new APluginParser(pluginXml, m_pluginClassLoader);
                        for (final APluginInfo pluginInfo : parser.parsePlugin())
                        {
                            addPluginInfo(m_allPluginInfos, pluginInfo);
                        }
                    }
                }
            }
            catch (IOException ex)
            {
                // A jar that cannot be opened or read is skipped after its trace is printed, and
                // the remaining jars are still processed.
                ADebug.printStackTrace(ex);
            }
        }
    }

    private String getPluginsDirName()
    {
        return m_Config.getPluginsDirName();
    }

    private File[] getPluginJars(final File pluginsDir)
    {
        return pluginsDir.listFiles(new FilenameFilter()
        {
            public boolean accept(File parent, String name)
            {
                // The suffix test is case-sensitive, so only names ending in lower-case .jar are
                // used.
                return name.endsWith(".jar"); // NOI18N
            }
        });
    }

    /**
     * Return the plugin class loader which is used to load plugins contained in a
     * file.
     * 
     * @return Plugin class loader.
     */
    public ClassLoader getPluginClassLoader()
    {
        // init does not run here, so this returns null before the first getPlugin call as well as
        // when no plugins directory was scanned.
        return m_pluginClassLoader;
    }

    protected static URL[] getURLFromFiles(final File[] fileList)
    {
        Collection<URL> urls = new ArrayList<URL>();
        // Null or empty input gives an empty array.
        if (null == fileList || 0 == fileList.length)
        {
            return urls.toArray(new URL[urls.size()]);
        }
        for (final File file : fileList)
        {
            try
            {
                urls.add(file.toURL());
            }
            catch (MalformedURLException ex)
            {
                // A file that cannot be turned into a URL is left out, so the result may be
                // shorter than the input.
                ADebug.printStackTrace(ex);
            }
        }
        return urls.toArray(new URL[urls.size()]);
    }

    protected ClassLoader createBootstrapClassLoader()
    {
        final String bootclaisspath =
                System.getProperty("sun.boot.class.path"); // NOI18N
        // A missing or empty boot class path property means the standard plugin class loader is
        // returned instead.
        if (null == bootclaisspath || 0 == bootclaisspath.length())
        {
            //not splitable, so give back the standard plugincl
            return getMyClassLoader();
        }
        // Entries of the property value are separated at each ';' character.
        final String[] bootclasspathArray = bootclaisspath.split(";"); // NOI18N
        if (null == bootclasspathArray || 0 == bootclasspathArray.length)
        {
            //no result from split, so give back the standard plugincl
            return getMyClassLoader();
        }
        File[] bootclasspathFiles = new File[bootclasspathArray.length];
        for (int i = 0; i < bootclasspathArray.length; ++i)
        {
            bootclasspathFiles[i] = new File(bootclasspathArray[i]);
        }
        final URL[] urls = getURLFromFiles(bootclasspathFiles);
        // A null parent delegates only to the bootstrap loader, so this loader sees the listed
        // boot class path entries and nothing from the application class path.
        return new URLClassLoader(urls, null);
    }
}
