package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOUserType extends VBOItemType
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -729587056280907649L;

    public String m_Name;
    public String m_Pattern;
    public VActionObjectId m_NodeId;
    public int m_iStyleId;
    public VBOCalcNode m_calcNode;

    public static String _CLID = "IDL:boanalysis/VBOUserType:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
