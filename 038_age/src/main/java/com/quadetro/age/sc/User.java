package com.quadetro.age.sc;

import java.io.Serializable;

/**
 * A user as the engine keeps it.
 */
public class User implements Serializable
{
    private static final long serialVersionUID = 1L;

    private UserLogin m_userLogin;

    public UserLogin getUserLogin()
    {
        return m_userLogin;
    }

    public void setUserLogin(UserLogin userLogin)
    {
        m_userLogin = userLogin;
    }
}
