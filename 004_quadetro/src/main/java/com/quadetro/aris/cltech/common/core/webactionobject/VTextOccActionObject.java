/*
 * Abstract serializable occurrence subtype of VOccActionObject that adds a short alignment code, a
 * VPosition and an int flag set, and reports its own IDL-style class id.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VTextOccActionObject extends VOccActionObject implements Serializable, ICLObject {
    static final long serialVersionUID = 1286181829023383085L;

    public short        m_shAlignment;
    public VPosition    m_Position;
    public int          m_iFlags;

    public static String _CLID = "IDL:webactionobject/VTextOccActionObject:1.0";
    public String _getCLID() { return _CLID; }

}
