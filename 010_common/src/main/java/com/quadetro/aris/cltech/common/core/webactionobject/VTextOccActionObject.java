/*
 * Abstract serializable text occurrence that extends VOccActionObject with an alignment code
 * stored as a short, a position and an int flag set, along with its own class identifier.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;

public abstract class VTextOccActionObject extends VOccActionObject 
                                           implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = 1286181829023383085L;


    public short m_shAlignment;

    public VPosition m_Position;

    public int m_iFlags;


    public static String _CLID = "IDL:webactionobject/VTextOccActionObject:1.0";

    /**
     * Overrides the inherited _getCLID, so instances report this class's _CLID and not the
     * superclass string.
     */
    public String _getCLID() {
        return _CLID;
    }
}
