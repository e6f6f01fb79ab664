/*
 * Groups a VNodeId with two int numbers, a type number and a kind number, and reports its class
 * identifier through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VConnectableDefInfo implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -3878682168619627827L;

    public String   _getCLID() { return _CLID; }
    /**
     * Public static and not final, so reassigning it affects what every instance reports.
     */
    public static String _CLID = "IDL:webdesigner/VConnectableDefInfo:1.0";

    public VNodeId  m_OID;
    /**
     * Only the implicit constructor exists, so m_OID starts null and both ints start at 0.
     */
    public int              m_typeNum, m_kindNum;
}
