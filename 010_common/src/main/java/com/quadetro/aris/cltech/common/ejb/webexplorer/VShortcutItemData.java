package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VShortcutItemData extends VItemData
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -8415184157718882009L;

    public VNodeId m_TargetId;

    public static String _CLID = "IDL:webexplorer/VShortcutItemData:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
