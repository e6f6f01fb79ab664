package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOItemType
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -5105961884648155530L;

    public int m_iKind;

    public static String _CLID = "IDL:boanalysis/VBOItemType:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
