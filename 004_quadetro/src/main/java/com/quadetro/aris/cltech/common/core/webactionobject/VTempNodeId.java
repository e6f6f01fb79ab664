/*
 * Abstract serializable identifier that implements VActionObjectId with two int fields, m_uniqueId
 * and m_SWCV.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VTempNodeId implements Serializable, ICLObject, VActionObjectId {
    static final long serialVersionUID = 2724502500571365341L;

    public int          m_uniqueId;
    public int          m_SWCV;

    /**
     * Reading _CLID before its declaration is legal here, because static fields are set when the
     * class initializes, before any instance method can run.
     */
    public String _getCLID() { return _CLID; }
    public static String _CLID = "IDL:webactionobject/VTempNodeId:1.0";
}
