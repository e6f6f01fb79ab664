package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VRange
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -6251272109522697749L;

    public int from;
    public int to;

    public static String _CLID = "IDL:bocube/VRange:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
