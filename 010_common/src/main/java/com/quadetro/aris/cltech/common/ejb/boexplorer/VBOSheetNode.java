package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOSheetNode extends VBONodeData
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 3208232572218804123L;

    public int m_iCategOrderNum_1;
    public int m_iCategOrderNum_2;
    public boolean m_isEnable;

    public static String _CLID = "IDL:boexplorer/VBOSheetNode:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
