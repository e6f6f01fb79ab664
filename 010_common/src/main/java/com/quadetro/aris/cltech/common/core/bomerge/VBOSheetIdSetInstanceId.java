/*
 * Serializable pair of node ids, a sheet id and a set instance id. _getCLID returns the static
 * string of the form IDL:module/Name:1.0, and subclasses override it to report their own.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetIdSetInstanceId
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -4243269437102852632L;

    public VNodeId m_SheetId;

    public VNodeId m_SetInstanceId;

    public static String _CLID = "IDL:bomerge/VBOSheetIdSetInstanceId:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
