package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrBlobDefActionObject extends VAttrDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -6327340173314973168L;

    public byte[] m_BlobValue;

    public static String _CLID = "IDL:webactionobject/VAttrBlobDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
