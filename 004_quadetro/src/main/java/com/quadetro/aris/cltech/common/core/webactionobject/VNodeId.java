/*
 * Abstract identifier type that stores a VSOID in a public field and requires subclasses to supply
 * a VSOID through toVSOID. Because it implements VActionObjectId, a VNodeId can fill any field of
 * that type, such as the connection endpoints.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VNodeId implements Serializable, ICLObject, VActionObjectId
{

    /**
     * Public and null until set. Nothing here ties toVSOID's result to this field; each subclass
     * decides.
     */
    public VSOID m_OID;

    public VNodeId()
    {
    }

    /**
     * The only abstract method here, so every concrete subclass must implement it.
     */
    public abstract VSOID toVSOID();

    /**
     * Reports this class's _CLID; the class declares VActionObjectId but does not extend
     * VActionObject.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = -6756113516774871768L;
    public static String _CLID = "IDL:webactionobject/VNodeId:1.0";
}
