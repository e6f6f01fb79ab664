package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SOAObjectData extends SOAElementData
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -7111891649698622676L;

    public int typenum;
    public int symbolnum;

    public static String _CLID = "IDL:soadesigner/SOAObjectData:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
