/*
 * Wraps a single long transaction number and reports a fixed type identifier string; the
 * no-argument constructor leaves the number at zero.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VTransaction implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 9181797621955353746L;

    public VTransaction()
    {
    }

    public VTransaction(long _m_transactionID)
    {
        m_transactionID = _m_transactionID;
    }

    public String _getCLID()
    {
        return "IDL:webdesigner/VTransaction:1.0";
    }

    public long m_transactionID;

}
