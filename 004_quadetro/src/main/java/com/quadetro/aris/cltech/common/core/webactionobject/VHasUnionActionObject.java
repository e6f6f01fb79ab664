/*
 * Abstract class directly under VActionObject that adds a z-order int and a parent union
 * reference. VGfxOccActionObject inherits both fields.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VHasUnionActionObject extends VActionObject
    implements Serializable, ICLObject
{

    /**
     * Defaults to 0 until set.
     */
    public int m_iZOrder;
    /**
     * Typed as the VActionObjectId interface and null until assigned, so readers must handle an
     * object with no parent union set.
     */
    public VActionObjectId m_ParentUnionId;

    public VHasUnionActionObject()
    {
    }

    /**
     * Returns this level's identifier; VGfxOccActionObject overrides it with its own.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = 4337888978452045668L;
    public static String _CLID = "IDL:webactionobject/VHasUnionActionObject:1.0";
}
