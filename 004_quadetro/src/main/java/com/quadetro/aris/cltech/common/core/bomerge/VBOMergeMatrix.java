/*
 * Pairs one VBOSource with one VBOTarget and is the input to IBOMergeBI.mergeSheets and
 * checkRules; either end may be a subclass such as VBOMatrixSource, VBOTreeSource or
 * VBOMatrixTarget.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

// 定义合并矩阵参数 
public class VBOMergeMatrix implements Serializable, ICLObject {

    static final long serialVersionUID = 4469851296713625955L;
    
    public VBOSource m_Source;
    public VBOTarget m_Target;

    public VBOMergeMatrix() {
    }

    public VBOMergeMatrix(VBOSource _source, VBOTarget _target) {
        m_Source = _source;
        m_Target = _target;
    }

    public String _getCLID() {
        return "IDL:bomerge/VBOMergeMatrix:1.0";
    }
}
