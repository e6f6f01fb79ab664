/*
 * Server profile backed by an AProfileData, exposing name, ports, thread pool size, options and
 * properties. Subclasses implement startup, waitFor and shutdown, which ACLPlugin calls on every
 * registered profile. A profile counts as SSL whenever its SSL port is non-zero.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.IProfile;

import java.util.Properties;

public abstract class AProfile
    implements IProfile
{

    public AProfile(String name, int port)
    {
        // Only name and port are given; the remaining AProfileData arguments are zeros and nulls.
        this(new AProfileData(name, port, 0, 0, null, null));
    }

    public AProfile(AProfileData profiledata)
    {
        m_ProfileData = profiledata;
    }

    public String getName()
    {
        return m_ProfileData.getName();
    }

    public int getPort()
    {
        return m_ProfileData.getPort();
    }

    public int getSSLPort()
    {
        return m_ProfileData.getSSLPort();
    }

    public int getThreadPoolSize()
    {
        return m_ProfileData.getThreadPoolSize();
    }

    /**
     * Null or empty options become "", and any other value gets one leading space, so "-x 1"
     * becomes " -x 1" and can follow other text directly.
     */
    public String getOptions()
    {
        String options = m_ProfileData.getOptions();
        if(options == null || options.length() == 0)
            options = "";
        else
            options = " " + options;
        return options;
    }

    public Properties getProperties()
    {
        return m_ProfileData.getProperties();
    }

    public boolean useSSL()
    {
        // Any non-zero value counts, including negatives, while AClientProfile.createURL(IProfile)
        // picks SSL only for a positive port.
        return m_ProfileData.getSSLPort() != 0;
    }

    public abstract void startup();

    public abstract void shutdown();

    public abstract void waitFor();

    private AProfileData m_ProfileData;
}
