/*
 * Groups an occurrence VNodeId with int symbol and kind numbers, and reports its class identifier
 * through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VConnectableOccInfo implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 293990517894765548L;

    public String   _getCLID() { return _CLID; }
    /**
     * Public static and not final, so reassigning it changes the identifier for every instance.
     */
    public static String _CLID = "IDL:webdesigner/VConnectableOccInfo:1.0";

    public VNodeId  m_occID;
    /**
     * Only the implicit constructor exists, so m_occID starts null and both ints start at 0.
     */
    public int              m_symbol, m_kind;
}
