package com.quadetro.aris.server.common;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.pluginmgt.APluginManager;
import com.quadetro.aris.common.pluginmgt.IPluginManager;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Singleton registry for "global" resource access (i.e. access of parameters used by a number of components).
 *
 */
public class AServerRuntime {

    /** registry key for the ARIS server plugin manager */
    public static final String SERVER_PLUGINMANAGER = "server.pluginmanager";

    /** registry key for ARIS server OID factory */
    public static final String SERVER_OIDFACTORY = "server.oidfactory";

    /** registry key for ARIS server GUID factory */
    public static final String SERVER_GUIDFACTORY = "server.guidfactory";

    /** the server OEM profile (e.g. STD or EXPRESS). */
    public static final String SERVER_OEMPROFILE = "server.oemprofile";

    /** the set of supported OEM profiles by this server */
    public static final String SERVER_SUPPORTEDOEMPROFILES = "server.supportedoemprofiles";

    /**
     * adaptor class takes over profile management for easier plug-in lookups (no profile needed)
     */
    static class AServerPluginManager implements IPluginManager {

        private APluginManager m_Adaptee;

        /** creates manager instance. */
        public AServerPluginManager(APluginManager adaptee) {
            m_Adaptee = adaptee;
        }

        @Override
        public <T> T getPlugin(Class<T> pluginid, AOEMProfile oemprofile) {
            // Class.cast fails with ClassCastException on a plugin of the wrong type and lets null
            // through.
            return pluginid.cast(m_Adaptee.getPlugin(pluginid, oemprofile));
        }

        /** shortcut using the current server OEM profile */
        @Override
        public <T> T getPlugin(Class<T> pluginid) {
            // The profile is read on every call, so a later setCurrentProfile takes effect here.
            return getPlugin(pluginid, theInstance().getOEMProfile());
        }

        @Override
        public ClassLoader getPluginClassLoader() {
            return m_Adaptee.getPluginClassLoader();
        }

    }

    // singleton instance
    private static AServerRuntime m_theInstance = null;

    // hashmap for parameter lookup
    private Map<String, Object> m_ResourceLookup = new HashMap<String, Object>();

    /** private constructor for singleton instance */
    private AServerRuntime() {
        // callers should use theInstance() instead
    }

    /**
     * synchronized singleton instance method.
     */
    public static synchronized AServerRuntime theInstance() {
        // Synchronized so that concurrent first calls cannot create two registries.
        if (m_theInstance == null)
            m_theInstance = new AServerRuntime();
        return m_theInstance;
    }

    /** generic resource lookup registry for registered objects via a string key */
    public Object lookup(String name) {
        // Names that were never added yield null.
        return m_ResourceLookup.get(name);
    }

    /** generic resource registry for objects via a string key */
    public void add(String name, Object value) {
        // Adding an existing name replaces the earlier value.
        m_ResourceLookup.put(name, value);
    }

    /**
     * explicit method for getting the plugin manager instance
     *
     * @return the Server plugin manager instance
     */
    public IPluginManager getPluginManager() {
        // Null until AServerRuntimeRegistrar.init has registered the manager; another type under
        // this key fails with ClassCastException.
        return (IPluginManager) theInstance().lookup(SERVER_PLUGINMANAGER);
    }

    /**
     * explicit method for getting the OID factory instance
     *
     * @return the Server OID factory instance
     */
    public IOIDFactory getOIDFactory() {
        return (IOIDFactory) theInstance().lookup(SERVER_OIDFACTORY);
    }

    /**
     * explicit method for getting the GUID factory instance
     *
     * @return the Server GUID factory instance
     */
    public IGUIDFactory getGUIDFactory() {
        return (IGUIDFactory) theInstance().lookup(SERVER_GUIDFACTORY);
    }

    /**
     * return the server OEM profile.
     *
     * @return the current OEM profile
     */
    public AOEMProfile getOEMProfile() {
        // Read from AOEMProfile on each call, not from this registry.
        return AOEMProfile.getCurrentProfile();
    }

    /**
     * return all server supported OEM profiles.
     *
     * @return the registered set of supported OEM profiles
     */
    public Set<AOEMProfile> getSupportedOEMProfiles() {
        // Unchecked cast: the registry holds whatever set was added under this key.
        return (Set<AOEMProfile>) theInstance().lookup(SERVER_SUPPORTEDOEMPROFILES);
    }

}
