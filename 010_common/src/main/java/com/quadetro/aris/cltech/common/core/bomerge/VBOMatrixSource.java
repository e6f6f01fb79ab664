/*
 * Source record with the inherited m_DBSessionId plus an array of sheet and set-instance id pairs.
 * _getCLID is overridden to return this class's id string.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOMatrixSource extends VBOSource
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -4120718389675645467L;

    public VBOSheetIdSetInstanceId[] m_SheetSetInsts;

    public static String _CLID = "IDL:bomerge/VBOMatrixSource:1.0";

    @Override
    public String _getCLID()
    {
        return _CLID;
    }
}
