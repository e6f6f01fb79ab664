/*
 * Target record with the inherited m_DBSessionId, a set definition node id and an array of
 * sub-category dimension pairs. It reports its own id string through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOMatrixTarget extends VBOTarget
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 3889981239504446036L;

    public VNodeId m_SetDefId;

    public VBODimensionPair[] m_SubCategoryIds;

    public static String _CLID = "IDL:bomerge/VBOMatrixTarget:1.0";

    @Override
    public String _getCLID()
    {
        return _CLID;
    }
}
