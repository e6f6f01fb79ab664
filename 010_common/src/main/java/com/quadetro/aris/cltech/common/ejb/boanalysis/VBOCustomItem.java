package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOCustomItem extends VBOAnalysisItem
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 2135130221445757617L;

    public VBOUserType m_ItemType;

    public static String _CLID = "IDL:boanalysis/VBOCustomItem:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
