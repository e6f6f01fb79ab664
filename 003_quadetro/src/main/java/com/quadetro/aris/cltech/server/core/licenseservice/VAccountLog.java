/*
 * Serializable value record with public fields for one account log entry: database server and
 * name, user, filter bytes, client type, start and end longs, client IP, host, license key and
 * client ID bytes. The full constructor assigns its arguments to these fields and stores the array
 * references without copying them. The no-argument constructor leaves every field at its default,
 * which is null or 0.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAccountLog implements Serializable, ICLObject
{
    static final long serialVersionUID = -6111955497560802667L;

    public String m_sDbSrv;
    public String m_sDbName;
    public String m_sUser;
    public byte[] m_Filter;
    public ClientType m_ClientType;
    public long m_Start;
    public long m_End;
    public String m_sClientIP;
    public String m_sClientHost;
    public String m_ClientLicenseKey;
    public byte[] m_ClientID;

    public VAccountLog()
    {
    }

    public VAccountLog(String m_sDbSrv, String m_sDbName, String m_sUser,
            byte[] m_Filter, ClientType m_ClientType, long m_Start,
            long m_End, String m_sClientIP, String m_sClientHost,
            String m_ClientLicenseKey, byte[] m_ClientID)
    {
        this.m_sDbSrv = m_sDbSrv;
        this.m_sDbName = m_sDbName;
        this.m_sUser = m_sUser;
        this.m_Filter = m_Filter;
        this.m_ClientType = m_ClientType;
        this.m_Start = m_Start;
        this.m_End = m_End;
        this.m_sClientIP = m_sClientIP;
        this.m_sClientHost = m_sClientHost;
        this.m_ClientLicenseKey = m_ClientLicenseKey;
        this.m_ClientID = m_ClientID;
    }

    /**
     * Returns a fixed IDL-style identifier string, the same for every instance.
     */
    public String _getCLID()
    {
        return "IDL:licenseservice/VAccountLog:1.0";
    }
}
