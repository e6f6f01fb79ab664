package com.quadetro.aris.common.pluginmgt;

import com.quadetro.aris.common.AOEMProfile;

/**
 * Value object class which contains information on a plugin implementation class,
 * i.e. class implementing a certain plugin.
 * <ul>
 * <li>class name: Name of the class implementing the plugin</li>
 * <li>OEM profile: OEM profile where this plugin implementation is applicable.
 * Value of <code>null</code> means that it is applicable in all OEM
 * profiles.</li>
 * </ul>
 */
public class APluginImplInfo
{
    /**
     * Must not be null, because equals and hashCode dereference it.
     */
    private String m_ClassName;
    private AOEMProfile m_OEMProfile;

    public APluginImplInfo(String className, AOEMProfile oemProfile)
    {
        m_ClassName = className;
        m_OEMProfile = oemProfile;
    }

    public String getClassName()
    {
        return m_ClassName;
    }

    public AOEMProfile getOEMProfile()
    {
        return m_OEMProfile;
    }

    /**
     * A null OEM profile is equal only to another null profile. The default implementation and OEM
     * implementations are therefore distinct set members.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null || getClass() != other.getClass())
        {
            return false;
        }
        APluginImplInfo otherInfo = (APluginImplInfo)other;
        if (!m_ClassName.equals(otherInfo.m_ClassName))
        {
            return false;
        }
        if (m_OEMProfile == null)
        {
            return otherInfo.m_OEMProfile == null;
        }
        return m_OEMProfile.equals(otherInfo.m_OEMProfile);
    }

    @Override
    public int hashCode()
    {
        // The result is className.hashCode() * 29, plus the profile hash when a profile is
        // present. This stays consistent with equals.
        int hashCode = m_ClassName.hashCode();
        hashCode *= 29;
        if (m_OEMProfile != null)
        {
            hashCode += m_OEMProfile.hashCode();
        }
        return hashCode;
    }
}
