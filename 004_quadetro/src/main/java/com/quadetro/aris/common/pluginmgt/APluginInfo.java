/*
 * Holds, for one extension point name, its version, the class loader used to load implementations,
 * and the set of implementation entries keyed by OEM profile. addPluginImpl keeps at most one
 * entry per profile, including one default entry with a null profile. getClassName picks the entry
 * for the requested profile or falls back to the default. APluginManager merges entries from
 * several sources into one instance through addPluginImpl.
 */
package com.quadetro.aris.common.pluginmgt;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.ICommonLogger;

import java.util.Collection;
import java.util.HashSet;

/**
 * Value object class which contains plugin information including:
 * <p/>
 * <ul>
 * <li>Extension name: Plugin extension point which will always be an interface
 * name in ARIS</li>
 * <li>Version: Version of ARIS release where this plugin can be used</li>
 * <li>Class loader to use for loading the plugin implementation(s)</li>
 * <li>Plugin implementation(s)</li>
 * </ul>
 */
final class APluginInfo
{
    private final String m_ExtensionName;
    private final String m_Version;
    private final ClassLoader m_ClassLoaderToUse;
    private final Collection<APluginImplInfo> m_PluginImpls =
            new HashSet<APluginImplInfo>();

    public APluginInfo(final String extensionName, final String version,
            final ClassLoader loader)
    {
        this.m_ExtensionName = extensionName;
        this.m_Version = version;
        this.m_ClassLoaderToUse = loader;
    }

    public Collection<APluginImplInfo> getPluginImplInfo()
    {
        // Returns the internal set itself rather than a copy; APluginManager iterates over it to
        // merge entries into another instance.
        return m_PluginImpls;
    }

    public void addPluginImpl(final APluginImplInfo implInfo)
    {
        if (null != implInfo)
        {
            final AOEMProfile oemProfile = implInfo.getOEMProfile();
            // The lookup runs without fallback, so only an entry with exactly the same profile
            // blocks the new one; the first entry registered for a profile wins.
            final APluginImplInfo sameProfileImplInfo =
                    getPluginImplInfo(oemProfile, false);
            if (null == sameProfileImplInfo)
            {
                m_PluginImpls.add(implInfo);
            }
            else if (null != oemProfile)
            {
                ICommonLogger.Logger
                        .warning("Plugin for OEM profile already exist: "
                                + sameProfileImplInfo.getClassName()); // NOI18N
            }
        }
    }

    public String getClassName(final AOEMProfile oemProfile)
    {
        final APluginImplInfo implInfo = getPluginImplInfo(oemProfile, true);
        if (null != implInfo)
        {
            return implInfo.getClassName();
        }
        return null;
    }

    public String getExtensionName()
    {
        return m_ExtensionName;
    }

    public String getVersion()
    {
        return m_Version;
    }

    public ClassLoader getClassLoaderToUse()
    {
        return m_ClassLoaderToUse;
    }

    private APluginImplInfo getPluginImplInfo(final AOEMProfile oemProfile,
            final boolean fallbackDefaultImpl)
    {
        APluginImplInfo returnValue = null;
        // Because each profile has at most one entry, the set's iteration order does not change
        // the result. For example, with a default D and a profile P stored, asking for P returns P
        // and asking for null returns D. Asking for any other profile returns D with fallback and
        // null without it.
        for (final APluginImplInfo implInfo : m_PluginImpls)
        {
            final AOEMProfile implProfile = implInfo.getOEMProfile();
            if (null == implProfile)
            {
                returnValue = implInfo;
            }

            if (null == oemProfile && null == implProfile)
            {
                return implInfo;
            }

            if (null != oemProfile && oemProfile.equals(implProfile))
            {
                return implInfo;
            }
        }
        return fallbackDefaultImpl ? returnValue : null;
    }
}
