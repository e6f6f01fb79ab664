/*
 * Serializable value holding one long transaction ID in a public field; the no-argument
 * constructor leaves it at zero.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VTransaction
    implements Serializable, ITLObject
{

    public VTransaction()
    {
    }

    public VTransaction(long m_transactionID)
    {
        this.m_transactionID = m_transactionID;
    }

    public long m_transactionID;
    static final long serialVersionUID = -7575857974500564276L;
}
