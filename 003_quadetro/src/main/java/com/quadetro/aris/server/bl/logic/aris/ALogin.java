package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.ILoginBI;

/**
 * Base for login implementations that keeps the profile name given at construction.
 */
public abstract class ALogin implements ILoginBI
{
    private String m_Profile;

    public ALogin(String profile)
    {
        m_Profile = profile;
    }

    public String getProfile() {
        return m_Profile;
    }
}
