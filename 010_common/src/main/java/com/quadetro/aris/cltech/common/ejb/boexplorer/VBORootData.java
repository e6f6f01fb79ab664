package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBORootData
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -2397029110613514199L;

    public String m_sName;
    public VBONodeData[] m_Items;

    public static String _CLID = "IDL:boexplorer/VBORootData:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
