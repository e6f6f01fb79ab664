/*
 * Abstract base for the occurrence-connection classes. It carries an access flag, a VPen, source
 * and target occurrence references, an int of flags and an array of VPosition points, adding these
 * to VConnectableOccActionObject's hints. Its empty constructor leaves every field at its Java
 * default.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VCxnOccBaseActionObject extends VConnectableOccActionObject
    implements Serializable, ICLObject
{

    /**
     * Defaults to false until the field is filled.
     */
    public boolean m_bHasAccess;
    public VPen m_Pen;
    /**
     * Endpoints are typed as the VActionObjectId interface, so any implementing id type fits.
     */
    public VActionObjectId m_FromObjOccID;
    public int m_iFlags;
    /**
     * C-style array declaration, equivalent to VPosition[]; it stays null until assigned, so
     * readers must handle a null array as well as an empty one.
     */
    public VPosition m_Points[];
    public VActionObjectId m_ToObjOccID;

    public VCxnOccBaseActionObject()
    {
    }

    /**
     * Overrides the parent so that this level reports its own identifier.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = -7255207758737265589L;
    public static String _CLID = "IDL:webactionobject/VCxnOccBaseActionObject:1.0";
}
