/*
 * Abstract class under VHasUnionActionObject that adds a raw byte array, an int type number and
 * two VPosition values. Through its parent it also carries a z-order int and a parent union id.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VGfxOccActionObject extends VHasUnionActionObject
    implements Serializable, ICLObject
{

    /**
     * C-style byte[] declaration. It is null until filled, and nothing here reads or checks its
     * contents.
     */
    public byte m_Data[];
    public int m_iTypeNum;
    /**
     * Position and size share the VPosition type but are separate fields, and either may be null.
     */
    public VPosition m_Position;
    public VPosition m_Size;

    public VGfxOccActionObject()
    {
    }

    /**
     * Reports this class's own identifier string.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = -8939467519909860018L;
    public static String _CLID = "IDL:webactionobject/VGfxOccActionObject:1.0";
}
