/*
 * Merge target giving a set definition id plus an array of dimension pairs, alongside the
 * inherited database session id; VBOMergeMatrix takes it as its target.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOMatrixTarget extends VBOTarget
implements Serializable, ICLObject {

    static final long serialVersionUID = 3889981239504446036L;
    public VNodeId m_SetDefId;
    public VBODimensionPair m_SubCategoryIds[];

    public VBOMatrixTarget() {}

    public String _getCLID() {
        return _CLID;
    }
    public static String _CLID = "IDL:bomerge/VBOMatrixTarget:1.0";
}
