/*
 * Base type here with an int m_iKind; VBOCalcNode, VBODimension and VBOKPI extend it and override
 * _getCLID with their own identifier.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemType
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -5722768549333546772L;
    public int m_iKind;
    public static String _CLID = "IDL:boanalysis/VBOItemType:1.0";

    public String _getCLID() {
        return _CLID;
    }
}
