/*
 * Holds the common external identity service settings as plain mutable fields, set all at once by
 * the constructor and changed one at a time through the setters.
 */
package com.quadetro.aris.client.common.externalidentityservice;

public class ICommonExtServiceSettingsImpl implements ICommonExtServiceSettings {
    private boolean m_bIsActive = false;
    private boolean m_bAutoCreateUser = false;
    /**
     * The default group name, kept exactly as given, including null.
     */
    private String m_bDefaultGroup;

    /**
     * All three arguments are stored unchanged; none is checked.
     */
    public ICommonExtServiceSettingsImpl(boolean isActive, boolean bAutoCreateUser, String strDefaultGroup) {
        m_bIsActive = isActive;
        m_bAutoCreateUser = bAutoCreateUser;
        m_bDefaultGroup = strDefaultGroup;
    }

    public boolean isActive() {
        return m_bIsActive;
    }
    public void setIsActive(boolean val) {
        m_bIsActive = val;
    }
    public boolean autoCreateUser() {
        return m_bAutoCreateUser;
    }
    public void setAutoCreateUser(boolean val) {
        m_bAutoCreateUser = val;
    }

    public String getDefaultGroup() {
        return m_bDefaultGroup;
    }

    public void setDefaultGroup(String defaultGroup) {
        m_bDefaultGroup = defaultGroup;
    }
}
