/*
 * Target variant carrying an array of node ids alongside the inherited m_DBSessionId. It overrides
 * _getCLID so instances report this class's id string.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTreeTarget extends VBOTarget
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -494267041174266453L;

    public VNodeId[] m_OIDs;

    public static String _CLID = "IDL:bomerge/VBOTreeTarget:1.0";

    @Override
    public String _getCLID()
    {
        return _CLID;
    }
}
