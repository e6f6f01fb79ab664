/*
 * Wraps an array of VBOAnalysisInstanceInfo, the element type that IBOAnalysisBI.getInstances
 * returns, in a serializable public field.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOAnalysisInstanceInfoListHolder implements Serializable, ICLObject {
     static final long serialVersionUID = -3486263344836145694L;

    public VBOAnalysisInstanceInfo[] value;

    public VBOAnalysisInstanceInfoListHolder()
    {
    }


    /**
     * The array reference is kept, not copied.
     */
    public VBOAnalysisInstanceInfoListHolder (final VBOAnalysisInstanceInfo[] value)
    {
        this.value = value;
    }
}
