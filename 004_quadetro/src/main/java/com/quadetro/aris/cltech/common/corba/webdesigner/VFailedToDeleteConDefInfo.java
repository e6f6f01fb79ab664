/*
 * CORBA data record pairing a node id with a message string, with both fields public. _ob_id holds
 * the same repository id that VFailedToDeleteConDefInfoHelper reports.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VFailedToDeleteConDefInfo
    implements org.omg.CORBA.portable.IDLEntity
{        
    private static final String _ob_id = "IDL:webdesigner/VFailedToDeleteConDefInfo:1.0";

    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_connectableDefID;
    public String m_message;

    public VFailedToDeleteConDefInfo()
    {
    }

    public VFailedToDeleteConDefInfo(com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _m_connectableDefID, String _m_message)
    {
        m_connectableDefID = _m_connectableDefID;
        m_message = _m_message;
    }

}
