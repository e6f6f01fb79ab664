package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOAnalysisItem
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 1621589289441760462L;

    public String m_Name;
    public VBOAnalysisItem[] m_Children;
    public int m_iGroup;
    public int m_iStyleId;
    public int m_iOrderNumX;
    public int m_iOrderNumY;
    public int m_iColumnWidth;
    public int m_accessRights;
    public VActionObjectId m_ItemId;

    public static String _CLID = "IDL:boanalysis/VBOAnalysisItem:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
