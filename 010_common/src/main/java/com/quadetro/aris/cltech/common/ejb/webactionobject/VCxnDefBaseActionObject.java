package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VCxnDefBaseActionObject extends VConnectableDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 7718522460587366220L;

    public int m_iTypeNum;
    public VActionObjectId m_FromObjDefID;
    public VActionObjectId m_ToObjDefID;
    public int m_iAccessRight;
    public VActionObjectId m_ParentGroupID;

    public static String _CLID = "IDL:webactionobject/VCxnDefBaseActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
