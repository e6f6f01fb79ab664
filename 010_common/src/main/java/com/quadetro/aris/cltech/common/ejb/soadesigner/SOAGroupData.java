package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SOAGroupData extends SOAElementData
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 7911539423393120500L;


    public static String _CLID = "IDL:soadesigner/SOAGroupData:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
