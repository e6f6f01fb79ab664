/*
 * Identifies a transaction owner by two public string fields, user and application-server machine,
 * set together by the two-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransactionOwner
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 106097602863890651L;
    public String m_sUser;
    public String m_sAppServerMachine;

    public TransactionOwner()
    {
    }

    public TransactionOwner(String m_sUser, String m_sAppServerMachine)
    {
        this.m_sUser = m_sUser;
        this.m_sAppServerMachine = m_sAppServerMachine;
    }

    /**
     * Returns a fixed identifier string that does not depend on the user or machine fields.
     */
    public String _getCLID()
    {
        return "IDL:lockservice/TransactionOwner:1.0";
    }
}
