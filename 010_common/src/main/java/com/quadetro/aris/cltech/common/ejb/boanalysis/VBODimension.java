package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBODimension extends VBOItemType
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -7206878272035275249L;


    public static String _CLID = "IDL:boanalysis/VBODimension:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
