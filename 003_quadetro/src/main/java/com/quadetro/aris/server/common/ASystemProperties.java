/*
 * Static facade over a system-properties plugin: every static accessor gets the lazily created
 * singleton and forwards the call unchanged to a plugin implementing ISystemProperties. The plugin
 * is fetched from the server runtime's plugin manager on first use and then cached, so the runtime
 * must be ready before any property is read.
 */
package com.quadetro.aris.server.common;

import java.util.Properties;

public class ASystemProperties {
    private ISystemProperties m_plugin = null;
    private static ASystemProperties m_Instance = null;

    private ASystemProperties() {
    }

    public static synchronized ASystemProperties getInstance() {
        if (m_Instance == null) {
            m_Instance = new ASystemProperties();
        }
        return m_Instance;
    }

    /**
     * If the plugin manager yields null, the field stays null and the lookup is repeated on the
     * next call.
     */
    private ISystemProperties getPlugin() {
        if (m_plugin == null) {
            m_plugin = AServerRuntime.theInstance().getPluginManager().getPlugin(ISystemProperties.class);
        }
        return m_plugin;
    }

    public static Properties getProperties() {
        return getInstance().getPlugin().getProperties();
    }

    public static String getProperty(String key) {
        return getInstance().getPlugin().getProperty(key);
    }

    public static void setProperties(Properties properties) {
        getInstance().getPlugin().setProperties(properties);
    }

    public static String getProperty(String key, String defaultValue) {
        return getInstance().getPlugin().getProperty(key, defaultValue);
    }

    public static String setProperty(String key, String value) {
        return getInstance().getPlugin().setProperty(key, value);
    }
}
