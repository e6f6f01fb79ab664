package com.quadetro.age.sc;

import java.io.Serializable;

/**
 * The login of a user.
 */
public class UserLogin implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_loginName;

    public String getLoginName()
    {
        return m_loginName;
    }

    public void setLoginName(String loginName)
    {
        m_loginName = loginName;
    }
}
