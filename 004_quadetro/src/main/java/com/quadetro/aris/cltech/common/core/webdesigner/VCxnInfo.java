/*
 * Extends VArisInfo with connection fields: a connection VNodeId, connection and object type
 * numbers, a default symbol, two boolean flags, the action object id at the other end and
 * m_reorgFlags. Its identifier comes from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCxnInfo  extends VArisInfo implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 824950527704947014L;
    
    public String   _getCLID() { return _CLID; }
    /**
     * Public static and not final, so reassigning it changes what _getCLID returns for every
     * instance.
     */
    public static String _CLID = "IDL:webdesigner/VCxnInfo:1.0";

    public VNodeId  m_ConnectionId;
    public int              m_iCxnTypeNum;
    public int              m_iObjTypeNum;
    public int              m_iObjDefDefaultSymbol;
    public boolean  m_iFlag;
    public boolean  m_bImplicit;
    /**
     * Starts null, like the other reference fields, because only the implicit constructor exists.
     */
    public VActionObjectId m_objDefAtOtherEnd;
    public int              m_reorgFlags;
}
