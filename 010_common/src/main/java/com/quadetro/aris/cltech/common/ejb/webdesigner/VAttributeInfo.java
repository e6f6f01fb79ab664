package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VAttributeInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -6313098828105509947L;

    public int m_attrTypeNum;
    public String m_value;

    public static String _CLID = "IDL:webdesigner/VAttributeInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
