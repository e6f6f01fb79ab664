/*
 * Holds one VBOAnalysisInstanceInfo in a public field that can be read or replaced.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOAnalysisInstanceInfoHolder implements Serializable, ICLObject {
     static final long serialVersionUID = 3199490905650113179L;

    public VBOAnalysisInstanceInfo value;

    /**
     * Leaves value null; nothing is created here.
     */
    public VBOAnalysisInstanceInfoHolder()
    {
    }


    public VBOAnalysisInstanceInfoHolder (final VBOAnalysisInstanceInfo value)
    {
        this.value = value;
    }
}
