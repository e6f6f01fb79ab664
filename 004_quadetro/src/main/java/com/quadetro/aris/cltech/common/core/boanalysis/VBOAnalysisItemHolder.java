/*
 * Serializable wrapper that carries one VBOAnalysisItem, and with it that item's child tree, in a
 * public field.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOAnalysisItemHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -3180156266943542500L;

    public VBOAnalysisItem value;

    /**
     * value is null after construction.
     */
    public VBOAnalysisItemHolder()
    {
    }


    public VBOAnalysisItemHolder (final VBOAnalysisItem value)
    {
        this.value = value;
    }
}
