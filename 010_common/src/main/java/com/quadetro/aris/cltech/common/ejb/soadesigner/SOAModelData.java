package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SOAModelData extends SOAElementData
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 9068613199127314782L;

    public int typenum;

    public static String _CLID = "IDL:soadesigner/SOAModelData:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
