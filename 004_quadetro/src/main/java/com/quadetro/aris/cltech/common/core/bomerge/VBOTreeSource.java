/*
 * Merge source given as an array of node ids in the inherited database session, usable instead of
 * VBOMatrixSource as the source of a VBOMergeMatrix.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTreeSource extends VBOSource
implements Serializable, ICLObject {

    static final long serialVersionUID = 6578639843083467878L;
    public VNodeId m_OIDs[];

    public VBOTreeSource() {}

    public String _getCLID() {
        return _CLID;
    }
    public static String _CLID = "IDL:bomerge/VBOTreeSource:1.0";
}
