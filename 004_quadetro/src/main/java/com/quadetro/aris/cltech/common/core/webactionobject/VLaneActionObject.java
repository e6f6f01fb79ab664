/*
 * Abstract class under VAttrDefObjectActionObject that adds two int borders, a short orientation,
 * an int type number, a VBrush, a VPen and a model reference. The empty constructor leaves the
 * numbers at 0 and the references null.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VLaneActionObject extends VAttrDefObjectActionObject
    implements Serializable, ICLObject
{

    /**
     * The start and end borders are independent ints; nothing here enforces an order between them.
     */
    public int m_iStartBorder;
    /**
     * Declared as a short, so any value assigned to it must fit the range -32768 to 32767.
     */
    public short m_shOrientation;
    public int m_iTypeNum;
    /**
     * The brush and pen are null until filled, so drawing code must check them first.
     */
    public VBrush m_Brush;
    public VPen m_Pen;
    /**
     * Typed as the VActionObjectId interface, so any implementing id type can be stored.
     */
    public VActionObjectId m_ModelId;
    public int m_iEndBorder;

    public VLaneActionObject()
    {
    }

    /**
     * Overrides the parent so that this class reports its own _CLID.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = 8668675430386573363L;
    public static String _CLID = "IDL:webactionobject/VLaneActionObject:1.0";
}
