/*
 * Plain data record describing a transaction: a session number, a long date value, and strings for
 * user, server machine, database name and call stack. All of them are public fields, which the
 * six-argument constructor fills in the order given.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransactionInfo
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -1069610912958551250L;
    public int sessionID;
    public long date;
    public String m_sUser;
    public String m_sAppServerMachine;
    public String m_sDbName;
    public String m_sCallStack;

    public TransactionInfo()
    {
    }

    public TransactionInfo(int sessionID, long date, String m_sUser, String m_sAppServerMachine, String m_sDbName, String m_sCallStack)
    {
        this.sessionID = sessionID;
        this.date = date;
        this.m_sUser = m_sUser;
        this.m_sAppServerMachine = m_sAppServerMachine;
        this.m_sDbName = m_sDbName;
        this.m_sCallStack = m_sCallStack;
    }

    /**
     * Returns a fixed identifier string, the same for every instance whatever the fields hold.
     */
    public String _getCLID()
    {
        return "IDL:lockservice/TransactionInfo:1.0";
    }
}
