/*
 * Serializable ejb-side value type holding a pair of VNodeId fields and identified by the string
 * in _CLID, which VBOSheetIdSetInstanceIdConvertor passes to ARegistry as its lookup key.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOSheetIdSetInstanceId
    implements Serializable, ITLObject
{

    static final long serialVersionUID = -2144774496948937913L;
    public VNodeId m_SheetId;
    public VNodeId m_SetInstanceId;
    public static String _CLID = "IDL:bomerge/VBOSheetIdSetInstanceId:1.0";

    public VBOSheetIdSetInstanceId()
    {
    }

    public String _getCLID()
    {
        return _CLID;
    }

}
