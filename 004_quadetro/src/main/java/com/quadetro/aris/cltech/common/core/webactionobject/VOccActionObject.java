/*
 * Abstract serializable base for occurrence records that extends VHasUnionActionObject with
 * m_DefnId, a VActionObjectId reference, and reports its own IDL-style class id.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VOccActionObject extends VHasUnionActionObject implements Serializable, ICLObject {
    static final long serialVersionUID = 8248178048276570878L;

    public VActionObjectId m_DefnId;

    public static String _CLID = "IDL:webactionobject/VOccActionObject:1.0";
    public String _getCLID() { return _CLID; }
}
