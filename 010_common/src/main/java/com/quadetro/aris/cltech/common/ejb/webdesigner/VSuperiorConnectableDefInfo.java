package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSuperiorConnectableDefInfo extends VConnectableDefInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -3746538242180735836L;

    public VAttributeInfo[] m_oAttrInfos;

    public static String _CLID = "IDL:webdesigner/VSuperiorConnectableDefInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
