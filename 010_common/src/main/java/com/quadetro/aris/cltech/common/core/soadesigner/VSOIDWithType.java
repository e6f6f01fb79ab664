/*
 * Serializable record that pairs a VSOID with two ints: a class-id constant and an element type
 * number. All three fields are public and mutable. _getCLID reports the type identifier stored in
 * _CLID.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSOIDWithType
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -8561204265866706598L;
    public VSOID m_Vsoid;

    public int m_classIdConstant;

    public int m_ElementTypeNumber;
    public static String _CLID = "IDL:soadesigner/VSOIDWithType:1.0";
    public String _getCLID() { return _CLID; }
}
