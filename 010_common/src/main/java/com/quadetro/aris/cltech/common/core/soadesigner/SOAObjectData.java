/*
 * Describes an object element by adding two ints, typenum and symbolnum, to the inherited element
 * fields. It overrides _getCLID so instances report the object identifier instead of the element
 * one.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAObjectData
        extends SOAElementData
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -7139863756215139371L;
    public int typenum;

    public int symbolnum;

    public static String _CLID = "IDL:soadesigner/SOAObjectData:1.0";
    public String _getCLID()
    {
        return _CLID;
    }
 
}
