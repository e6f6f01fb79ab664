/*
 * Holds one DMS entry's editable settings (login mode, user name, password, local path,
 * test-connection flag, name and id) as plain fields with getters and setters and no validation.
 * The login mode is an int meant to be one of the two constants; ADMSTools stores LOGIN_MODE_SSO
 * as the default when reading the user configuration. The password-changed flag starts false and
 * changes only through its own setter, so callers that edit the password must set it themselves.
 */
package com.quadetro.aris.client.common.documentmanagement.options;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * 
 * Wrapper - class to store changes for list elements (DMS Systems) in a transient way.
 * 
 */
public class ADMSOptionsObject
{
    // CONSTANTS
    public static final int LOGIN_MODE_SSO = 1;
    /**
     * Login mode that uses the stored user name and password rather than single sign-on.
     */
    public static final int LOGIN_MODE_LOGIN_DATA = 2;
    // MEMBERS
    private int m_loginMode;
    private String m_userName;
    private String m_password;
    private String m_localPath;
    private boolean m_testConnection;
    private String m_dmsName;
    private IGUID m_id;
    /**
     * Not updated by setPassword; it tracks a change only if a caller sets it explicitly.
     */
    private boolean m_passwordWasChanged;

    // CONSTRUCTOR
    /**
     * Creates a new instance of this class.
     * 
     * @param login_mode
     *            for optimal use please use one of the following values:<br />
     *            1. ADMSOptionsObject.LOGIN_MODE_SSO<br />
     *            2. ADMSOptionsObject.LOGIN_MODE_LOGIN_DATA
     */
    public ADMSOptionsObject(int login_mode, String username, String password, String localPath, boolean connection,
            String dmsName, IGUID guid)
    {
        // Values are stored as given, so a login mode outside the two constants is kept unchanged.
        m_loginMode = login_mode;
        m_userName = username;
        m_password = password;
        m_localPath = localPath;
        m_testConnection = connection;
        m_dmsName = dmsName;
        m_id = guid;
        // a new object's password has never been changed, so clear this flag.

        m_passwordWasChanged = false;
    }

    // METHODS
    public int getLoginMode()
    {
        return m_loginMode;
    }

    public void setLoginMode(int loginMode)
    {
        m_loginMode = loginMode;
    }

    public String getUserName()
    {
        return m_userName;
    }

    public void setUserName(String newUserName)
    {
        m_userName = newUserName;
    }

    public String getPassword()
    {
        return m_password;
    }

    public void setPassword(String newPassword)
    {
        // Leaves the password-changed flag untouched.
        m_password = newPassword;
    }

    public String getLocalPath()
    {
        return m_localPath;
    }

    public void setLocalPath(String localPath)
    {
        m_localPath = localPath;
    }

    public boolean isTestConnection()
    {
        return m_testConnection;
    }

    public void setTestConnection(boolean testConnection)
    {
        m_testConnection = testConnection;
    }

    public String getDmsName()
    {
        return m_dmsName;
    }

    public void setDmsName(String newDmsName)
    {
        m_dmsName = newDmsName;
    }

    public IGUID getId()
    {
        return m_id;
    }

    public void setId(IGUID guid)
    {
        m_id = guid;
    }

    public boolean isPasswordWasChanged()
    {
        return m_passwordWasChanged;
    }

    public void setPasswordWasChanged(boolean passwordWasChanged)
    {
        // Callers set this after editing the password so the change can be told apart from the
        // value loaded at construction.
        m_passwordWasChanged = passwordWasChanged;
    }

}
