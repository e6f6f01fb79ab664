/*
 * Abstract class under VAttrDefObjectActionObject that carries fourteen public fields: short and
 * int numeric settings, a parent group reference, two VGUID values and a VNodeId. Its empty
 * constructor sets none of them, so the numbers start at 0 and the references at null.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VModelActionObject extends VAttrDefObjectActionObject
    implements Serializable, ICLObject
{

    /**
     * The short fields (print scale, grid size and scale) must fit the range -32768 to 32767; the
     * other numeric settings are ints.
     */
    public short m_shPrintScale;
    public int m_iAccessRight;
    /**
     * Typed as the VActionObjectId interface, so any implementing id type can be stored here.
     */
    public VActionObjectId m_ParentGroupID;
    public int m_iAttrHandling;
    public int m_iItemType;
    /**
     * The two VGUID fields are separate references, and either may be null.
     */
    public VGUID m_typeGUID;
    public short m_shGridSize;
    public int m_iArcRadius;
    public int m_iFlags;
    public short m_shScale;
    public int m_iBackGroundColor;
    /**
     * Null until assigned, so readers must handle an unset value.
     */
    public VNodeId m_lockOwner;
    public int m_iCurveRadius;
    public VGUID m_template;

    public VModelActionObject()
    {
    }

    /**
     * Returns this class's own identifier, because the static field is not polymorphic.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = -7666935590308403528L;
    public static String _CLID = "IDL:webactionobject/VModelActionObject:1.0";
}
