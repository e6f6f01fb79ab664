/*
 * Carries the four strings that IBOLoginBI.login takes as one serializable value: database server
 * name, database name, user name and password.
 */
package com.quadetro.aris.cltech.common.core.bo;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOLoginInfo implements Serializable, ICLObject {
     static final long serialVersionUID = 483068067162960453L;

    public String m_DbServerName;

    public String m_DatabaseName;

    public String m_UserName;

    public String m_UserPassword;


    public VBOLoginInfo() {
    }

    /**
     * Stores the arguments in declaration order; the no-arg constructor leaves all four fields
     * null.
     */
    public VBOLoginInfo(final String m_DbServerName, final String m_DatabaseName, 
        final String m_UserName, final String m_UserPassword) {
        this.m_DbServerName = m_DbServerName;
        this.m_DatabaseName = m_DatabaseName;
        this.m_UserName = m_UserName;
        this.m_UserPassword = m_UserPassword;
    }

    /**
     * Returns a constant identifier, the same for every instance.
     */
    public String _getCLID () {
        return "IDL:bo/VBOLoginInfo:1.0";
    }
}
