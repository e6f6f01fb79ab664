/*
 * Serializable wrapper whose public value field carries one VBOAnalysisInstance.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOAnalysisInstanceHolder implements Serializable, ICLObject {
     static final long serialVersionUID = -8023840403641996090L;

    public VBOAnalysisInstance value;

    /**
     * value stays null until the caller assigns it.
     */
    public VBOAnalysisInstanceHolder()
    {
    }


    public VBOAnalysisInstanceHolder (final VBOAnalysisInstance value)
    {
        this.value = value;
    }
}
