/*
 * Wraps an array of VBOAnalysisInstance, the type that getAllInstances returns, in a public
 * serializable field.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOAnalysisInstanceListHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -5289740062337649798L;

    public VBOAnalysisInstance[] value;

    public VBOAnalysisInstanceListHolder()
    {
    }


    /**
     * Stores the array as passed; null is allowed.
     */
    public VBOAnalysisInstanceListHolder (final VBOAnalysisInstance[] value)
    {
        this.value = value;
    }
}
