package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VComObjDefActionObject extends VDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 2185928427813110005L;

    public byte[] m_Data;
    public String m_sLink;
    public byte[] m_MetaFileData;

    public static String _CLID = "IDL:webactionobject/VComObjDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
