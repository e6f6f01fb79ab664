/*
 * Serializable record pairing an attribute definition action object with an int m_iTypeNum and a
 * VNodeId m_language; the constructor sets nothing, so fields start null and zero, and _getCLID
 * returns the static _CLID identifier.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrMapper implements Serializable, ICLObject
{
    public VAttrDefActionObject m_oAttrDef;
    public int m_iTypeNum;
    public VNodeId m_language;

    public VAttrMapper()
    {
    }

    public String _getCLID()
    {
        return _CLID;
    }

    public static String _CLID = "IDL:webdesigner/VAttrMapper:1.0";
    static final long serialVersionUID = -7389067115967080814L;
}
