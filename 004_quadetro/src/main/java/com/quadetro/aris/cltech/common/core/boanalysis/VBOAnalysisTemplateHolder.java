/*
 * Wraps one VBOAnalysisTemplate in a public, serializable field.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOAnalysisTemplateHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 4722597273979625775L;

    public VBOAnalysisTemplate value;

    /**
     * Leaves value null until the caller assigns a template.
     */
    public VBOAnalysisTemplateHolder()
    {
    }


    public VBOAnalysisTemplateHolder (final VBOAnalysisTemplate value)
    {
        this.value = value;
    }
}
