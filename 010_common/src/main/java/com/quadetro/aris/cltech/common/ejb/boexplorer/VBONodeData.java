package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBONodeData extends VBOItemData
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 8965703516878746717L;


    public static String _CLID = "IDL:boexplorer/VBONodeData:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
