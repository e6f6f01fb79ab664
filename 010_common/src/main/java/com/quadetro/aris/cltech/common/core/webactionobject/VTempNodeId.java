/*
 * Abstract serializable identifier that can be used as a VActionObjectId and is made of two plain
 * int fields; unlike VNodeId, it declares no conversion to VSOID.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

public abstract class VTempNodeId implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject, 
                                             VActionObjectId {
    //////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = 2724502500571365341L;


    public int m_uniqueId;

    public int m_SWCV;


    public static String _CLID = "IDL:webactionobject/VTempNodeId:1.0";

    public String _getCLID() {
        return _CLID;
    }
}
