/*
 * Carries a client-info struct plus a password string as a plain CORBA data struct;
 * VAgentClientInfoHelper reads and writes its two fields in the order they are declared here.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo;

import org.omg.CORBA.portable.IDLEntity;

public final class VAgentClientInfo implements IDLEntity
{
    private static final String _ob_id = "IDL:adminagent/VAgentClientInfo:1.0";

    public VAgentClientInfo()
    {
    }

    public VAgentClientInfo(VClientInfo m_ClientInfo, String password)
    {
        this.m_ClientInfo = m_ClientInfo;
        this.Password = password;
    }

    public VClientInfo m_ClientInfo;

    public String Password;
}
