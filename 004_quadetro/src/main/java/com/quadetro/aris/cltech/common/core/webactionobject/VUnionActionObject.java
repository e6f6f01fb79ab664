/*
 * Abstract serializable subtype of VHasUnionActionObject that adds one int flag field, m_flags,
 * and reports its own IDL-style class id.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VUnionActionObject extends VHasUnionActionObject implements Serializable, ICLObject {
    static final long serialVersionUID = -8213884136822841676L;

    public int          m_flags;

    public static String _CLID ="IDL:webactionobject/VUnionActionObject:1.0";
    public String _getCLID() { return _CLID; }
}
