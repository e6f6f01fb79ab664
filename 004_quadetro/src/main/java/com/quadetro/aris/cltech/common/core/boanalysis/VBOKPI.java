/*
 * Subtype of VBOItemType that adds a VNodeId and a name string; _getCLID returns this class's own
 * static _CLID, so a VBOKPI reports its own identifier rather than its parent's.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPI
    extends VBOItemType
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 3716841608599795826L;
    public VNodeId m_NodeId;
    public String m_Name;
    public static String _CLID = "IDL:boanalysis/VBOKPI:1.0";

    public String _getCLID() {
        return _CLID;
    }
}
