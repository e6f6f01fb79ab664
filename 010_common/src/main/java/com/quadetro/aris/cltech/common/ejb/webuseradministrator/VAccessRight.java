package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VAccessRight
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 1633664053296963269L;

    public VNodeId m_UserBaseId;
    public VNodeId m_ObjectId;
    public short m_SpecificRight;
    public short m_AbsolutRight;

    public static String _CLID = "IDL:webuseradministrator/VAccessRight:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
