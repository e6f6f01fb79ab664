package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOMergeMatrix implements Serializable, ITLObject {
    static final long serialVersionUID = -1435806704275523926L;
    public VBOSource m_Source;
    public VBOTarget m_Target;
    
    public VBOMergeMatrix () {
    }
    
    public VBOMergeMatrix (VBOSource m_Source, VBOTarget m_Target) {
        this.m_Source = m_Source;
        this.m_Target = m_Target;
    }
}
