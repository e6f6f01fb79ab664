package com.quadetro.aris.common.umlplugin;

import com.quadetro.aris.common.umlplugin.interfaces.UmlClientPlugin;
import com.quadetro.aris.common.umlplugin.interfaces.UmlPluginParameters;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * Finds the UML plugins installed in a directory: every jar file in it is a plugin, named after
 * the file, whose client plugins are the UmlClientPlugin services the jar declares
 * (META-INF/services). Each client plugin is initialized with the given parameters. A jar that
 * cannot be loaded is skipped.
 */
public final class UmlPluginManager
{
    private final List<UmlPluginHandler> m_plugins = new ArrayList<UmlPluginHandler>();

    public UmlPluginManager(File pluginDirectory, UmlPluginParameters parameters)
    {
        File[] jars = pluginDirectory.listFiles((dir, name) -> name.toLowerCase().endsWith(".jar"));
        if (jars == null)
        {
            return;
        }
        Arrays.sort(jars);
        for (File jar : jars)
        {
            loadPlugins(jar, parameters);
        }
    }

    private void loadPlugins(File jar, UmlPluginParameters parameters)
    {
        String name = jar.getName().substring(0, jar.getName().length() - ".jar".length());
        UmlPluginHandler.UmlPluginDescriptor descriptor = new UmlPluginHandler.UmlPluginDescriptor(name, jar.getPath());
        try
        {
            ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
            for (UmlClientPlugin clientPlugin : ServiceLoader.load(UmlClientPlugin.class, loader))
            {
                clientPlugin.initialize(parameters);
                m_plugins.add(new UmlPluginHandler(descriptor, clientPlugin));
            }
        }
        catch (MalformedURLException | ServiceConfigurationError | RuntimeException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * @return the plugins found, in the order of their file names
     */
    public List<UmlPluginHandler> getPlugins()
    {
        return Collections.unmodifiableList(m_plugins);
    }
}
