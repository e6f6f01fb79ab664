/*
 * Serializable pair of two node ids, one per dimension; VBOMatrixTarget holds an array of these
 * and VBOExSheetIdSetInstanceId holds one.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensionPair implements Serializable, ICLObject {

    static final long serialVersionUID = 4638633083810303898L;
    public VNodeId m_Dimensio1;
    public VNodeId m_Dimensio2;

    public VBODimensionPair() {}

    public VBODimensionPair(VNodeId _d1, VNodeId _d2) {
        m_Dimensio1 = _d1;
        m_Dimensio2 = _d2;
    }

    /**
     * Returns a fixed type identifier string, independent of the two ids.
     */
    public String _getCLID() {
        return "IDL:bomerge/VBODimensionPair:1.0";
    }
}
