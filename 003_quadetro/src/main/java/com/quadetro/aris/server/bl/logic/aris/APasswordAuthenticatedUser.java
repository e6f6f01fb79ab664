package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.userauthentication.IPasswordAuthenticatedUser;

/**
 * Holds the user name, password and user id exactly as given at construction and returns them
 * through the password-authenticated-user interface. Nothing is validated, so null values pass
 * through unchanged.
 */
class APasswordAuthenticatedUser implements IPasswordAuthenticatedUser
{
    private String m_UserName;
    private String m_Password;
    private IOID m_UserID;
    
    public APasswordAuthenticatedUser(String userName, String password, IOID userId)
    {
        m_UserName = userName;
        m_Password = password;
        m_UserID = userId;
    }

    public String getName()
    {
        return m_UserName;
    }
    
    public String getPassword()
    {
        return m_Password;
    }
    
    public IOID getUserID()
    {
        return m_UserID;
    }
}
