/*
 * Three integer options passed together with a VBOMergeMatrix to IBOMergeBI.mergeSheets, one each
 * for structure, data and mapping.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOMergeParam implements Serializable, ICLObject {

    static final long serialVersionUID = -4892805140973192624L;

    public int m_Structure;
    public int m_Data;
    public int m_Mapping;

    public VBOMergeParam() {
    }

    /**
     * Stores the values unchecked, so any int is accepted; the no-argument constructor leaves all
     * three at zero.
     */
    public VBOMergeParam(int _structure, int _data, int _mapping) {
        
        m_Structure = _structure;
        m_Data = _data;
        m_Mapping = _mapping;
    }

    public String _getCLID() {
        return "IDL:bomerge/VBOMergeParam:1.0";
    }
}
