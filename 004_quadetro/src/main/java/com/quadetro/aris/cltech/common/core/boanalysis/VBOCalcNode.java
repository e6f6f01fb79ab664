/*
 * Subtype of VBOItemType that adds the int field m_iOpCode; its _getCLID override returns this
 * class's own static _CLID rather than the parent's.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCalcNode
    extends VBOItemType
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 2306610545095215911L;
    public int m_iOpCode;
    public static String _CLID = "IDL:boanalysis/VBOCalcNode:1.0";

    public String _getCLID() {
        return _CLID;
    }
}
